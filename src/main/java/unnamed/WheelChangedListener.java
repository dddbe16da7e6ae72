package unnamed;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Told about a WheelView's scrolling: offset is how far the current drag has moved, in pixels, and
 * onValueChanged gets the newly selected position once a drag that changed it ends.
 */
public interface WheelChangedListener {
    void onScrollStarted(WheelView wheelView);

    void onScrollChanged(WheelView wheelView, int offset);

    void onScrollFinished(WheelView wheelView, int position);

    void onValueChanged(WheelView wheelView, int position);
}
