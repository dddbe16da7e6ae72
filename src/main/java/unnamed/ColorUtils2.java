package unnamed;

public abstract class ColorUtils2 {
    /** Returns a color with the same color and intensity, but a different alpha. */
    public static int withAlpha(int color, int alpha) {
        // Alpha bits above the low eight are shifted out. Example: alpha 0x80 with color
        // 0xFF112233 gives 0x80112233.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
