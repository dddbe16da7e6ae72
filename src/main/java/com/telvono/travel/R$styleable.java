package com.telvono.travel;

/**
 * Each int[] lists attribute IDs in ascending order, which obtainStyledAttributes expects. Each
 * Name_attr constant is a position in that array, not an attribute ID. Example:
 * RoundImageView_radius is 7, so TypedArray slot 7 holds attribute 2130969579.
 */
public final class R$styleable {
    public static final int[] AdaptiveSizeImageView = {2130969431, 2130969433};
    public static final int AdaptiveSizeImageView_maxImageHeight = 0;
    public static final int AdaptiveSizeImageView_maxImageWidth = 1;
    public static final int[] ImageTextRemarkView = {2130969444};
    public static final int ImageTextRemarkView_minHeight = 0;
    public static final int[] IndicatorView = {2130968871, 2130968887, 2130968987, 2130969613};
    public static final int IndicatorView_colorSelected = 0;
    public static final int IndicatorView_colorUnSelected = 1;
    public static final int IndicatorView_dotSpacing = 2;
    public static final int IndicatorView_selectedShape = 3;
    public static final int[] RoundImageView = {16842996, 16842997, 2130968696, 2130968699, 2130968703, 2130968705,
            2130969267, 2130969579, 2130969918, 2130969919};
    /**
     * Height is index 1 and width index 0 because 16842996 sorts before 16842997. Index order
     * follows the array, not the field order here.
     */
    public static final int RoundImageView_android_layout_height = 1;
    public static final int RoundImageView_android_layout_width = 0;
    public static final int RoundImageView_borderColor = 2;
    public static final int RoundImageView_borderWidth = 3;
    public static final int RoundImageView_bottomLeftRadius = 4;
    public static final int RoundImageView_bottomRightRadius = 5;
    public static final int RoundImageView_layoutRatio = 6;
    public static final int RoundImageView_radius = 7;
    public static final int RoundImageView_topLeftRadius = 8;
    public static final int RoundImageView_topRightRadius = 9;
    public static final int[] TextLineIndicator = {2130969215};
    public static final int TextLineIndicator_indicatorsCount = 0;
    public static final int[] UserPreferenceCardView = {2130969558, 2130969559, 2130969560};
    public static final int UserPreferenceCardView_preferenceCardBg = 0;
    public static final int UserPreferenceCardView_preferenceEmptyIcon = 1;
    public static final int UserPreferenceCardView_preferenceTitle = 2;
    public static final int[] maxHeight_RecyclerView = {2130969430};
    public static final int maxHeight_RecyclerView_maxHeight = 0;

    private R$styleable() {}
}
