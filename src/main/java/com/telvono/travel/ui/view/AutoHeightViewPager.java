/*
 * The page-change listener turns each scroll step into a targetHeight between the heights of the
 * two pages involved. While animating, onMeasure applies that value as an exact height; once
 * settled, it uses the current page's own height. Page heights come from measurePageHeight, which
 * measures the adapter's view at the width spec saved by the last onMeasure. currentHeight holds
 * the page index recorded when scrolling last went idle, and it decides the direction.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.PageViewProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorHelper;

/**
 * ViewPager whose height follows the current page, interpolated between the two pages while
 * scrolling. The adapter must implement PageViewProvider.
 */
public final class AutoHeightViewPager extends ViewPager {
   public int currentHeight;
   public int targetHeight;
   public int widthMeasureSpec;
   public boolean animating;

   public AutoHeightViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.addOnPageChangeListener(new SimpleOnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // An offset of 0 means a page has settled, so measuring falls back to the current
            // page.
            if (positionOffset == 0.0F) {
               animating = false;
               requestLayout();
            } else {
               // Interpolate the height between the two pages being scrolled
               int fromPosition = position >= currentHeight ? position : position + 1;
               int toPosition = position >= currentHeight ? position + 1 : position;
               int oldHeight = measurePageHeight(fromPosition);
               int newHeight = measurePageHeight(toPosition);
               // Example: currentHeight is 2, and pages 2 and 3 are 400 and 600 tall. Dragging
               // forward reports position 2 with offset 0.3, giving 400 + 200 * 0.3 = 460.
               // Dragging back reports position 1, so the pair runs from page 2 to page 1 and the
               // fraction is 1 - offset.
               float fraction = positionOffset;
               if (position < currentHeight) {
                  fraction = 1.0F - positionOffset;
               }

               targetHeight = (int)((float)oldHeight + (float)(newHeight - oldHeight) * fraction);
               animating = true;
               requestLayout();
            }
         }

         @Override
         public void onPageScrollStateChanged(int state) {
           if(state==SCROLL_STATE_IDLE){
             currentHeight = getCurrentItem();
           }
         }
      });
   }

   public AutoHeightViewPager(Context context) {
      this(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
   }

   // Default-argument constructor: bits of mask select which arguments fall back to their defaults
   public AutoHeightViewPager(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs);
   }

  public final int measurePageHeight(final int position) {
    PagerAdapter adapter = this.getAdapter();
    PageViewProvider pager;
    if (adapter instanceof PageViewProvider) {
      pager = (PageViewProvider) adapter;
    } else {
      pager = null;
    }

    if (pager == null) {
      return 0;
    }

    View page = pager.getView(position);
    if (page == null) {
      return 0;
    }

    // An UNSPECIFIED height lets the page report its natural height at the pager's width. Before
    // the first onMeasure, the saved width spec is still 0.
    page.measure(this.widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    return page.getMeasuredHeight();
  }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Saved for measurePageHeight, which also runs from scroll callbacks between measure passes.
      this.widthMeasureSpec = widthMeasureSpec;
      if (this.animating) {
         heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.targetHeight,MeasureSpec.EXACTLY);
      }else{
        Integer pageHeight = this.measurePageHeight(this.getCurrentItem());
        Integer measuredHeight = pageHeight;
        // A height of 0, meaning no provider view, leaves the incoming heightMeasureSpec
        // unchanged.
        if (!(pageHeight > 0)) {
          measuredHeight = null;
        }

        if (measuredHeight != null) {
          heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        }
      }

      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   @Override
   public void setAdapter(PagerAdapter adapter) {
      if (adapter == null || adapter instanceof PageViewProvider) {
         super.setAdapter(adapter);
      } else {
         // In this case the adapter is not set, and the pager keeps its previous one; null passes
         // above, so an adapter can still be cleared.
         ErrorHelper.report("PagerAdapter must implement PageViewProvider.");
      }

   }


}
