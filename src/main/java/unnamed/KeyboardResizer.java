package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Simple helper to automatically adjust the main container's height when the keyboard occupies a
 * large portion of the window, otherwise, just display normally.
 */
public class KeyboardResizer {

    public int visibleBottom;
    public View contentView;
    public FrameLayout.LayoutParams contentParams;

    /**
     * Expects the content FrameLayout to have at least one child whose params are
     * FrameLayout.LayoutParams; otherwise this throws.
     */
    public KeyboardResizer(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // The observer holds this listener and, through it, this resizer, so the resizer lives as
        // long as the view tree even though assist keeps no reference.
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                KeyboardResizer.onLayoutChanged(KeyboardResizer.this);
                            }
                        });
        contentParams = ((FrameLayout.LayoutParams) contentView.getLayoutParams());
    }

    public static void onLayoutChanged(KeyboardResizer resizer) {
        resizer.resizeContent();
    }

    /**
     * Attaches a resizer to the activity's content view.
     */
    public static void assist(Activity activity) {
        new KeyboardResizer(activity);
    }

    public final int computeVisibleBottom() {
        Rect visibleFrame = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleFrame);
        return visibleFrame.bottom;
    }

    public final void resizeContent() {
        int bottom = computeVisibleBottom();
        // visibleBottom starts at 0, so the first layout pass always resizes. Later passes act
        // only when the visible bottom moves.
        if (bottom != visibleBottom) {
            int height = contentView.getRootView().getHeight();
            int keyboardHeight = height - bottom;
            // A gap of more than a quarter of the root height counts as a keyboard. For example,
            // with root 2000 and bottom 1200 the gap is 800, which exceeds 500, so the content
            // height becomes 1200. With bottom 1900 the gap is 100 and the height stays 2000.
            if (keyboardHeight > (height / 4)) {
                // keyboard probably just became visible
                contentParams.height = height - keyboardHeight;
            } else {
                // keyboard probably just became hidden
                contentParams.height = height;
            }
            contentView.requestLayout();
            visibleBottom = bottom;
        }
    }
}
