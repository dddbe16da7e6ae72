/*
 * Decorates the trip overview list. For each schedule entry it draws a rounded, type-coloured box
 * with a type icon at a fixed horizontal position, and below it a thin vertical connector toward
 * the following item; getItemOffsets sizes the row gaps around those boxes. Entries that carry a
 * transport record get no box of their own. getItemOffsets scans them to see whether two
 * neighbouring schedule entries are joined by transport, and onDraw checks whether the next item
 * is one, which picks between two spacing formulas and two connector lengths. Adapter positions
 * are shifted by the header count before lookup. One Paint is shared by text measuring and all
 * drawing helpers.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.DetailOverviewAdapter;
import com.telvono.travel.entity.map.LocationRouteEntity;
import com.telvono.travel.entity.travel.DetailListEntity;
import com.telvono.travel.entity.travel.DetailListTitleEntity;
import com.telvono.travel.entity.travel.TransportRecordEntity;
import com.telvono.travel.entity.travel.TravelHotelEntity;
import com.telvono.travel.entity.travel.TravelLocationEntity;
import com.telvono.travel.entity.travel.TravelTrafficEntity;
import com.telvono.travel.entity.travel.record.TravelCityWalkRecordEntity;
import com.telvono.travel.entity.travel.record.TravelHotelRecordEntity;
import com.telvono.travel.entity.travel.record.TravelLocationRecordEntity;
import com.evretec.library.recyclerview.adapter.UniversalAdapter;

import java.util.List;
import java.util.Objects;

import unnamed.StringUtils;
import unnamed.DensityUtils;
import unnamed.TravelTypeMapper;

public final class OverviewItemDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    /**
     * Shared by label measuring in getItemOffsets and by every draw helper, so each helper resets
     * colour and style on it before drawing.
     */
    public final Paint paint;
    /**
     * Corner radius of the type box in pixels, converted once from 9 dp in the constructor.
     */
    public final float cornerRadius;
    public final float strokeWidth;
    /**
     * Pixel gap kept between the box edge and each end of a connector line, so the line does not
     * touch the boxes.
     */
    public final float lineGap;
    public final int lineColor;
    /**
     * Like dotSize, labelGap and titleOffset, this value is in dp and goes through dpToPx wherever
     * it is used.
     */
    public final int leftInset = 32; // 距离左侧的间距
    /**
     * Side of the square type box in dp. Integer halving gives 18 in the offset formulas, while
     * onDraw halves it as a float, 18.5.
     */
    public final int dotSize = 37;
    /**
     * Subtracted from the spacing when a transport record joins two schedule entries.
     */
    public final int labelGap = 28;
    /**
     * Taken off the bottom padding of the last row when that row is a day title.
     */
    public final float titleOffset = 20f;

    public OverviewItemDecoration(Context context) {
        super();
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        // The text size is in raw pixels and is only used to estimate label heights. It has no
        // effect on how the adapter renders the labels.
        paint.setTextSize(14f);
        this.cornerRadius = DensityUtils.dpToPx(context, 9f);
        this.strokeWidth = DensityUtils.dpToPx(context, 1.5f);
        this.lineGap = DensityUtils.dpToPx(context, 5f);
        this.lineColor = ContextCompat.getColor(context, R.color.color_DBE2E6);
    }

    /**
     * Sets the padding of each row from its item type, from the estimated label heights of it and
     * its neighbouring schedule entries, and from whether a transport record links them. The
     * vertical formulas mirror the 45 dp and 21 dp connector lengths drawn in onDraw.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        UniversalAdapter universalAdapter = (DetailOverviewAdapter) parent.getAdapter();
        // The adapter position is converted to a data index by removing headers. A result of -1
        // marks the header row just before the data, which gets no offsets.
        int position = parent.getChildAdapterPosition(view) - universalAdapter.getHeaderCount();
        if (position == -1) {
            return;
        }

        // lastIndex bounds the forward search and picks out the final row, which gets extra bottom
        // space.
        int lastIndex = universalAdapter.getDataSize() - 1;
        Object item = universalAdapter.getItem(position);
        boolean isLast = position == lastIndex;

        if (item != null) {
            // Bottom padding on the last row is 115 dp, or 30 dp when a footer follows. A trailing
            // title row loses 20 dp more, so with a footer it gets 10 dp.
            if (isLast) {
                float bottomOffset = 115f;
                if (universalAdapter.getFooterCount() != 0) {
                    bottomOffset = 30f;
                }
                float titleDeduction = 0f;
                if (item instanceof DetailListTitleEntity) {
                    titleDeduction = titleOffset;
                }
                outRect.bottom = DensityUtils.dpToPx(context, bottomOffset - titleDeduction);
            }

            // The first data row only gets a 10 dp top margin. This check comes after the last-row
            // check, so a single-item list gets both paddings.
            if (position == 0) {
                outRect.top = DensityUtils.dpToPx(context, 10.0F);
                return;
            }

            // Title rows keep no left inset. They get a 41 dp top gap only when a schedule entry
            // comes right before them, which separates one day's entries from the next title.
            if (item instanceof DetailListTitleEntity) {
                Object prev = universalAdapter.getItem(position - 1);
                if (prev instanceof DetailListEntity) {
                    outRect.top = DensityUtils.dpToPx(context, 41f);
                }
                outRect.left = 0;
                return;
            }

            // Non-title rows are shifted right to clear the box column: 37 + 32 - 20 = 49 dp.
            outRect.left = DensityUtils.dpToPx(context, dotSize + leftInset - 20);

            if (item instanceof DetailListEntity) {
                DetailListEntity itemEntity = (DetailListEntity) item;
                // Only schedule entries without a transport record get vertical spacing. Transport
                // rows keep just the left inset.
                if (itemEntity.getTransportRecordEntity() == null) {
                    String label = null;
                    // Builds the text the row shows for its schedule type, only to estimate its
                    // height: hotel name, location name, departure and arrival places, remark
                    // brief, or city-walk brief.
                    switch (itemEntity.getScheduleType()) {
                        case 2: // 酒店
                            TravelHotelEntity hotelEntity = itemEntity.getHotel();
                            label = hotelEntity != null && hotelEntity.getName() != null
                                    ? StringUtils.trim(hotelEntity.getName()).toString() : null;
                            break;
                        case 1: // 地点
                            TravelLocationEntity locationEntity = itemEntity.getLocation();
                            label = locationEntity != null && locationEntity.getName() != null
                                    ? StringUtils.trim(locationEntity.getName()).toString() : null;
                            break;
                        case 0: // 交通
                            TravelTrafficEntity trafficEntity = itemEntity.getTraffic();
                            String depPlace = trafficEntity != null && trafficEntity.getDepPlace() != null
                                    ? StringUtils.trim(trafficEntity.getDepPlace()).toString() : null;
                            String arrPlace = trafficEntity != null && trafficEntity.getArrPlace() != null
                                    ? StringUtils.trim(trafficEntity.getArrPlace()).toString() : null;
                            label = depPlace + " — " + arrPlace;
                            break;
                        case 3: // 图文备注
                            String text = itemEntity.getImageText() != null ? itemEntity.getImageText().getBriefText() : null;
                            // A missing or blank remark brief is replaced by the generic remark
                            // string, so the estimate still measures one line.
                            label = text == null || StringUtils.isBlank(text) ? context.getString(R.string.text_remark) : text;
                            break;
                        case 4:
                            // 城市漫步记录项 - 使用briefText字段显示
                            TravelCityWalkRecordEntity cityWalkEntity = itemEntity.getCityWalk();
                            // Only a null city-walk brief falls back to the resource string. A
                            // blank brief is measured as it is.
                            label = cityWalkEntity != null ? cityWalkEntity.getBriefText() : null;
                            if (label == null) {
                                label = context.getString(R.string.city_walk_record);
                            }
                            break;
                        default:
                            label = "";
                            break;
                    }

                    // Estimates the label height in pixels, capped at two lines. Labels that are
                    // null or empty count as zero height.
                    int textHeight = 0;
                    if (label != null && label.length() != 0) {
                        Rect bounds = new Rect();
                        paint.getTextBounds(label, 0, label.length(), bounds);
                        // Each 254 px of measured width adds a line. For example, a 300 px wide,
                        // 20 px high label gives 300 / 254 + 1 = 2 lines and a height of 40; a 100
                        // px label gives one line and 20.
                        int lines = bounds.width() / 254 + 1;
                        if (lines >= 2) {
                            lines = 2;
                        }
                        textHeight = bounds.height() * lines;
                    }

                    // 向前查找最近的行程条目或标题
                    Object prevEntity = null;
                    // Walks back to the closest schedule entry or title and skips transport rows
                    // in between. If none is found, no top spacing is set below.
                    for (int index = position - 1; index > -1; index--) {
                        Object candidate = universalAdapter.getItem(index);
                        if (candidate instanceof DetailListEntity && ((DetailListEntity) candidate).getTransportRecordEntity() == null
                                || candidate instanceof DetailListTitleEntity) {
                            prevEntity = candidate;
                            break;
                        }
                    }

                    // 向后查找最近的行程条目
                    Object nextItem = null;
                    // Walks forward to the closest schedule entry only. Titles are skipped here,
                    // so the bottom spacing can look past a day boundary.
                    for (int index = position + 1; index <= lastIndex; index++) {
                        Object candidate = universalAdapter.getItem(index);
                        if (candidate instanceof DetailListEntity && ((DetailListEntity) candidate).getTransportRecordEntity() == null) {
                            nextItem = candidate;
                            break;
                        }
                    }

                    // After a title, the top gap centres the box against the label. For example,
                    // textHeight 40 gives 6 - 20 + 18 = 4 dp, and integer halving is used for both
                    // terms.
                    if (prevEntity instanceof DetailListTitleEntity) {
                        outRect.top = DensityUtils.dpToPx(context, 6.0f - textHeight / 2 + dotSize / 2);
                    }

                    // After another schedule entry, the top gap depends on both label heights and
                    // on whether a transport record joins the two entries.
                    if (prevEntity instanceof DetailListEntity) {
                        DetailListEntity prevDetail = (DetailListEntity) prevEntity;
                        label = null;
                        // Repeats the label rules used for the current row, now for the previous
                        // entry, to get its height.
                        switch (prevDetail.getScheduleType()) {
                            case 2: // 酒店
                                TravelHotelEntity hotelEntity = prevDetail.getHotel();
                                label = hotelEntity != null && hotelEntity.getName() != null
                                        ? StringUtils.trim(hotelEntity.getName()).toString() : null;
                                break;
                            case 1: // 地点
                                TravelLocationEntity locationEntity = prevDetail.getLocation();
                                label = locationEntity != null && locationEntity.getName() != null
                                        ? StringUtils.trim(locationEntity.getName()).toString() : null;
                                break;
                            case 0: // 交通
                                TravelTrafficEntity trafficEntity = prevDetail.getTraffic();
                                String depPlace = trafficEntity != null && trafficEntity.getDepPlace() != null
                                        ? StringUtils.trim(trafficEntity.getDepPlace()).toString() : null;
                                String arrPlace = trafficEntity != null && trafficEntity.getArrPlace() != null
                                        ? StringUtils.trim(trafficEntity.getArrPlace()).toString() : null;
                                label = depPlace + " — " + arrPlace;
                                break;
                            case 3: // 图文备注
                                String text = prevDetail.getImageText() != null ? prevDetail.getImageText().getBriefText() : null;
                                label = text == null || StringUtils.isBlank(text) ? context.getString(R.string.text_remark) : text;
                                break;
                            case 4:
                                // 城市漫步记录项 - 使用briefText字段显示
                                TravelCityWalkRecordEntity cityWalkEntity = prevDetail.getCityWalk();
                                label = cityWalkEntity != null ? cityWalkEntity.getBriefText() : null;
                                if (label == null) {
                                    label = context.getString(R.string.city_walk_record);
                                }
                                break;
                            default:
                                label = "";
                                break;
                        }

                        int prevTextHeight = 0;
                        if (label != null && label.length() != 0) {
                            Rect bounds = new Rect();
                            paint.getTextBounds(label, 0, label.length(), bounds);
                            int lines = bounds.width() / 254 + 1;
                            if (lines >= 2) {
                                lines = 2;
                            }
                            prevTextHeight = bounds.height() * lines;
                        }

                        // The id the previous entry leaves from: its record id, or for traffic the
                        // arrival record id, falling back to the departure id.
                        String prevRecordId;
                        switch (prevDetail.getScheduleType()) {
                            case 2:
                                TravelHotelEntity prevHotel = prevDetail.getHotel();
                                prevRecordId = prevHotel != null ? prevHotel.getRecordId() : null;
                                break;
                            case 1:
                                TravelLocationEntity prevLocation = prevDetail.getLocation();
                                prevRecordId = prevLocation != null ? prevLocation.getRecordId() : null;
                                break;
                            case 0:
                                prevRecordId = prevDetail.getTraffic() != null ? prevDetail.getTraffic().getArrRecordId() : null;
                                if (prevRecordId == null) {
                                    prevRecordId = prevDetail.getTraffic() != null ? prevDetail.getTraffic().getDepRecordId() : null;
                                }
                                break;
                            default:
                                prevRecordId = "";
                                break;
                        }

                        // The id the current entry is reached at: its record id, or for traffic
                        // the departure record id first, then the arrival id.
                        String itemRecordId;
                        switch (itemEntity.getScheduleType()) {
                            case 2:
                                TravelHotelEntity itemHotel = itemEntity.getHotel();
                                itemRecordId = itemHotel != null ? itemHotel.getRecordId() : null;
                                break;
                            case 1:
                                TravelLocationEntity itemLocation = itemEntity.getLocation();
                                itemRecordId = itemLocation != null ? itemLocation.getRecordId() : null;
                                break;
                            case 0:
                                itemRecordId = itemEntity.getTraffic() != null ? itemEntity.getTraffic().getDepRecordId() : null;
                                if (itemRecordId == null) {
                                    itemRecordId = itemEntity.getTraffic() != null ? itemEntity.getTraffic().getArrRecordId() : null;
                                }
                                break;
                            default:
                                itemRecordId = "";
                                break;
                        }

                        // 查找连接上一条目与当前条目的交通记录
                        List data = universalAdapter.getData();
                        // Searches the whole data list, not only nearby rows, for a transport
                        // record departing prevRecordId and arriving at itemRecordId. The first
                        // match wins.
                        Object matchedTransport = null;
                        for (Object element : data) {
                            if (!(element instanceof DetailListEntity)) {
                                continue;
                            }
                            DetailListEntity candidate = (DetailListEntity) element;
                            if (candidate.getTransportRecordEntity() == null) {
                                continue;
                            }
                            TransportRecordEntity transport = candidate.getTransportRecordEntity();
                            // Objects.equals treats two nulls as equal, so entries with no record
                            // id can match a transport whose ids are also null.
                            if (!Objects.equals(transport != null ? transport.getDepRecordId() : null, prevRecordId)) {
                                continue;
                            }
                            transport = candidate.getTransportRecordEntity();
                            if (Objects.equals(transport != null ? transport.getArrRecordId() : null, itemRecordId)) {
                                matchedTransport = element;
                                break;
                            }
                        }

                        if (matchedTransport != null) {
                            // With a transport row between them, the gap is 37 + 45 - 28 = 54 dp
                            // minus half of each label height, then halved in pixels. For example,
                            // heights 40 and 20 give 54 - 20 - 10 = 24 dp, then half of its pixel
                            // value.
                            outRect.top = DensityUtils.dpToPx(context, dotSize + 45 - textHeight / 2 - prevTextHeight / 2.0f - labelGap) / 2;
                        } else {
                            // Without a joining transport, the gap is 37 + 21 = 58 dp minus half
                            // of each label height. For example, heights 40 and 20 give 28 dp.
                            outRect.top = DensityUtils.dpToPx(context, dotSize + 21 - textHeight / 2 - prevTextHeight / 2.0f);
                        }
                    }

                    // When a later schedule entry exists, bottom spacing is added only if a
                    // transport record joins this row to it.
                    if (nextItem instanceof DetailListEntity) {
                        DetailListEntity nextDetail = (DetailListEntity) nextItem;
                        label = null;
                        // Same label rules again, applied to the next entry to get its height.
                        switch (nextDetail.getScheduleType()) {
                            case 2: // 酒店
                                TravelHotelEntity hotelEntity = nextDetail.getHotel();
                                label = hotelEntity != null && hotelEntity.getName() != null
                                        ? StringUtils.trim(hotelEntity.getName()).toString() : null;
                                break;
                            case 1: // 地点
                                TravelLocationEntity locationEntity = nextDetail.getLocation();
                                label = locationEntity != null && locationEntity.getName() != null
                                        ? StringUtils.trim(locationEntity.getName()).toString() : null;
                                break;
                            case 0: // 交通
                                TravelTrafficEntity trafficEntity = nextDetail.getTraffic();
                                String depPlace = trafficEntity != null && trafficEntity.getDepPlace() != null
                                        ? StringUtils.trim(trafficEntity.getDepPlace()).toString() : null;
                                String arrPlace = trafficEntity != null && trafficEntity.getArrPlace() != null
                                        ? StringUtils.trim(trafficEntity.getArrPlace()).toString() : null;
                                label = depPlace + " — " + arrPlace;
                                break;
                            case 3: // 图文备注
                                String text = nextDetail.getImageText() != null ? nextDetail.getImageText().getBriefText() : null;
                                label = text == null || StringUtils.isBlank(text) ? context.getString(R.string.text_remark) : text;
                                break;
                            case 4:
                                // 城市漫步记录项 - 使用briefText字段显示
                                TravelCityWalkRecordEntity cityWalkEntity = nextDetail.getCityWalk();
                                label = cityWalkEntity != null ? cityWalkEntity.getBriefText() : null;
                                if (label == null) {
                                    label = context.getString(R.string.city_walk_record);
                                }
                                break;
                            default:
                                label = "";
                                break;
                        }

                        int nextTextHeight = 0;
                        if (label != null && label.length() != 0) {
                            Rect bounds = new Rect();
                            paint.getTextBounds(label, 0, label.length(), bounds);
                            int lines = bounds.width() / 254 + 1;
                            if (lines >= 2) {
                                lines = 2;
                            }
                            nextTextHeight = bounds.height() * lines;
                        }

                        String itemRecordId;
                        // Here the current entry is the departure side, so traffic uses the
                        // arrival record id first. This is the reverse of the order used above for
                        // the incoming side.
                        switch (itemEntity.getScheduleType()) {
                            case 2:
                                TravelHotelEntity itemHotel = itemEntity.getHotel();
                                itemRecordId = itemHotel != null ? itemHotel.getRecordId() : null;
                                break;
                            case 1:
                                TravelLocationEntity itemLocation = itemEntity.getLocation();
                                itemRecordId = itemLocation != null ? itemLocation.getRecordId() : null;
                                break;
                            case 0:
                                itemRecordId = itemEntity.getTraffic() != null ? itemEntity.getTraffic().getArrRecordId() : null;
                                if (itemRecordId == null) {
                                    itemRecordId = itemEntity.getTraffic() != null ? itemEntity.getTraffic().getDepRecordId() : null;
                                }
                                break;
                            default:
                                itemRecordId = "";
                                break;
                        }

                        String nextRecordId;
                        // The next entry is the arrival side, so traffic uses its departure record
                        // id first.
                        switch (nextDetail.getScheduleType()) {
                            case 2:
                                TravelHotelEntity nextHotel = nextDetail.getHotel();
                                nextRecordId = nextHotel != null ? nextHotel.getRecordId() : null;
                                break;
                            case 1:
                                TravelLocationEntity nextLocation = nextDetail.getLocation();
                                nextRecordId = nextLocation != null ? nextLocation.getRecordId() : null;
                                break;
                            case 0:
                                nextRecordId = nextDetail.getTraffic() != null ? nextDetail.getTraffic().getDepRecordId() : null;
                                if (nextRecordId == null) {
                                    nextRecordId = nextDetail.getTraffic() != null ? nextDetail.getTraffic().getArrRecordId() : null;
                                }
                                break;
                            default:
                                nextRecordId = "";
                                break;
                        }

                        // 查找连接当前条目与下一条目的交通记录
                        List data = universalAdapter.getData();
                        // Looks for a transport record from this entry to the next one. The first
                        // match in data order is used.
                        Object matchedTransport = null;
                        for (Object element : data) {
                            if (!(element instanceof DetailListEntity)) {
                                continue;
                            }
                            DetailListEntity candidate = (DetailListEntity) element;
                            if (candidate.getTransportRecordEntity() == null) {
                                continue;
                            }
                            TransportRecordEntity transport = candidate.getTransportRecordEntity();
                            if (!Objects.equals(transport != null ? transport.getDepRecordId() : null, itemRecordId)) {
                                continue;
                            }
                            transport = candidate.getTransportRecordEntity();
                            if (Objects.equals(transport != null ? transport.getArrRecordId() : null, nextRecordId)) {
                                matchedTransport = element;
                                break;
                            }
                        }

                        // Without a match, bottom is not touched and keeps any last-row padding
                        // set earlier.
                        if (matchedTransport != null) {
                            outRect.bottom = DensityUtils.dpToPx(context, dotSize + 45 - textHeight / 2 - nextTextHeight / 2.0f - labelGap) / 2;
                        }
                    }
                    // Schedule rows end here. Rows that reach the end of the method fall through
                    // with only what was already set.
                    return;
                }
            }
        }

        // 其他情况无需补充样式
    }

    // 绘制图标
    public final void drawIcon(Canvas c, float x, float y, int iconRes) {
        // Draws the icon resource as a 32 dp square centred on (x, y). An unresolvable resource
        // draws nothing.
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        if (drawable != null) {
            drawable.setBounds((int) (x - DensityUtils.dpToPx(context, 16f)), (int) (y - DensityUtils.dpToPx(context, 16f)),
                    (int) (x + DensityUtils.dpToPx(context, 16f)), (int) (y + DensityUtils.dpToPx(context, 16f)));
            drawable.draw(c);
        }
    }

    // 绘制圆角矩形
    public final void drawRoundedBox(Canvas c, float x, float y, int color_id) {
        // color_id must already be a resolved colour value, as getTypeColor returns. It is not a
        // resource id. The box is dotSize dp wide, centred on (x, y).
        paint.setColor(color_id);
        paint.setStyle(Paint.Style.FILL);
        float halfSize = DensityUtils.dpToPx(context, dotSize / 2.0f);
        c.drawRoundRect(x - halfSize, y - halfSize, x + halfSize, y + halfSize, cornerRadius, cornerRadius, paint);
    }

    // 绘制垂直细线
    public final void drawVerticalLine(Canvas c, float x, float startY, float endY) {
        // Switches the shared paint to stroke mode with the line colour and width, because
        // drawRoundedBox last left it in fill mode with a type colour.
        paint.setColor(lineColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        c.drawLine(x, startY, x, endY, paint);
    }

    // 获取类型对应的颜色值
    public final int getTypeColor(String type) {
        // Maps a type key through TravelTypeMapper to a colour. Only indexes 4 and 6 get their own
        // colours; every other index, including unknown ones, shares one colour.
        switch (TravelTypeMapper.INSTANCE.getTypeIndex(type)) {
            case 1:
                return ContextCompat.getColor(context, R.color.color_3374EA);
            case 2:
                return ContextCompat.getColor(context, R.color.color_3374EA);
            case 3:
                return ContextCompat.getColor(context, R.color.color_3374EA);
            case 4:
                return ContextCompat.getColor(context, R.color.color_23C16B);
            case 5:
                return ContextCompat.getColor(context, R.color.color_3374EA);
            case 6:
                return ContextCompat.getColor(context, R.color.color_FFB30F);
            default:
                return ContextCompat.getColor(context, R.color.color_3374EA);
        }
    }

    // 获取类型对应的图标资源
    public final int getTypeIconRes(String type) {
        // Maps the same type index to an icon. Indexes 1 to 6 get their own drawables, and
        // anything else gets the local icon.
        switch (TravelTypeMapper.INSTANCE.getTypeIndex(type)) {
            case 1:
                return R.drawable.icon_type_transportation;
            case 2:
                return R.drawable.icon_type_accommodation;
            case 3:
                return R.drawable.icon_type_dining;
            case 4:
                return R.drawable.icon_type_car;
            case 5:
                return R.drawable.icon_type_city;
            case 6:
                return R.drawable.icon_type_location;
            default:
                return R.drawable.icon_type_local;
        }
    }

    // 绘制装饰效果（线和点）
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Draws only for the children currently laid out, using their live positions, so the boxes
        // follow scrolling and the offsets from getItemOffsets.
        super.onDraw(c, parent, state);

        // Box centres share one x: left padding plus leftInset plus half of dotSize, that is 32 +
        // 18.5 dp to the right of the padding.
        UniversalAdapter detailOverviewAdapter = (DetailOverviewAdapter) parent.getAdapter();

        // 图标中心的X坐标
        float baseX = (float) parent.getPaddingLeft() + DensityUtils.dpToPx(context, (float) leftInset)
                + DensityUtils.dpToPx(context, (float) dotSize / 2);

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            // Same header shift as in getItemOffsets. The -1 header row is skipped.
            int position = parent.getChildAdapterPosition(child) - detailOverviewAdapter.getHeaderCount();
            if (position == -1) continue;

            Object item = detailOverviewAdapter.getItem(position);
            if (!(item instanceof DetailListEntity)) continue;

            DetailListEntity itemEntity = (DetailListEntity) item;
            // Transport rows get no box. They only change the connector drawn from the entry above
            // them.
            if (itemEntity.getTransportRecordEntity() != null) continue;

            // 获取类型
            String typeKey = "";
            // Hotels and locations take their record's type string. Traffic uses a fixed key.
            // Other schedule types keep an empty key, which falls to the default colour and icon.
            switch (itemEntity.getScheduleType()) {
                case 2:
                    TravelHotelRecordEntity hotelEntity = itemEntity.getHotel();
                    String hotelTypeKey = hotelEntity != null && hotelEntity.getRecord() != null
                            ? hotelEntity.getRecord().getType() : null;
                    typeKey = hotelTypeKey != null ? hotelTypeKey : "";
                    break;

                case 1:
                    TravelLocationRecordEntity locationEntity = itemEntity.getLocation();
                    String locationTypeKey = locationEntity != null && locationEntity.getRecord() != null
                            ? locationEntity.getRecord().getType() : null;
                    typeKey = locationTypeKey != null ? locationTypeKey : "";
                    break;

                case 0:
                    typeKey = "交通设施服务";
                    break;
            }

            // 当前条目中心的Y坐标
            float centerY = child.getTop() + (float) child.getHeight() / 2;

            // 绘制
            drawRoundedBox(c, baseX, centerY, getTypeColor(typeKey));
            // Schedule types 3 and 4 (remarks and city walks) use the city icon whatever their
            // type key is.
            drawIcon(c, baseX, centerY,
                    (3 <= itemEntity.getScheduleType() && itemEntity.getScheduleType() < 5)
                            ? R.drawable.icon_type_city : getTypeIconRes(typeKey));

            // 下一条是行程条目时绘制连接竖线
            Object nextItem = detailOverviewAdapter.getItem(position + 1);
            // A connector is drawn only when the next adapter item is a schedule or transport
            // entry, and not for entries whose day is 9999.
            if (itemEntity.getDay() != 9999 && (nextItem instanceof DetailListEntity)) {
                LocationRouteEntity transportRecord = ((DetailListEntity) nextItem).getTransportRecordEntity();
                // Below a transport row the line runs to 45 dp past the box edge; otherwise it
                // runs to 21 dp. Each end is pulled in by lineGap.
                if (transportRecord != null) {
                    drawVerticalLine(c, baseX,
                            centerY + DensityUtils.dpToPx(context, (float) dotSize / 2) + lineGap,
                            centerY + DensityUtils.dpToPx(context, 45f + (float) dotSize / 2) - lineGap);
                } else {
                    drawVerticalLine(c, baseX,
                            centerY + DensityUtils.dpToPx(context, (float) dotSize / 2) + lineGap,
                            centerY + DensityUtils.dpToPx(context, 21f + (float) dotSize / 2) - lineGap);
                }
            }
        }
    }
}
