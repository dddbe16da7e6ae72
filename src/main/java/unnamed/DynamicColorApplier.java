/*
 * Turns a stored int into a Function. Given a DynamicScheme, it passes the int and the scheme to
 * DynamicColor.l and returns that result.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicColorApplier implements Function {
    public final int tone;

    public DynamicColorApplier(int tone) {
        this.tone = tone;
    }

    @Override
    public final Object apply(Object scheme) {
        final int toneContext = this.tone;
        // Any argument that is not a DynamicScheme fails here with a ClassCastException.
        DynamicScheme scheme1 = (DynamicScheme) scheme;
        return DynamicColor.l(toneContext, scheme1);
    }
}
