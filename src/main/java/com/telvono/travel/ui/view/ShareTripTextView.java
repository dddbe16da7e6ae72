/*
 * Draws a trip itinerary as inline wrapped text. Each schedule item's label flows left to right in
 * 26dp rows and breaks at the padded right edge, and a connector comes before each item that has
 * an earlier entity in the list. The draw helpers share one pen position (cursorX, cursorY) and
 * one Paint: each helper advances and restyles them, and newLine moves the pen down one row.
 * onDraw walks the entity list and calls the helpers in order. onMeasure gets the height by
 * replaying onDraw into a Picture and counting the rows the pen reached.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.DetailListEntity;
import com.telvono.travel.entity.travel.TransportRecordEntity;
import com.telvono.travel.entity.travel.TravelHotelEntity;
import com.telvono.travel.entity.travel.TravelLocationEntity;
import com.telvono.travel.entity.travel.TravelTrafficEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.MoneyFormatter;

public final class ShareTripTextView extends View {

    /**
     * Pen position in view pixels: cursorX is where the next icon or glyph starts, and cursorY is
     * the top of the current row. Every draw helper reads and advances it, and onDraw resets it to
     * the padded top left.
     */
    public float cursorX = 0f;
    public float cursorY = 0f;

    /**
     * Shared by all text helpers. Each helper sets the text size and color it needs, because the
     * previous helper, or onDraw's last step, leaves other values behind.
     */
    public Paint paint = new Paint();
    /**
     * setEntities keeps the caller's list itself; it does not copy it.
     */
    public List<DetailListEntity> entities;

    {
        // Instance initializers run after the superclass constructor, so getContext() already
        // returns the constructor's context here.
        paint.setColor(getContext().getColor(R.color.primary_text));
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(true);

        entities = new ArrayList<>();
    }

    public ShareTripTextView(@NonNull Context context) {
        this(context, null);
    }

    public ShareTripTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareTripTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws the right-arrow connector, used when the preceding entity has no transport record. It
     * adds an 8dp gap unless the pen is at the row start, and wraps when the icon would cross the
     * padded right edge. It then centres the icon in the row: at density 2, a 24px-high icon gets
     * top = (52 - 24) / 2 = 14.
     */
    public final void drawIcon(Canvas canvas) {
        Drawable draw = ContextCompat.getDrawable(getContext(), R.drawable.icon_arrow_right);
        if (null != draw) {

            if (cursorX != getPaddingStart()) {
                cursorX += DensityUtils.dpToPx(getContext(), 8f);
            }
            if (cursorX + draw.getIntrinsicWidth() > getMeasuredWidth() - getPaddingEnd()) {
                newLine();
            }
            int top = (DensityUtils.dpToPx(getContext(), 26f) - draw.getIntrinsicHeight()) / 2;

            // Rasterizing into a bitmap of the intrinsic size and drawing that with no scaling
            // keeps the icon at exactly its intrinsic size.
            Bitmap bitmap = Bitmap.createBitmap(draw.getIntrinsicWidth(), draw.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas newCanvas = new Canvas(bitmap);
            draw.setBounds(0, 0, newCanvas.getWidth(), newCanvas.getHeight());
            draw.draw(newCanvas);
            canvas.drawBitmap(bitmap, cursorX, cursorY + top, null);


            cursorX += draw.getIntrinsicWidth();
        }
    }


    /**
     * Draws the transport-mode icon chosen by getModeIconRes, tinted in the assist text color. It
     * follows the same gap and wrap rules as drawIcon.
     */
    public final void drawModeIcon(int mode, Canvas canvas) {
        Drawable draw = ContextCompat.getDrawable(getContext(), getModeIconRes(mode));
        if (null != draw) {
            int modeIconHeight;
            int modeIconWidth;
            modeIconHeight = draw.getIntrinsicHeight();
            modeIconWidth = draw.getIntrinsicWidth();
            float ratio = (float) modeIconHeight / modeIconWidth;
            // The icon is drawn 18dp wide. Its height keeps the intrinsic height to width ratio,
            // so a square icon ends up 18dp square.
            modeIconWidth = DensityUtils.dpToPx(getContext(), 18f);
            modeIconHeight = Math.round(DensityUtils.dpToPx(getContext(), 18f) * ratio);
            draw.setTint(ContextCompat.getColor(getContext(), R.color.primary_text_assist));

            if (cursorX != getPaddingStart()) {
                cursorX += DensityUtils.dpToPx(getContext(), 8f);
            }
            if (cursorX + modeIconWidth > getMeasuredWidth() - getPaddingEnd()) {
                newLine();
            }
            int top = (DensityUtils.dpToPx(getContext(), 26f) - modeIconHeight) / 2;
            // The extra 2dp sits the icon slightly below the row centre; an 18dp square icon at
            // density 1 gets top = (26 - 18) / 2 + 2 = 6.
            top += DensityUtils.dpToPx(getContext(), 2f);

            Bitmap bitmap = Bitmap.createBitmap(modeIconWidth, modeIconHeight, Bitmap.Config.ARGB_8888);
            Canvas newCanvas = new Canvas(bitmap);
            draw.setBounds(0, 0, newCanvas.getWidth(), newCanvas.getHeight());
            draw.draw(newCanvas);
            canvas.drawBitmap(bitmap, cursorX, cursorY + top, null);

            cursorX += modeIconWidth;
        }
    }

    /**
     * Draws one label at 15dp in the primary color, in one piece when it fits in the rest of the
     * row. Otherwise wrapText splits it: the first piece fills the rest of the row, and each later
     * piece starts a fresh row at the padding start.
     */
    public final void drawText(String text, Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(DensityUtils.dpToPx(getContext(), 15.f));
        paint.setColor(ContextCompat.getColor(getContext(), R.color.primary_text));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The whole text's bounds height sets the baseline for every piece, so wrapped pieces
        // share one vertical offset within their rows.
        int textHeight = bounds.height();

        if (cursorX != getPaddingStart()) {
            cursorX += DensityUtils.dpToPx(getContext(), 8f);
        }
        if (cursorX + paint.measureText(text) <= getMeasuredWidth() - getPaddingEnd()) {
            // Baseline = row top + text height + half the spare row height. At density 1, an
            // 11px-high text gets (26 - 11) / 2 = 7 in integer division, so the baseline lies 18px
            // below the row top.
            canvas.drawText(text, cursorX, cursorY + textHeight + (DensityUtils.dpToPx(getContext(), 26f) - textHeight) / 2, paint);

            cursorX += paint.measureText(text);
        } else {
            int i = 0;
            List<String> wrapText = wrapText(getMeasuredWidth() - getPaddingEnd() - cursorX, text, paint);
            for (String content : wrapText) {
                canvas.drawText(content, cursorX, cursorY + textHeight + (DensityUtils.dpToPx(getContext(), 26f) - textHeight) / 2, paint);
                if (i == wrapText.size() - 1) {
                    // wrapText always returns at least two pieces, so the last one is drawn just
                    // after a newLine and the pen ends that piece's width past the padding start.
                    cursorX = getPaddingStart() + paint.measureText(content);
                } else {
                    newLine();
                }
                i++;
            }
        }
    }

    /**
     * Draws the distance label at 10dp in the assist color after a mode icon. It uses a fixed 6dp
     * gap instead of the 8dp one, added even at the start of a fresh row, and wraps like drawText.
     */
    public final void drawDistance(String text, Canvas canvas) {
        if (cursorX + DensityUtils.dpToPx(getContext(), 6f) > getMeasuredWidth() - getPaddingEnd()) {
            newLine();
        }
        cursorX += DensityUtils.dpToPx(getContext(), 6f);
        Rect bounds = new Rect();
        paint.setTextSize(DensityUtils.dpToPx(getContext(), 10.f));
        paint.getTextBounds(text, 0, text.length(), bounds);
        int textHeight = bounds.height();

        if (cursorX + paint.measureText(text) <= getMeasuredWidth() - getPaddingEnd()) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.primary_text_assist));
            canvas.drawText(text, cursorX, cursorY + textHeight + (DensityUtils.dpToPx(getContext(), 26f) - textHeight) / 2, paint);

            paint.setColor(ContextCompat.getColor(getContext(), R.color.primary_text_assist));
            paint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 2f));
            cursorX += paint.measureText(text);

        } else {
            int i = 0;
            List<String> wrapText = wrapText(getMeasuredWidth() - getPaddingEnd() - cursorX, text, paint);
            for (String content : wrapText) {


                paint.setColor(ContextCompat.getColor(getContext(), R.color.primary_text_assist));
                canvas.drawText(content, cursorX, cursorY + textHeight + (DensityUtils.dpToPx(getContext(), 26f) - textHeight) / 2, paint);

                paint.setColor(ContextCompat.getColor(getContext(), R.color.primary_text_assist));
                paint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 2f));

                if (i == wrapText.size() - 1) {
                    cursorX = getPaddingStart() + paint.measureText(content);
                } else {
                    newLine();
                }
                i++;
            }
        }
        // When less than 15dp of the row remains, the pen moves to the next row, so the next item
        // does not start in a sliver at the right edge.
        if (cursorX + DensityUtils.dpToPx(getContext(), 15f) > getMeasuredWidth() - getPaddingEnd()) {
            newLine();
        }
    }

    /**
     * Codes 3 and 8 share the taxi icon. Every code not listed, negative ones included, falls back
     * to the bus icon.
     */
    public final int getModeIconRes(int mode) {
        switch (mode) {
            case 0:
                return R.drawable.icon_flight;
            case 1:
                return R.drawable.icon_train;
            case 2:
                return R.drawable.icon_coach;
            case 3:
            case 8:
                return R.drawable.icon_taxi;
            case 4:
                return R.drawable.icon_ship;
            case 5:
                return R.drawable.icon_chauffeured;
            case 6:
                return R.drawable.icon_subway;
            default:
                return R.drawable.icon_bus;
        }
    }

    /**
     * measureContentHeight derives the row count from how far these calls have moved cursorY.
     */
    public final void newLine() {
        cursorX = getPaddingStart();
        cursorY += DensityUtils.dpToPx(getContext(), 26f);
    }

    /**
     * Draws only entities with schedule type 0, 1 or 2. Type 0 is labelled with departure place
     * and terminal, a dash, then arrival place and terminal; type 1 with the location name; type 2
     * with the hotel name. A missing sub-entity, or a null name, gives an empty label that still
     * gets its connector and gap.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        cursorX = getPaddingStart();
        cursorY = getPaddingTop();

        int i = 0;
        DetailListEntity last = null;
        for (DetailListEntity entity : entities) {
            if (entity.getScheduleType() >= 0 && entity.getScheduleType() < 3) {
                String text = "";
                switch (entity.getScheduleType()) {
                    case 0:
                        TravelTrafficEntity traffic = entity.getTraffic();
                        if (null != traffic) {
                            text = traffic.getDepPlace() + " " + traffic.getDepTerminal() + " - " + traffic.getArrPlace() + " " + traffic.getArrTerminal();
                        }
                        break;
                    case 1:
                        TravelLocationEntity location = entity.getLocation();
                        if (null != location) {
                            text = location.getName();
                        }
                        break;
                    case 2:
                        TravelHotelEntity hotel = entity.getHotel();
                        if (null != hotel) {
                            text = hotel.getName();
                        }
                        break;
                }
                if (null == text) {
                    text = "";
                }

                // last is set for every entity, skipped ones included, so the connector is read
                // from the entity just before this one in the list, whether or not that one was
                // drawn.
                if (null != last) {
                    TransportRecordEntity transportRecordEntity = last.getTransportRecordEntity();
                    if (null != transportRecordEntity) {
                        drawModeIcon(transportRecordEntity.getMode(), canvas);
                        String distance;
                        // Below 1000 the raw distance is printed with an m suffix. From 1000 up it
                        // is divided by 1000 as a double, passed through MoneyFormatter and
                        // suffixed km.
                        if (transportRecordEntity.getDistance() < 1000) {
                            distance = transportRecordEntity.getDistance() + "m";
                        } else {
                            distance = MoneyFormatter.roundHalfUpDefault((transportRecordEntity.getDistance() / 1000d), 0, 1, null) + "km";
                        }
                        drawDistance(distance, canvas);

                    } else {
                        drawIcon(canvas);
                    }
                }
                drawText(text, canvas);
            }
            i++;
            last = entity;
        }

        paint.setColor(Color.TRANSPARENT);
        canvas.drawRect(new RectF(cursorX, cursorY, getMeasuredWidth() - getPaddingEnd(), cursorY + getPaddingBottom()), paint);
    }

    // The first line must fit into maxWidth, every following line into the full content width.
    public final List<String> wrapText(float maxWidth, String text, Paint paint) {
        List<String> list = new ArrayList<>();

        int i = 0;
        for (int j = 1; j <= text.length(); j++) {
            // Each piece after the first starts at i - 1, the character that overflowed the
            // previous piece. Example with 10px characters, maxWidth 25 and a 30px content width:
            // for "ABCDE", "ABC" measures 30 > 25, so "AB" is added and i = 3; "CDE" measures 30,
            // which is not above 30, so "CDE" becomes the tail.
            String substring = text.substring(i == 0 ? 0 : i - 1, j);
            if (i == 0) {
                if (paint.measureText(substring) > maxWidth) {
                    // If even the first character exceeds maxWidth, this adds an empty first
                    // piece, and the text starts on the next row.
                    list.add(text.substring(i, j - 1));
                    i = j;
                }
            } else {
                if (paint.measureText(substring) > getMeasuredWidth() - getPaddingEnd() - getPaddingStart()) {
                    list.add(text.substring(i - 1, j - 1));
                    i = j;
                }
            }
        }
        if (i == 0) {
            // Nothing was split off (an empty text, or one that fits but for rounding): it moves
            // whole to the next row, as any last piece does, so the next item does not start
            // over this row.
            list.add("");
        }
        list.add(text.substring(i == 0 ? 0 : i - 1, text.length()));

        return list;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size of the width spec is used. Its mode and the whole height spec are ignored,
        // so the height always follows the content.
        int measureSpec = MeasureSpec.getSize(widthMeasureSpec);
        // The width is recorded first because the height calculation reads it.
        setMeasuredDimension(measureSpec, 0);
        int contentHeight = (int) measureContentHeight();
        setMeasuredDimension(measureSpec, contentHeight);
    }

    /**
     * Lays every item end to end on one imaginary line to see whether there is content, then
     * replays onDraw into a recording canvas to count the rows it uses. For example, 3 rows give
     * 78px at density 1, plus vertical padding. The item selection here has
     * to match onDraw's, or the drawn rows and the measured height drift apart.
     */
    public final double measureContentHeight() {
        int i = 0;
        DetailListEntity last = null;
        float contentWidth = 0f;
        for (DetailListEntity entity : entities) {
            if (entity.getScheduleType() >= 0 && entity.getScheduleType() < 3) {
                String text = "";
                switch (entity.getScheduleType()) {
                    case 0:
                        TravelTrafficEntity traffic = entity.getTraffic();
                        if (null != traffic) {
                            text = traffic.getDepPlace() + " " + traffic.getDepTerminal() + " - " + traffic.getArrPlace() + " " + traffic.getArrTerminal();
                        }
                        break;
                    case 1:
                        TravelLocationEntity location = entity.getLocation();
                        if (null != location) {
                            text = location.getName();
                        }
                        break;
                    case 2:
                        TravelHotelEntity hotel = entity.getHotel();
                        if (null != hotel) {
                            text = hotel.getName();
                        }
                        break;
                }
                if (null == text) {
                    text = "";
                }

                if (null != last) {
                    TransportRecordEntity transportRecordEntity = last.getTransportRecordEntity();
                    if (null != transportRecordEntity) {
                        Drawable modeIcon = ContextCompat.getDrawable(getContext(), getModeIconRes(transportRecordEntity.getMode()));
                        contentWidth += modeIcon != null ? modeIcon.getIntrinsicWidth() : 0;
                        String distance;
                        if (transportRecordEntity.getDistance() < 1000) {
                            distance = transportRecordEntity.getDistance() + "m";
                        } else {
                            distance = MoneyFormatter.roundHalfUpDefault((transportRecordEntity.getDistance() / 1000d), 0, 1, null) + "km";
                        }
                        paint.setTextSize(DensityUtils.dpToPx(getContext(), 10f));
                        contentWidth += paint.measureText(distance);
                        contentWidth += DensityUtils.dpToPx(getContext(), 8f);
                    } else {
                        Drawable arrowIcon = ContextCompat.getDrawable(getContext(), R.drawable.icon_arrow_right);
                        contentWidth += arrowIcon != null ? arrowIcon.getIntrinsicWidth() : 0;
                        contentWidth += DensityUtils.dpToPx(getContext(), 8f);
                    }
                }
                paint.setTextSize(DensityUtils.dpToPx(getContext(), 15f));
                contentWidth += paint.measureText(text);
            }

            i++;
            last = entity;
        }

        // This estimate is returned only when contentWidth stays 0. For a positive content width
        // that gives 0 rows, so the view is as tall as its vertical padding.
        double rowCount = Math.ceil((double) contentWidth / (getMeasuredWidth() - getPaddingStart() - getPaddingEnd()));
        if (contentWidth > 0) {
            Picture picture = new Picture();
            // Only the pen position left by this replay is used; the recorded picture is
            // discarded.
            onDraw(picture.beginRecording(getMeasuredWidth(), DensityUtils.dpToPx(getContext(), 26f)));
            picture.endRecording();
            // A pen that ended two rows below the padded top gives 52 / 26 + 1 = 3 rows at density
            // 1.
            rowCount = (cursorY - getPaddingTop()) / DensityUtils.dpToPx(getContext(), 26f) + 1;
        }

        return (rowCount * DensityUtils.dpToPx(getContext(), 26f)) + getPaddingTop() + getPaddingBottom();
    }

    /**
     * Requesting a layout makes onMeasure recompute the height for the new items; returning this
     * allows chaining.
     */
    public final ShareTripTextView setEntities(@NonNull List<DetailListEntity> entities) {
        this.entities = entities;
        requestLayout();
        return this;
    }

    public final float getCursorX() {
        return cursorX;
    }

    public final float getCursorY() {
        return cursorY;
    }

    /**
     * Sets the pen's vertical position, not the view's height; onDraw overwrites it at the start
     * of every pass.
     */
    public final void setHeight(float cursorY) {
        this.cursorY = cursorY;
    }

    public final void setWidth(float cursorX) {
        this.cursorX = cursorX;
    }
}
