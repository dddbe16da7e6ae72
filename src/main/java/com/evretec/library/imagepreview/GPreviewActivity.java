package com.evretec.library.imagepreview;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.evretec.library.imagepreview.enitity.IThumbViewInfo;
import com.evretec.library.imagepreview.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image preview: one BasePhotoFragment page per image in a ViewPager2, with a dot or
 * number indicator. The options come from GPreviewBuilder. Pages are tagged "f" + position by
 * ViewPager2, so subclasses find the visible page with findFragmentByTag("f" + currentIndex).
 */
public class GPreviewActivity extends FragmentActivity {

    public final List<IThumbViewInfo> images = new ArrayList<>();   //图片集合
    public int currentIndex;                                            //当前位置
    public boolean singleFling, showIndicator, drag, fullscreen, showLoading;
    public GPreviewBuilder.IndicatorType indicatorType = GPreviewBuilder.IndicatorType.Dot;
    public int offscreenPageLimit;

    public ViewPager2 viewPager;
    public LinearLayout indicatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<IThumbViewInfo> list = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (list != null) {
            images.addAll(list);
        }
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        showIndicator = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SHOW_INDICATOR, false);
        drag = getIntent().getBooleanExtra(GPreviewBuilder.KEY_DRAG, false);
        fullscreen = getIntent().getBooleanExtra(GPreviewBuilder.KEY_FULLSCREEN, false);
        showLoading = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SHOW_LOADING, false);
        offscreenPageLimit = getIntent().getIntExtra(GPreviewBuilder.KEY_OFFSCREEN_LIMIT, 0);
        Object type = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        if (type instanceof GPreviewBuilder.IndicatorType) {
            indicatorType = (GPreviewBuilder.IndicatorType) type;
        }
        if (fullscreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(createContentView());
        viewPager = findViewById(R$id.viewPager);
        // A screen's own layout may hold a text under this id (PictureBrowsingActivity): then it has no dot indicator.
        View indicator = findViewById(R$id.ltAddDot);
        indicatorLayout = indicator instanceof LinearLayout ? (LinearLayout) indicator : null;
        if (offscreenPageLimit > 0) {
            viewPager.setOffscreenPageLimit(offscreenPageLimit);
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position < images.size()) {
                    currentIndex = position;
                    onImageSelected(position, images.get(position));
                }
            }
        });
        resetPages();
        onPreviewShown();
    }

    /**
     * The screen's view; it must hold a ViewPager2 with id viewPager.
     */
    public View createContentView() {
        return getLayoutInflater().inflate(R$layout.activity_image_preview_photo, null);
    }

    public List<IThumbViewInfo> getImageList() {
        return images;
    }

    /**
     * Replaces the images, keeping the current index where it still points at one.
     */
    public void setImageList(List<? extends IThumbViewInfo> list) {
        images.clear();
        images.addAll(list);
        resetPages();
    }

    /**
     * Drops the visible image; the preview closes when none is left.
     */
    public void removeCurrentImage() {
        if (currentIndex < images.size()) {
            images.remove(currentIndex);
        }
        if (images.isEmpty()) {
            exit();
            return;
        }
        resetPages();
    }

    /**
     * A new adapter, so no page keeps showing an image that moved to another position.
     */
    public void resetPages() {
        currentIndex = Math.max(0, Math.min(currentIndex, images.size() - 1));
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return BasePhotoFragment.newInstance(images.get(position), singleFling, showLoading);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        viewPager.setCurrentItem(currentIndex, false);
        if (!images.isEmpty()) {
            onImageSelected(currentIndex, images.get(currentIndex));
        }
    }

    /**
     * Called when a page becomes the visible one; updates the indicator.
     */
    public void onImageSelected(int position, IThumbViewInfo info) {
        if (indicatorLayout == null) {
            return;
        }
        indicatorLayout.removeAllViews();
        int size = images.size();
        if (!showIndicator || size <= 1) {
            indicatorLayout.setVisibility(View.GONE);
            return;
        }
        indicatorLayout.setVisibility(View.VISIBLE);
        if (indicatorType == GPreviewBuilder.IndicatorType.Number) {
            TextView count = new TextView(this);
            count.setTextColor(ContextCompat.getColor(this, R$color.white));
            count.setText(getString(R$string.string_count, position + 1, size));
            indicatorLayout.addView(count);
            return;
        }
        int dotSize = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < size; i++) {
            View dot = new View(this);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(ContextCompat.getColor(this, i == position ? R$color.white : R$color.color_b5));
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            indicatorLayout.addView(dot, params);
        }
    }

    /**
     * Called once the pages are set up.
     */
    public void onPreviewShown() {
    }

    /**
     * Called as the preview closes, before finish.
     */
    public void onPreviewExit() {
    }

    /**
     * Closes the preview; the back key and, with singleFling, a tap on the picture call it.
     */
    public void exit() {
        onPreviewExit();
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
