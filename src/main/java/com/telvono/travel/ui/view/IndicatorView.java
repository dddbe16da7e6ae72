/*
 * Indicator drawn as a row of dots in which the selected item is either a capsule or a circle, in
 * the active colour. Sizes are stored unconverted and passed through DensityUtils.dp2px on each
 * use. computeContentWidth and onDraw walk the items with the same widths, so the drawn row is
 * centred in the padded width. The setters store a value and request layout and/or redraw;
 * setIndicatorItemCount also clamps the selection and hides the view when it has at most one item.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.R;

import unnamed.DensityUtils;

/**
 * 自定义的下标题课件的指示器View
 */
public final class IndicatorView extends View {

    /**
     * 当前选中的下标
     */
    public int selectedPosition;
    /**
     * 被选中的颜色
     */
    public int activeColor;
    /**
     * 未被选中的颜色
     */
    public int inactiveColor;
    /**
     * 当前被选中的下标的胶囊宽度
     */
    public float capsuleWidth;
    /**
     * 未被选中下标时的半径
     */
    public float circleRadius;
    /**
     * 指示器条目间的间距
     */
    public float spacing;
    /**
     * 选中样式
     */
    public int selectedShape;
    /**
     * 指示器中一共有多少个条目
     */
    public int itemCount;

    /**
     * Colours are applied to these paints only in the constructor, so assigning activeColor or
     * inactiveColor later does not change what is drawn.
     */
    public final Paint activePaint = new Paint();
    public final Paint inactivePaint = new Paint();

    /**
     * View宽、高
     */
    public int viewWidth, viewHeight;

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(@NonNull Context context) {
        this(context, null);
    }

    public IndicatorView(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fields not read from attributes (circleRadius, capsuleWidth) keep these values.
        activeColor = context.getColor(R.color.colorPrimary);
        inactiveColor = context.getColor(R.color.activity_background);
        selectedShape = 1;
        circleRadius = 2.5f;
        capsuleWidth = 15f;
        spacing = 3f;

        // 属性下标：0 选中颜色、1 未选中颜色、2 间距、3 选中样式
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        activeColor = typedArray.getColor(0, context.getColor(R.color.colorPrimary));
        inactiveColor = typedArray.getColor(1, context.getColor(R.color.activity_background));
        selectedShape = typedArray.getInt(3, 1);
        // getDimension yields px, and the fallback is the default passed through dp2px. The result
        // is divided by display density so spacing holds the same unit as the other size fields,
        // which getSpacingPx converts again at draw time.
        spacing = typedArray.getDimension(2, DensityUtils.dp2px(context, spacing)) / getResources().getDisplayMetrics().density;
        // The TypedArray must be recycled once its values are read.
        typedArray.recycle();

        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setAntiAlias(true);
        activePaint.setColor(activeColor);

        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setAntiAlias(true);
        inactivePaint.setColor(inactiveColor);
    }

    /**
     * 将dp转为px
     *
     * @return 转换后的px值
     */
    private float getCapsuleHeightPx() {
        //noinspection SuspiciousNameCombination
        return getCircleRadiusPx() * 2;
    }

    /**
     * 将dp转为px
     *
     * @return 转换后的px值
     */
    private float getCapsuleWidthPx() {
        return DensityUtils.dp2px(getContext(), capsuleWidth);
    }

    /**
     * 将dp转为px
     *
     * @return 转换后的px值
     */
    private float getCircleRadiusPx() {
        return DensityUtils.dp2px(getContext(), circleRadius);
    }

    /**
     * 将dp转为px
     *
     * @return 转换后的px值
     */
    private float getSpacingPx() {
        return DensityUtils.dp2px(getContext(), spacing);
    }

    /**
     * 计算内容宽度
     *
     * @return 内容宽度
     */
    public final float computeContentWidth() {
        // An empty indicator has zero width, and onDraw returns early for the same case.
        if (itemCount == 0) {
            return 0;
        }
        float totalDotsWidth = 0;
        // Example: with radius 5 px, capsule 30 px and spacing 6 px, three items with shape 1 give
        // 30 + 10 + 10 + 2 × 6 = 62 px.
        for (int i = 0; i < itemCount; i++) {
            float itemWidth;
            if (i == selectedPosition) {
                // Shape 1 makes the selected item a capsule; any other shape makes it a circle of
                // the same size as the unselected ones.
                itemWidth = selectedShape == 1 ? getCapsuleWidthPx() : getCircleRadiusPx() * 2;
            } else {
                itemWidth = getCircleRadiusPx() * 2;
            }

            totalDotsWidth += itemWidth;

            // Spacing goes only between items, so n items have n − 1 gaps.
            if (i < itemCount - 1) {
                totalDotsWidth += getSpacingPx();
            }
        }
        return totalDotsWidth;
    }

