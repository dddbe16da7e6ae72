/*
 * Holds integer IDs for three layouts: video player activity, photo preview activity and photo
 * fragment.
 */
package com.evretec.library.imagepreview;

public final class R$layout {
    public static final int activity_gpvideoplayer = 2131492921;
    public static final int activity_image_preview_photo = 2131492922;
    public static final int fragment_image_photo_layout = 2131493134;

    private R$layout() {
    }
}
