/*
 * Caps a RecyclerView's measured height at a pixel value read from the maxHeight_RecyclerView
 * attribute or set in code. A value of 0 or less leaves measuring to RecyclerView.
 */
package com.telvono.travel.ui.view.recyclerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;

/**
 * description: limit the height of the recyclerView
 */
public final class MaxHeightRecyclerView extends RecyclerView {

    public int maxHeight = 0;

    /**
     * This constructor reads no attributes, so there is no cap until setMaxHeight is called.
     */
    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray attrArray = context.obtainStyledAttributes(attributeSet, R.styleable.maxHeight_RecyclerView);
        // match_parent and wrap_content come back negative here, so they apply no cap.
        maxHeight = attrArray.getLayoutDimension(0, maxHeight);
        attrArray.recycle();
    }


    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int finalHeight = heightSpec;
        if (maxHeight > 0)
            finalHeight = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);

        super.onMeasure(widthSpec, finalHeight);
    }

    public final void setMaxHeight(int maxHeight) {
        // Takes pixels, which are used from the next measure pass on.
        this.maxHeight = maxHeight;
    }
}
