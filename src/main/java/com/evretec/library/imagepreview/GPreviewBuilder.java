package com.evretec.library.imagepreview;

import android.app.Activity;
import android.content.Intent;

import com.evretec.library.imagepreview.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a full-screen preview of images: GPreviewBuilder.from(activity).setData(list)
 * .setCurrentIndex(i).start(). The options travel as Intent extras to GPreviewActivity, or to the
 * subclass given with to().
 */
public final class GPreviewBuilder {

    public enum IndicatorType {
        Dot,    //圆点
        Number  //数字
    }

    public static final String KEY_IMAGE_PATHS = "imagePaths";
    public static final String KEY_POSITION = "position";
    public static final String KEY_TYPE = "type";
    public static final String KEY_SINGLE_FLING = "isSingleFling";
    public static final String KEY_SHOW_INDICATOR = "isShowIndicator";
    public static final String KEY_DRAG = "isDrag";
    public static final String KEY_FULLSCREEN = "isFullscreen";
    public static final String KEY_SHOW_LOADING = "isShowLoading";
    public static final String KEY_OFFSCREEN_LIMIT = "offscreenPageLimit";

    public final Activity activity;
    public final Intent intent = new Intent();
    public Class<? extends GPreviewActivity> activityClass = GPreviewActivity.class;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /**
     * A subclass of GPreviewActivity to open in place of the plain one.
     */
    public GPreviewBuilder to(Class<? extends GPreviewActivity> activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public GPreviewBuilder setData(List<? extends IThumbViewInfo> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    /**
     * A tap on the picture closes the preview.
     */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    public GPreviewBuilder setShowIndicator(boolean show) {
        intent.putExtra(KEY_SHOW_INDICATOR, show);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    /**
     * Dragging the picture down closes the preview.
     */
    public GPreviewBuilder setDrag(boolean drag) {
        intent.putExtra(KEY_DRAG, drag);
        return this;
    }

    /**
     * The preview draws under the status bar.
     */
    public GPreviewBuilder setFullscreen(boolean fullscreen) {
        intent.putExtra(KEY_FULLSCREEN, fullscreen);
        return this;
    }

    /**
     * A progress ring shows on a page until its picture has loaded.
     */
    public GPreviewBuilder setShowLoading(boolean showLoading) {
        intent.putExtra(KEY_SHOW_LOADING, showLoading);
        return this;
    }

    /**
     * Pages kept ready on each side of the visible one.
     */
    public GPreviewBuilder setOffscreenPageLimit(int limit) {
        intent.putExtra(KEY_OFFSCREEN_LIMIT, limit);
        return this;
    }

    public void start() {
        intent.setClass(activity, activityClass);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
