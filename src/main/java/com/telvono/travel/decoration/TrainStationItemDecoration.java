/*
 * Draws a vertical route track in a strip from 37dp to 38.5dp across, behind each visible station
 * row. Each row's segment comes from comparing the station's times with this decoration's
 * startTime and endTime. The station whose start time equals startTime gets green on its bottom
 * 5dp, and the one arriving at endTime gets green on its top 5dp. Stations arriving in between are
 * fully green, and the rest use the line colour. Against the first or last visible child, the
 * track stubs are dropped or halved so it begins or ends at mid-row. The no-argument constructor
 * sets both times to 0.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.TrainStationAdapter;
import com.telvono.travel.entity.traffic.TrainStationEntity;

import java.util.List;

import unnamed.DensityUtils;

public final class TrainStationItemDecoration extends RecyclerView.ItemDecoration {
    public final long startTime;
    public final long endTime;
    public final Paint paint;

    public TrainStationItemDecoration(long startTime, long endTime) {
        super();
        this.startTime = startTime;
        this.endTime = endTime;
        this.paint = new Paint();
        paint.setAntiAlias(true);
    }

    public TrainStationItemDecoration() {
        this(0,0);
    }

    /**
     * 绘制底部及之下的内容，不被itemView覆盖
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Drawn in onDraw, so the track sits under the item views.
        super.onDraw(c, parent, state);
        Context context = parent.getContext();
        if (context == null)
            return;
        int childCount = parent.getChildCount();

        TrainStationAdapter mAdapter = (TrainStationAdapter) parent.getAdapter();
        List<TrainStationEntity> data = mAdapter.getData();
        if (data.size() > 0) {
            float width = DensityUtils.dp2px(context, 37f);
            float widthEnd = DensityUtils.dp2px(context, 38.5f);
            for (int i = 0; i < childCount; i++) {
                View childView = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(childView);
                if (position == RecyclerView.NO_POSITION)
                    continue;
                // The adapter position indexes the data directly, with no header shift.
                TrainStationEntity trainStation = data.get(position);
                // Checked first, so a station matching both startTime and endTime is drawn as the
                // boarding station.
                if (trainStation.getStartTime() == startTime) {
                    paint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryGreen));
                    c.drawRect(width, (float) childView.getBottom() - DensityUtils.dp2px(context, 5f), widthEnd, childView.getBottom(), paint);

                    // The 5dp stub above the boarding station, in line colour, is left out when it
                    // is the first visible child.
                    if(i != 0) {
                        paint.setColor(ContextCompat.getColor(context, R.color.colorLine));
                        c.drawRect(width, childView.getTop(), widthEnd, childView.getTop() + DensityUtils.dp2px(context, 5f), paint);
                    }
                } else if (trainStation.getArriveTime() == endTime) {
                    paint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryGreen));
                    c.drawRect(width, childView.getTop(), widthEnd, childView.getTop() + DensityUtils.dp2px(context, 5f), paint);

                    // The 5dp stub below the alighting station is left out when it is the last
                    // visible child.
                    if(i != childCount -1) {
                        paint.setColor(ContextCompat.getColor(context, R.color.colorLine));
                        c.drawRect(width, (float) childView.getBottom() - DensityUtils.dp2px(context, 5f), widthEnd, childView.getBottom(), paint);
                    }
                } else if (trainStation.getArriveTime() < startTime) {
                    paint.setColor(ContextCompat.getColor(context, R.color.colorLine));

                    c.drawRect(width, i == 0? childView.getTop() + childView.getHeight() / 2: childView.getTop(), widthEnd, childView.getBottom(), paint);
                } else if (startTime + 1 <= trainStation.getArriveTime() && trainStation.getArriveTime() < endTime) {
                    paint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryGreen));
                    c.drawRect(width, childView.getTop(), widthEnd, childView.getBottom(), paint);
                } else {
                    paint.setColor(ContextCompat.getColor(context, R.color.colorLine));
                    c.drawRect(width, childView.getTop(), widthEnd,
                            i == childCount - 1? childView.getTop() + childView.getHeight() / 2 :
                                    childView.getBottom(),
                            paint);
                }
            }
        }
    }
}
