/*
 * Holds integer IDs for drawables: a video icon plus loading background and progress shapes.
 */
package com.evretec.library.imagepreview;

public final class R$drawable {
    public static final int ic_image_preview_video = 2131230892;
    public static final int shape_photo_loading_background = 2131231091;
    public static final int shape_photo_loading_progress = 2131231092;

    private R$drawable() {
    }
}
