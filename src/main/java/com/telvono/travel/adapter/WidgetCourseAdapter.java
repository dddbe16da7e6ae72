/*
 * Binds setup-guide steps: the step title and description, plus an animated image for each step
 * loaded from a remote path built from the item's brand and the row position, with a 4:3
 * placeholder.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.R;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.WidgetCourseItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader;

public final class WidgetCourseAdapter extends BaseQuickAdapter<WidgetCourseItem> {

    public static final Companion Companion = new Companion(null);

    public WidgetCourseAdapter() {
        super(R.layout.item_widget_course);
    }

    @Override
    public void onBindItem(ViewHolder holder, WidgetCourseItem data, int position) {
        holder.setText(R.id.tv_step, data.getTitle()).setText(R.id.tv_desc, data.getDescription());
        ImageView iv = (ImageView) holder.getView(R.id.iv);
        // CENTER scale type shows the image at its own size, without scaling it to fit the view.
        iv.setScaleType(ImageView.ScaleType.CENTER);
        // The file number is position + 1, so the first row loads 1.gif. The image follows the
        // row's position rather than any field of the item.
        ImageLoader.loadUrl(iv, "https://images.example/Videos/widget_settings/" + data.getBrand() + "/" + (position + 1) + ".gif", Integer.valueOf(R.mipmap.ic_placeholder_4x3), null, null, false, null, null, null, null, 508, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
