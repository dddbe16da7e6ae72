package com.telvono.travel;

/**
 * Sorted by name with uppercase before lowercase, so dialog_default_anim follows
 * TransparentDialog. Inlined constants; never persist them across builds.
 */
public final class R$style {
    public static final int AppTransparentThemeDialog = 2131951627;
    public static final int ProgressBar_Loading = 2131951950;
    public static final int ProgressBar_Update_Grey = 2131951952;
    public static final int ProgressBar_circle = 2131951953;
    public static final int ShapeAppearanceOverlayTravelPlanCover = 2131952033;
    public static final int SplashTheme = 2131952035;
    public static final int Theme_Travel = 2131952258;
    public static final int TranslateTheme = 2131952373;
    public static final int TransparentDialog = 2131952375;
    public static final int dialog_default_anim = 2131952754;
    public static final int dialog_from_bottom_anim = 2131952755;
    public static final int dialog_from_right_anim = 2131952756;
    public static final int tab_text = 2131952757;

    private R$style() {}
}
