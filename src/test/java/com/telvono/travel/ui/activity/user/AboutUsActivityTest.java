/*
 * Checks that the about-us screen builds one row per agreement in the server configuration. It
 * also checks that clicking a row starts the web page screen with that row's URL in the "URL"
 * extra.
 */
package com.telvono.travel.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.databinding.ActivityAboutUsBinding;
import com.telvono.travel.entity.ServerConfig;
import com.telvono.travel.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonHelper;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    /** About us lists the configured agreements; tapping one opens its page in the web view. */
    @Test
    public void agreementRowsShowAndOpenTheirPage() {
        // travelAgreement holds a JSON array encoded as a string, hence the double escaping. Terms
        // has no sort field and Privacy has sort 1, and the test expects Privacy at adapter
        // position 1.
        ServerConfig.Companion.setInstance(JsonHelper.fromJson(
                "{\"travelAgreement\":\"[{\\\"name\\\":\\\"Terms\\\",\\\"url\\\":\\\"http://127.0.0.1/terms.html\\\",\\\"isEnd\\\":false},"
                        + "{\\\"name\\\":\\\"Privacy\\\",\\\"url\\\":\\\"http://127.0.0.1/privacy.html\\\",\\\"sort\\\":1,\\\"isEnd\\\":true}]\"}",
                ServerConfig.class));
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        RecyclerView list = ((ActivityAboutUsBinding) activity.getBinding()).recyclerView;
        // Rows get view holders only after layout, so the list is measured and laid out at 1080 by
        // 1920 before findViewHolderForAdapterPosition is asked; without this the row would be
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Privacy", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());

        row.itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/privacy.html", started.getStringExtra("URL"));
    }
}
