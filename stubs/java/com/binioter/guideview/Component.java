// Stand-in for the guideview library (com.binioter.guideview), which Maven Central does not
// serve: a view shown next to the guide's target. The anchor says on which side of the target
// it sits, the fit position how it lines up along that side, and the offsets (in dp, as the
// library takes them) move it from there.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    int FIT_START = 16;
    int FIT_CENTER = 32;
    int FIT_END = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
