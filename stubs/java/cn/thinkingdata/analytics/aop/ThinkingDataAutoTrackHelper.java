// Stand-in for the ThinkingData analytics SDK's auto-track hooks (not served by Maven Central).
// Analytics reports to the maker's server, so every call here does nothing.
package cn.thinkingdata.analytics.aop;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioGroup;

import com.google.android.material.tabs.TabLayout;

public final class ThinkingDataAutoTrackHelper {
    private ThinkingDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
    }

    public static void trackTabLayoutSelected(Object listener, TabLayout.Tab tab) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }
}