    /**
     * 校正选中的下标，并按条目数量显示或隐藏
     */
    public final void refreshItemState() {
        // The selection is clamped only from above. An itemCount of 0 sets it to -1, which matches
        // no item, and negative positions are left as they are.
        if (selectedPosition >= itemCount) {
            selectedPosition = itemCount - 1;
        }

        // Zero or one item hides the view with GONE, so it takes no space.
        setVisibility(itemCount <= 1 ? GONE : VISIBLE);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        if (itemCount == 0) {
            return;
        }

        // Uses the laid-out height of the view, not the height taken from the measure spec.
        float centerY = getHeight() / 2f;

        float contentWidth = computeContentWidth();
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        float startX = getPaddingLeft();

        // Example: width 200, padding 10 on each side and content 62 give a start of 10 + (180 −
        // 62) / 2 = 69. Content wider than the available width starts left of the padding.
        float currentX = startX + (availableWidth - contentWidth) / 2f;

        for (int currentPosition = 0; currentPosition < itemCount; currentPosition++) {
            float itemWidth;
            if (currentPosition == selectedPosition) {
                if (selectedShape == 1) {
                    // 绘制胶囊
                    RectF capsuleRectF = new RectF(currentX, centerY - getCircleRadiusPx(), currentX + getCapsuleWidthPx(), centerY + getCircleRadiusPx());
                    // The corner radius equals the circle radius and the height is twice that
                    // radius, so the capsule ends are semicircles.
                    canvas.drawRoundRect(capsuleRectF, getCircleRadiusPx(), getCircleRadiusPx(), activePaint);

                    itemWidth = getCapsuleWidthPx();
                } else {
                    // The centre sits at currentX + radius, so the circle spans exactly the 2 ×
                    // radius width counted for it.
                    canvas.drawCircle(currentX + getCircleRadiusPx(), centerY, getCircleRadiusPx(), activePaint);

                    itemWidth = getCircleRadiusPx() * 2;
                }
            } else {
                // 绘制圆形
                canvas.drawCircle(currentX + getCircleRadiusPx(), centerY, getCircleRadiusPx(), inactivePaint);
                itemWidth = getCircleRadiusPx() * 2;
            }

            // This advance must match computeContentWidth, or the row drifts off centre.
            currentX += itemWidth;

            if (currentPosition < itemCount - 1) {
                currentX += getSpacingPx();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is the spec size in any mode, so wrap_content gets the full width offered. Height
        // resolves capsule height plus vertical padding against the spec: minimum 18 against
        // AT_MOST 40 gives 18, and against EXACTLY 40 gives 40.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        int minimumHeight = (int) (getCapsuleHeightPx() + getPaddingTop() + getPaddingBottom());
        int desiredHeight = resolveSize(minimumHeight, heightMeasureSpec);
        setMeasuredDimension(viewWidth, desiredHeight);
    }

    /**
     * 设置当前选中的下标
     *
     * @param currentSelectedPosition 当前选中的下标
     */
    public void setCurrentSelectedPosition(int currentSelectedPosition) {
        // Only redraws. The position is not checked against itemCount, and onDraw re-centres the
        // row on every pass.
        if (currentSelectedPosition != selectedPosition) {
            selectedPosition = currentSelectedPosition;
            invalidate();
        }
    }

    /**
     * 设置选中的下标样式
     *
     * @param selectedShape 选中的下标样式
     */
    public void setSelectedShape(int selectedShape) {
        if (this.selectedShape != selectedShape) {
            this.selectedShape = selectedShape;
            requestLayout();
            invalidate();
        }
    }

    /**
     * 设置指示器的泡泡的数量
     *
     * @param indicatorItemCount 泡泡的数量
     */
    public void setIndicatorItemCount(int indicatorItemCount) {
        // Assigned and relaid out unconditionally, unlike the other setters.
        this.itemCount = indicatorItemCount;
        // 重置
        refreshItemState();
        requestLayout();
        invalidate();
    }

    /**
     * 设置当前选中下片的宽度
     *
     * @param capsuleWidth 当前选中下片的宽度
     */
    public void setCapsuleWidth(float capsuleWidth) {
        if (this.capsuleWidth == capsuleWidth) {
            return;
        }
        this.capsuleWidth = capsuleWidth;
        requestLayout();
        invalidate();
    }

    /**
     * 设置未选中的半径
     *
     * @param circleRadius 未选中的半径
     */
    public void setCircleRadius(float circleRadius) {
        if (this.circleRadius == circleRadius) {
            return;
        }
        // Capsule height is twice this radius, so a change alters the measured height as well as
        // the drawing.
        this.circleRadius = circleRadius;
        requestLayout();
        invalidate();
    }

    /**
     * 间距
     *
     * @param spacing 间距
     */
    public void setSpacing(float spacing) {
        if (this.spacing == spacing) {
            return;
        }
        this.spacing = spacing;
        requestLayout();
        invalidate();
    }

}
