/*
 * Subclass of y0 with fixed answers: d and a return true, f ignores its input, e returns one kn0
 * per instance, and g returns wm.b of the state's index.
 */
package unnamed;

public class DefaultDelegate extends y0 {
    public final kn0 stateHolder = new kn0();

    @Override
    public boolean d(um block) {
        return true;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public kn0 e() {
        return this.stateHolder;
    }

    @Override
    public void f(CharSequence line) {
    }

    @Override
    public wm g(bt2 state) {
        return wm.b(state.getIndex());
    }
}
