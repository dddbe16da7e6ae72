/*
 * Node built with an empty list for its superclass that keeps one fixed value given at
 * construction and returns it from h() and i().
 */
package unnamed;

import java.util.Collections;

public class ConstantValueNode extends qi
{
    public final Object value;

    public ConstantValueNode(r02 interpolator)
    {
        this(interpolator, null);
    }

    public ConstantValueNode(r02 interpolator, Object value)
    {
        super(Collections.emptyList());
        o(interpolator);
        this.value = value;
    }

    @Override
    public float c()
    {
        // Always 1.0f, whatever has elapsed.
        return 1.0f;
    }

    @Override
    public Object h()
    {
        return e.b(0.0f, 0.0f, value, value, f(), f(), f());
    }

    @Override
    public Object i(bs1 canvas, float scaleBy)
    {
        return h();
    }

    @Override
    public void l()
    {
        // Calls the superclass only once field e is set.
        if (null != e)
            super.l();
    }

    @Override
    public void n(float elapsed)
    {
        // Only records the elapsed value in d, with no other work.
        this.d = elapsed;
    }
}
