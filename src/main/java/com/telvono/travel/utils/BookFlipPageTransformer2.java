/*
 * Animates ViewPager2 pages as a book flip. transformPage sends pages with an offset in (0, 1] to
 * transformForward, which holds the page still underneath and shrinks it. All other offsets go to
 * transformBackward, which turns the page about its leading edge on top, hides it past half a turn
 * and pins it against the pager's scroll. Each page's pager is found once from the view hierarchy
 * and cached in a weak map. The public flags and scaleAmount are read on every call, so changing
 * them affects the next frame.
 */
package com.telvono.travel.utils;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.WeakHashMap;

import unnamed.CoroutineErrors;
import unnamed.MathUtils;

public final class BookFlipPageTransformer2 implements ViewPager2.PageTransformer {

    public static final Companion Companion = new Companion();

    /**
     * The most a page shrinks, as a percentage; the default 5 gives scales from 0.955 to 1.0.
     */
    public float scaleAmount = 5.0f;
    public boolean scaleEnabled = true;
    /**
     * Weak keys let recycled page views drop out of the cache once they are collected.
     */
    public final WeakHashMap<View, ViewPager2> pagerByView = new WeakHashMap<>();
    public boolean visibilityEnabled = true;
    public boolean rotationEnabled = true;

    public static void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the page's closeness to centre, clamped to 0.1..1; e.g. 0.5 gives (95 + 2.5) / 100 =
     * 0.975, and 1 gives exactly 1.
     */
    public final float getScale(float pageOffset) {
        float scaleFactor = MathUtils.coerceIn(pageOffset, 0.1f, 1.0f);
        return (100.0f - this.scaleAmount + (this.scaleAmount * scaleFactor)) / 100.0f;
    }

    public final ViewPager2 getPager(View page) {
        ViewPager2 pager = this.pagerByView.get(page);
        if (pager == null) {
            ViewPager2 viewPager2;
            ViewParent parent = page.getParent();
            ViewParent grandParent = parent.getParent();
            // Matches ViewPager2's own structure, where pages sit in an internal RecyclerView
            // inside the pager; anything else is reported through CoroutineErrors.error and the
            // result is null.
            if (parent instanceof RecyclerView && (grandParent instanceof ViewPager2)) {
                this.pagerByView.put(page, (ViewPager2) grandParent);
                viewPager2 = (ViewPager2) grandParent;
            } else {
                CoroutineErrors.error("Expected the page view to be managed by a ViewPager2 instance.");
                viewPager2 = null;
            }
            pager = viewPager2;
        }
        return pager;
    }

    public final void transformForward(View page, float offset, float absOffset, ViewPager2 pager) {
        if (pager.getOrientation() == 0) {
            // Moving the page against its offset cancels the pager's scroll, so it stays under the
            // flipping page; e.g. offset 0.3 on a 1000px page shifts it by -300px.
            page.setTranslationX((-offset) * page.getWidth());
            page.setTranslationY(0.0f);
        } else {
            page.setTranslationY((-offset) * page.getHeight());
            page.setTranslationX(0.0f);
        }
        // Negative Z puts this page beneath the flipping page, which gets 1.
        page.setTranslationZ(-1.0f);
        page.setRotation(0.0f);
        if (this.scaleEnabled) {
            float scale = getScale(absOffset);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }

        // Restores visibility that updateVisibility may have cleared while the page was on the
        // backward path; because it is posted, it runs after the current transform pass.
        page.post(() -> makeVisible(page));
    }

    public final void transformBackward(View page, float offset, float absOffset, ViewPager2 pager) {

        // A large camera distance weakens the perspective of the 3D turn, so the rotating page is
        // not drawn greatly enlarged.
        page.setCameraDistance(-30000.0f);
        updateVisibility(page, offset);
        switch (pager.getOrientation()) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                applyHorizontalFlip(page, offset, absOffset);
                break;
            case ViewPager2.ORIENTATION_VERTICAL:
                applyVerticalFlip(page, offset, absOffset);
                break;
            default:
                break;
        }

        applyTranslation(page, pager);
    }

    public final void updateVisibility(View page, float offset) {
        // The page is hidden once it is at least half turned, i.e. edge-on or past it;
        // setVisibility is only called when the state changes.
        boolean newVisibility = Math.abs(offset) < 0.5f;
        boolean oldVisibility = page.getVisibility() == View.VISIBLE;
        if (newVisibility != oldVisibility) {
            page.setVisibility(newVisibility ? View.VISIBLE : View.INVISIBLE);
        }

    }

    public final void applyHorizontalFlip(View page, float offset, float absOffset) {

        page.setPivotX(0.0f);
        page.setPivotY(page.getHeight() * 0.5f);
        // absOffset is 1 - |offset|, so offset 0 gives 360 degrees, which is flat, and offset -0.5
        // gives 180 * 1.5 = 270, edge-on, the point where updateVisibility hides it.
        float rotationAmount = (offset > 0.0f ? -180.0f : 180.0f) * (1.0f + absOffset);
        page.setRotationY(rotationAmount);
        page.setRotationX(0.0f);
        if (this.scaleEnabled) {
            float scale = getScale(absOffset);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }

    // Keeps the page pinned in place while the pager scrolls
    public final void applyTranslation(View page, ViewPager2 pager) {

        switch (pager.getOrientation()) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                // Translating by the scroll minus the page's left edge cancels scrolling, so the
                // flip stays at the pager's current position.
                page.setTranslationX(pager.getScrollX() - page.getLeft());
                page.setTranslationY(0.0f);
                break;
            case ViewPager2.ORIENTATION_VERTICAL:
                page.setTranslationY(pager.getScrollY() - page.getTop());
                page.setTranslationX(0.0f);
                break;
        }
        page.setTranslationZ(1.0f);
    }

    public final void applyVerticalFlip(View page, float offset, float absOffset) {

        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(0.0f);
        // Mirrors the horizontal case with the signs swapped for rotation about X, pivoting on the
        // top edge.
        float rotationAmount = (offset > 0.0f ? 180.0f : -180.0f) * (1.0f + absOffset);
        page.setRotationX(rotationAmount);
        page.setRotationY(0.0f);
        if (this.scaleEnabled) {
            float scale = getScale(absOffset);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public void transformPage(View page, float offset) {
        // NaN offsets and detached pages are left untouched.
        if (Float.isNaN(offset) || !page.isAttachedToWindow()) {
            return;
        }
        float absOffset = 1.0f - Math.abs(offset);
        ViewPager2 pager = getPager(page);
        // Offset 0, negative values and values above 1 all take the flip path; only (0, 1] is
        // treated as the page underneath.
        if (0.0f >= offset || offset > 1.0f) {
            transformBackward(page, offset, absOffset, pager);
        } else {
            transformForward(page, offset, absOffset, pager);
        }
    }

    public static final class Companion {
        public Companion() {

        }
    }

}
