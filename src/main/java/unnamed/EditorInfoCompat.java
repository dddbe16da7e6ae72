/*
 * Assigns MIME types to EditorInfo.contentMimeTypes, the content types the editor accepts from
 * input methods.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompat {

    public static void setContentMimeTypes(final EditorInfo editorInfo, final String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
