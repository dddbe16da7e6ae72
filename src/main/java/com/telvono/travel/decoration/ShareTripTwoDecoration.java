/*
 * Lays out and decorates the rows of a RecyclerView backed by SharePlanTwoAdapter. getItemOffsets
 * sizes the gaps around a row that directly follows a DetailListTitleEntity, using the measured
 * text of the neighbouring entries' labels, and pads the last row so the list fills a fixed
 * height. onDraw paints a coloured rounded square with an icon at the vertical centre of each
 * DetailListEntity row, choosing both from the record's type string. topOffset is shared across
 * getItemOffsets calls: it is reset at position 0, reduced by each gap, and then reduced by every
 * attached child's height at the last position. The final gap therefore depends on position 0
 * having been laid out earlier in the same pass.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.SharePlanTwoAdapter;
import com.telvono.travel.entity.travel.DetailListEntity;
import com.telvono.travel.entity.travel.DetailListTitleEntity;
import com.telvono.travel.entity.travel.TravelHotelEntity;
import com.telvono.travel.entity.travel.TravelLocationEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;
import com.telvono.travel.entity.travel.TravelTrafficEntity;
import com.telvono.travel.entity.travel.record.TravelHotelRecordEntity;
import com.telvono.travel.entity.travel.record.TravelLocationRecordEntity;

import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.TravelTypeMapper;

public final class ShareTripTwoDecoration extends RecyclerView.ItemDecoration {

    /**
     * Used both to measure labels in getItemOffsets, with the text size set in the constructor,
     * and to fill boxes in onDraw; drawRoundedBox changes its colour and style on every call.
     */
    public final Paint paint;
    public final Context context;
    public final float cornerRadius;
    /**
     * Remaining vertical space in pixels. getItemOffsets subtracts from it as rows are laid out,
     * and whatever is left becomes the last row's top gap. It is reset to its starting value when
     * the first row is laid out.
     */
    public int topOffset;
    /**
     * Starting value kept so that topOffset can be restored each time position 0 is laid out.
     */
    private final int initialTopOffset;

    /**
     * Side length of the drawn box in units passed to DensityUtils.toPx; its half (21) is also
     * used as the centring term in the gap formula.
     */
    public final int iconSize = 42;
    public final int startMargin = 15;

    public ShareTripTwoDecoration(int topOffset, Context context) {
        this.topOffset = topOffset;
        this.initialTopOffset = topOffset;
        this.context = context;
        this.paint = new Paint();
        paint.setAntiAlias(true);
        // Paint.setTextSize takes pixels, so labels are measured at a fixed 16 px regardless of
        // screen density.
        paint.setTextSize(16f);
        // Converted once here because every box drawn in onDraw uses the same corner radius.
        this.cornerRadius = DensityUtils.toPx(context,15);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        SharePlanTwoAdapter adapter = (SharePlanTwoAdapter) parent.getAdapter();
        assert adapter != null;
        int size = adapter.getItemCount();

        if (position == 0) {
            // Takes a fixed 93 units off the available height before any row gap is deducted.
            this.topOffset = initialTopOffset - DensityUtils.toPx(context,93);
        }
        // Matches only a row directly after a title, when there is also an entry before that title
        // (position - 2 exists) and the row is not the last one.
        if (position > 1 && adapter.getItem(position - 1) instanceof DetailListTitleEntity
                && 2 <= position && position <= size - 2) {

            // bottom is the entry just above the title and top is the current row; each adjusts a
            // different edge of the current row.
            Object bottom = adapter.getItem(position - 2);
            Object top = adapter.getItem(position);

            // When two titles are adjacent, the negative top gap pulls the row up by 28 units, and
            // subtracting a negative value gives that space back to topOffset.
            if (bottom instanceof DetailListTitleEntity) {
                outRect.top = DensityUtils.toPx(context, -28);
                this.topOffset -= DensityUtils.toPx(context, -28);
            } else if(bottom instanceof DetailListEntity) {
                String label = null;
                DetailListEntity item = (DetailListEntity) bottom;
                // Builds the text shown for the entry: "dep — arr" for schedule type 0, the
                // location name for 1, the hotel name for 2, and no label for any other type.
                switch (item.getScheduleType()) {
                    case 0:
                        TravelTrafficEntity traffic = item.getTraffic();
                        String depPlace = traffic != null ? traffic.getDepPlace() : null;
                        String arrPlace = traffic != null ? traffic.getArrPlace() : null;
                        label = (depPlace != null ? StringUtils.trim(depPlace).toString() : null) + " — " +
                                (arrPlace != null ? StringUtils.trim(arrPlace).toString() : null);
                        break;
                    case 1:
                        TravelLocationEntity location = item.getLocation();
                        String locationName = location != null ? location.getName() : null;
                        label = locationName != null ? StringUtils.trim(locationName).toString() : null;
                        break;
                    case 2:
                        TravelHotelEntity hotel = item.getHotel();
                        String hotelName = hotel != null ? hotel.getName() : null;
                        label = hotelName != null ? StringUtils.trim(hotelName).toString() : null;
                        break;
                    default:
                        break;
                }

                int height = 0;
                // An empty or missing label leaves height at 0, so the gap falls back to 21 - 0 -
                // 18 = 3 units.
                if (label != null && !label.isEmpty()) {
                    Rect textBounds = new Rect();
                    paint.getTextBounds(label, 0, label.length(), textBounds);

                    int maxWidth = 254;
                    // Estimates wrapped lines by dividing the pixel width by 254 and capping the
                    // result at 2. For example, a 300 px wide label gives 300 / 254 + 1 = 2 lines,
                    // and a 100 px label gives 1 line.
                    int lineCount = (textBounds.width() / maxWidth) + 1;

                    if (lineCount >= 2) {
                        lineCount = 2;
                    }

                    height = textBounds.height() * lineCount;
                }
                // The gap is 21 - height / 2 - 18 in integer arithmetic. A 20 px high label gives
                // 21 - 10 - 18 = -7, so the row is pulled up; a label shorter than 6 px gives a
                // positive gap.
                outRect.top = DensityUtils.toPx(context, (float) (iconSize / 2 - (height / 2)) - 18);
                // Deducts the same amount from topOffset so the space left for the last row
                // follows the gap actually applied.
                this.topOffset -= DensityUtils.toPx(context, (float) (iconSize / 2 - (height / 2)) - 18);
            }

            // The current row's own label sets its bottom gap with the same formula. When both
            // branches match, topOffset is reduced twice.
            if (top instanceof DetailListEntity) {
                String label = null;
                DetailListEntity item = (DetailListEntity) top;
                switch (item.getScheduleType()) {
                    case 0:
                        TravelTrafficEntity traffic = item.getTraffic();
                        String depPlace = traffic != null ? traffic.getDepPlace() : null;
                        String arrPlace = traffic != null ? traffic.getArrPlace() : null;
                        label = (depPlace != null ? StringUtils.trim(depPlace).toString() : null) + " — " +
                                (arrPlace != null ? StringUtils.trim(arrPlace).toString() : null);
                        break;
                    case 1:
                        TravelLocationEntity location = item.getLocation();
                        String locationName = location != null ? location.getName() : null;
                        label = locationName != null ? StringUtils.trim(locationName).toString() : null;
                        break;
                    case 2:
                        TravelHotelEntity hotel = item.getHotel();
                        String hotelName = hotel != null ? hotel.getName() : null;
                        label = hotelName != null ? StringUtils.trim(hotelName).toString() : null;
                        break;
                    default:
                        break;
                }

                int height = 0;
                if (label != null && !label.isEmpty()) {
                    Rect textBounds = new Rect();
                    paint.getTextBounds(label, 0, label.length(), textBounds);

                    int maxWidth = 254;
                    int lineCount = (textBounds.width() / maxWidth) + 1;

                    if (lineCount >= 2) {
                        lineCount = 2;
                    }

                    height = textBounds.height() * lineCount;
                }
                outRect.bottom = DensityUtils.toPx(context, (float) (iconSize / 2 - (height / 2)) - 18);
                this.topOffset -= DensityUtils.toPx(context, (float) (iconSize / 2 - (height / 2)) - 18);
            }

        }

        if (position == size - 1) {
            // When some items are not attached, the list already overflows the space, so only a
            // fixed 8-unit gap is used.
            if (parent.getChildCount() < adapter.getItemCount()) {
                outRect.top = DensityUtils.toPx(context,8);
                return;
            }
            // Sums the measured heights of all attached children. For example, 1200 px left after
            // the reset and gaps, with 1000 px of children, leaves 200 px.
            int height = parent.getChildCount();
            for (int i = 0; i < height; i++) {
                View child = parent.getChildAt(i);
                int childHeight = child.getMeasuredHeight();
                this.topOffset -= childHeight;
            }

            // If the children used up all the remaining space, the last row gets the fixed 8-unit
            // gap instead of a zero or negative one.
            if (this.topOffset <= 0 || parent.getChildCount() < adapter.getItemCount()) {
                outRect.top = DensityUtils.toPx(context, 8);
                return;
            }

            // The leftover pixels go above the last row, pushing it to the bottom of the height
            // given to the constructor.
            outRect.top = this.topOffset;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        SharePlanTwoAdapter adapter = (SharePlanTwoAdapter) parent.getAdapter();
        assert adapter != null;

        // Horizontal centre of every box: the parent's left padding plus the start margin plus
        // half the box width.
        float leftBound = (float) (parent.getPaddingLeft() + DensityUtils.toPx(context,startMargin)) + DensityUtils.toPx(context,iconSize / 2f);

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children being removed or not yet bound have no adapter position and are not drawn.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (adapter.isHeaderPosition(position) || adapter.isFooterPosition(position)) {
                continue;
            }
            // Unlike getItemOffsets, which indexes items by raw adapter position, this lookup
            // subtracts getHeaderCount() first.
            int pos = position - adapter.getHeaderCount();
            Object item = adapter.getItem(pos);
            if (!(item instanceof DetailListEntity)) {
                continue;
            }
            DetailListEntity entity = (DetailListEntity) item;
            // Rows that carry a transport record get no box or icon.
            if (entity.getTransportRecordEntity() != null) {
                continue;
            }

            // Stays empty when the location or hotel has no record type; schedule type 0 always
            // uses the fixed string below.
            String type = "";

            switch (entity.getScheduleType()) {
                case 0:
                    type = "交通设施服务";
                    break;
                case 1:
                    TravelLocationRecordEntity location = entity.getLocation();
                    TravelRecordEntity locationRecord = location != null ? location.getRecord() : null;
                    if (locationRecord != null && locationRecord.getType() != null) {
                        type = locationRecord.getType();
                    }
                    break;
                case 2:
                    TravelHotelRecordEntity hotel = entity.getHotel();
                    TravelRecordEntity hotelRecord = hotel != null ? hotel.getRecord() : null;
                    if (hotelRecord != null && hotelRecord.getType() != null) {
                        type = hotelRecord.getType();
                    }
                    break;
                default:
                    break;
            }

            float childTop = child.getTop();
            // Centre of the child from its layout top, so the box sits vertically centred on the
            // row.
            float circleY = childTop + (child.getHeight()) / 2f;
            // The box is drawn before the icon so the icon appears on top of it.
            drawRoundedBox(c, leftBound, circleY, getTypeColor(type));
            drawIcon(c, leftBound, circleY, getTypeIconRes(type));
        }
    }

    /**
     * Fills an iconSize square centred on (x, y) with the given colour and cornerRadius corners.
     */
    private void drawRoundedBox(Canvas c, float x, float y, int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        float left = x - DensityUtils.toPx(context, iconSize / 2f);
        float top = y - DensityUtils.toPx(context, iconSize / 2f);
        float right = x + DensityUtils.toPx(context, iconSize / 2f);
        float bottom = y + DensityUtils.toPx(context, iconSize / 2f);

        c.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint);
    }

    /**
     * Loads the drawable on each call and places it in the same square as the box, truncating the
     * bounds to whole pixels; nothing is drawn if the resource does not resolve.
     */
    private void drawIcon(Canvas c, float x, float y, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            int size = DensityUtils.toPx(context, iconSize / 2f);
            int left = (int) (x - size);
            int top = (int) (y - size);
            int right = (int) (x + size);
            int bottom = (int) (y + size);

            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        }
    }

    /**
     * Maps the TravelTypeMapper index of the type string to a fill colour. Only indices 4 and 6
     * differ from baseColor.
     */
    private int getTypeColor(String key) {
        switch (TravelTypeMapper.INSTANCE.getTypeIndex(key)) {
            case 1:
                return ContextCompat.getColor(context, R.color.baseColor);
            case 2:
                return ContextCompat.getColor(context, R.color.baseColor);
            case 3:
                return ContextCompat.getColor(context, R.color.baseColor);
            case 4:
                return ContextCompat.getColor(context, 2131099838);
            case 5:
                return ContextCompat.getColor(context, R.color.baseColor);
            case 6:
                return ContextCompat.getColor(context, R.color.privateColor);
            default:
                return ContextCompat.getColor(context, R.color.baseColor);
        }
    }

    /**
     * Maps the same index to an icon. Indices 1 to 6 pick the listed drawables, and any other
     * index falls back to a mipmap.
     */
    private int getTypeIconRes(String key) {
        switch (TravelTypeMapper.INSTANCE.getTypeIndex(key)) {
            case 1:
                return R.drawable.svg_plane_solid_white;
            case 2:
                return R.drawable.svg_taxi_solid;
            case 3:
                return R.drawable.svg_train_solid;
            case 4:
                return R.drawable.svg_building_solid;
            case 5:
                return R.drawable.svg_stars_solid;
            case 6:
                return R.drawable.svg_globe_solid;
            default:
                return R.mipmap.ic_overview_location;
        }
    }
}
