/*
 * Holds integer IDs for named elements such as viewPager, photoView, btnVideo and loading, plus
 * the status and navigation bar views; the private constructor keeps it static-only.
 */
package com.evretec.library.imagepreview;

public final class R$id {
    public static final int bezierBannerView = 2131296387;
    public static final int btnVideo = 2131296410;
    public static final int gpVideo = 2131296715;
    public static final int item_image_key = 2131296777;
    public static final int loading = 2131297278;
    public static final int ltAddDot = 2131297283;
    public static final int navigationBarView = 2131297397;
    public static final int photoView = 2131297472;
    public static final int rootView = 2131297812;
    public static final int statusBarView = 2131297998;
    public static final int viewPager = 2131298793;

    private R$id() {
    }
}
