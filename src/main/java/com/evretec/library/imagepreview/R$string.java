/*
 * Integer IDs for two strings: playback_failed and string_count.
 */
package com.evretec.library.imagepreview;

public final class R$string {
    public static final int playback_failed = 2131886643;
    public static final int string_count = 2131887044;

    private R$string() {
    }
}
