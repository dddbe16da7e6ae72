/*
 * Holds integer IDs for the library's color resources; it cannot be instantiated.
 */
package com.evretec.library.imagepreview;

public final class R$color {
    public static final int color_b5 = 2131099815;
    public static final int transparent = 2131100697;
    public static final int white = 2131100729;

    private R$color() {
    }
}
