/*
 * Holds the integer ID of the photo loading progress bar style.
 */
package com.evretec.library.imagepreview;

public final class R$style {
    public static final int ProgressBar_Photo_Loading = 2131951951;

    private R$style() {
    }
}
