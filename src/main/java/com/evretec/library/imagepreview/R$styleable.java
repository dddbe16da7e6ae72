/*
 * Groups the BezierBannerView attribute IDs into one array and gives each attribute's position in
 * it as a constant.
 */
package com.evretec.library.imagepreview;

public final class R$styleable {
    public static final int[] BezierBannerView = {R$attr.selectedColor, R$attr.selectedRaduis, R$attr.spacing, R$attr.unSelectedColor, R$attr.unSelectedRaduis};
    /**
     * Each index matches the array order, so index 2, BezierBannerView_spacing, picks
     * R$attr.spacing.
     */
    public static final int BezierBannerView_selectedColor = 0;
    public static final int BezierBannerView_selectedRaduis = 1;
    public static final int BezierBannerView_spacing = 2;
    public static final int BezierBannerView_unSelectedColor = 3;
    public static final int BezierBannerView_unSelectedRaduis = 4;

    private R$styleable() {
    }
}
