/*
 * Spaces and draws a horizontal weather strip backed by a WeatherDetailAdapter holding CityWeather
 * items. getItemOffsets sets the gaps between cards. onDraw walks the visible children and maps
 * each day's max and min temperature to a y position inside a 64dp band that starts 88dp below the
 * child's top. It then draws a hollow dot at each of those points and joins consecutive dots of
 * each series with lines. The overall max and min come from AttireHelper over all adapter data, so
 * every visible card shares one vertical scale, and the single Paint is reconfigured before each
 * dot and each line run.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.WeatherDetailAdapter;
import com.telvono.travel.entity.weather.CityWeather;
import com.evretec.library.recyclerview.adapter.UniversalAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AttireHelper;
import unnamed.DensityUtils;

public final class WeatherDetailDecoration extends RecyclerView.ItemDecoration {

    public final Context context;

    public final Paint paint;

    /**
     * 88dp converted to pixels once with the constructor's context; this is where the temperature
     * band begins inside each child.
     */
    public final float topOffset;

    public WeatherDetailDecoration(Context context) {
        super();
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        topOffset = DensityUtils.dpToPx(context, 88.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        Objects.requireNonNull(adapter);
        // Index of the last adapter item; -1 when the adapter is empty.
        int lastIndex = ((WeatherDetailAdapter) adapter).getItemCount() - 1;
        Context context = view.getContext();
        // With 5 items (lastIndex 4), position 0 gets left 20dp and right 21dp, positions 1 to 3
        // get right 21dp, and position 4 gets right 20dp. With a single item, the later last-item
        // check overrides position 0's right offset to 20dp.
        if (position == 0) {
            outRect.left = DensityUtils.dpToPx(context, 20.0F);
            outRect.right = DensityUtils.dpToPx(context, 21.0F);
        }
        if (position < lastIndex) {
            outRect.right = DensityUtils.dpToPx(context, 21.0F);
        }
        if (position == lastIndex) {
            outRect.right = DensityUtils.dpToPx(context, 20.0F);
        }
    }

    /**
     * <p>天气卡片绘制方法
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        List<PointF> maxPoints = new ArrayList<>();
        List<PointF> minPoints = new ArrayList<>();
        int maxDotColor = ContextCompat.getColor(context, 2131099922);
        int minDotColor = ContextCompat.getColor(context, 2131099725);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        Objects.requireNonNull(adapter);
        UniversalAdapter baseUniversalAdapter = (WeatherDetailAdapter) adapter;

        // 获取最大，最小温度
        float maxTemperature = AttireHelper.INSTANCE.maxTemperature(baseUniversalAdapter.getData());
        float minTemperature = AttireHelper.INSTANCE.minTemperature(baseUniversalAdapter.getData());

        // 每度占用的距离
        float unitDistance = DensityUtils.dpToPx(context, 64.0F) / (Math.abs(minTemperature) + maxTemperature);

        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = parent.getChildAt(index);
            int childAdapterPosition = parent.getChildAdapterPosition(childAt);
            // Children animating out with no adapter position are skipped and get no dots.
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                continue;
            }
            Context context = parent.getContext();

            // Data is indexed directly by adapter position, with no header offset applied.
            int maxT = ((CityWeather) baseUniversalAdapter.getData().get(childAdapterPosition)).getWeather().getTempMax();
            int minT = ((CityWeather) baseUniversalAdapter.getData().get(childAdapterPosition)).getWeather().getTempMin();

            float centerX = childAt.getLeft() + childAt.getWidth() / 2.0F;
            // The overall max sits at the band top; at 3.2px per degree, a day's max of 25 against
            // an overall max of 30 lands 16px below it.
            float maxY = (childAt.getTop() + topOffset) + (maxTemperature - maxT) * unitDistance;
            float minY;
            // Min points are measured upward from the band bottom (band top plus 64dp). With
            // overall min -10, a minT of -4 gives 6 * 3.2 = 19.2px above the bottom, and a minT of
            // 5 takes the other branch, giving 15 * 3.2 = 48px above it.
            if (minT <= 0) {
                minY = childAt.getTop() + topOffset + DensityUtils.dpToPx(context, 64.0F) - (Math.abs(minTemperature) - Math.abs(minT)) * unitDistance;
            } else {
                minY = childAt.getTop() + topOffset + DensityUtils.dpToPx(context, 64.0F) - (Math.abs(minTemperature) + Math.abs(minT)) * unitDistance;
            }
            PointF maxPoint = new PointF(centerX, maxY);
            PointF minPoint = new PointF(centerX, minY);

            // 需要连接的圆点坐标
            maxPoints.add(maxPoint);
            minPoints.add(minPoint);
            // Both dots use a 3dp radius and a 2dp stroke, each in its series colour.
            drawDot(c, centerX, maxY, maxDotColor, DensityUtils.dpToPx(context, 2.0F), DensityUtils.dpToPx(context, 3.0F));
            drawDot(c, centerX, minY, minDotColor, DensityUtils.dpToPx(context, 2.0F), DensityUtils.dpToPx(context, 3.0F));
        }

        // 绘制连接线
        drawConnectingLines(c, maxDotColor, DensityUtils.dpToPx(context, 2.0F), maxPoints);
        drawConnectingLines(c, minDotColor, DensityUtils.dpToPx(context, 2.0F), minPoints);
    }

    /**
     * 绘制空心圆点
     */
    public final void drawDot(Canvas c, float x, float y, int color, float strokeWidth, float radius) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        c.drawCircle(x, y, radius, paint);
    }

    /**
     * 绘制所有的连接线
     */
    public final void drawConnectingLines(Canvas canvas, int color, float strokeWidth, List<? extends PointF> pointList) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Each segment is inset 3dp at both ends so it stops at the dot outlines; fewer than two
        // points draws nothing.
        for (int index = 0, len = pointList.size() - 1; index < len; index++) {
            PointF current = pointList.get(index);
            PointF next = pointList.get(index + 1);
            canvas.drawLine(current.x + DensityUtils.dpToPx(context, 3.0F), current.y, next.x - DensityUtils.dpToPx(context, 3.0F), next.y, paint);
        }
    }
}
