package com.evretec.library.imagepreview;

/**
 * Attribute IDs listed in R$styleable.BezierBannerView; the index constants there follow that
 * array's order.
 */
public final class R$attr {
    public static final int selectedColor = 2130969643;
    public static final int selectedRaduis = 2130969644;
    public static final int spacing = 2130969688;
    public static final int unSelectedColor = 2130969993;
    public static final int unSelectedRaduis = 2130969994;

    private R$attr() {
    }
}
