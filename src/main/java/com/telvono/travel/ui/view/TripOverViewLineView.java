/*
 * Lays out a trip overview as flowing, wrapping content: each record's name is drawn as text, and
 * the link to the next record is drawn either as a transport-mode icon or as an underlined label
 * ending in an arrow head. onDraw walks the records in list order and looks up the route whose
 * departure record is the current one and whose arrival record is the next. That route decides
 * which drawing step runs. drawText, drawIcon and drawLabel all advance one shared pen position
 * (cursorX, lineTop) and call newLine to wrap. measureContentHeight repeats the same walk but only
 * sums widths, and onMeasure turns that sum into a height.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.telvono.travel.R;

import com.telvono.travel.entity.map.LocationRouteEntity;
import com.telvono.travel.entity.travel.OverviewRecordEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DensityUtils;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TripOverViewLineView extends View {
    /**
     * Shared by every draw helper, and each helper sets the size, colour and style it needs first;
     * drawLabel leaves the style at STROKE, and drawText switches it back to FILL.
     */
    public Paint paint;
    /**
     * Top of the row being drawn; onDraw resets it to the top padding and newLine moves it down.
     */
    public float lineTop;
    /**
     * X position where the next item starts; onDraw and newLine reset it to the start padding.
     */
    public float cursorX;
    /**
     * Searched by departure and arrival record ids; starts empty, so with no routes every record
     * gets a bare arrow.
     */
    public List<LocationRouteEntity> routes;
    /**
     * Drawn in list order; when empty, onDraw draws nothing and the measured height is only the
     * vertical padding.
     */
    public List<OverviewRecordEntity> records;

    /**
     * Returns the pen's current row top, not the view's height.
     */
    public final float getCurrentHeight() {
        return this.lineTop;
    }

    public final void setHeight(float height) {
        this.lineTop = height;
    }

    /**
     * Returns the pen's x position, not the view's width.
     */
    public final float getCurrentWidth() {
        return this.cursorX;
    }

    public final void setWidth(float width) {
        this.cursorX = width;
    }

    /**
     * Draws text at 14dp at the pen, centred in a 26dp band below lineTop, and wraps it with
     * splitText when it would pass the end padding.
     */
    public final void drawText(String text, Canvas canvas, boolean drawGap) {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setTextSize((float) DensityUtils.dp2px(this.getContext(), 14.0F));
        this.paint.setColor(ContextCompat.getColor(this.getContext(), 2131099727));
        Rect textRect = new Rect();
        this.paint.getTextBounds(text, 0, text.length(), textRect);
        int textHeight = textRect.height();
        // The 11dp gap is skipped at the start of a row and when drawGap is false, which onDraw
        // passes for a name that directly follows an icon.
        if (this.cursorX != (float) this.getPaddingStart() && drawGap) {
            this.cursorX += (float) DensityUtils.dp2px(this.getContext(), 11.0F);
        }

        if (this.cursorX + this.paint.measureText(text) <= (float) (this.getMeasuredWidth() - this.getPaddingEnd())) {
            // Baseline example: with a 30px text box and a 26dp band of 78px at 3x density, y =
            // lineTop + 30 + 24, so the box sits 24px below the row top.
            canvas.drawText(text, this.cursorX,
                    this.lineTop + textHeight + (DensityUtils.dp2px(this.getContext(), 26.0F) - textHeight) / 2, this.paint);
            this.cursorX += this.paint.measureText(text);
        } else {
            // splitText sizes the first piece to the room left on this row and each later piece to
            // a full row.
            List<String> lines = this.splitText((float) (this.getMeasuredWidth() - this.getPaddingEnd()) - this.cursorX, text, this.paint);
            int index = 0;
            for (String line : lines) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                canvas.drawText(line, this.cursorX,
                        this.lineTop + textHeight + (DensityUtils.dp2px(this.getContext(), 26.0F) - textHeight) / 2, this.paint);
                // After the last piece the pen stays on that new row, just past the piece; every
                // earlier piece ends its row.
                if (index == lines.size() - 1) {
                    this.cursorX = (float) this.getPaddingStart() + this.paint.measureText(line);
                } else {
                    this.newLine();
                }
                index++;
            }
        }
    }

    // Icon resource for a transport mode
    public final int getIconRes(int type) {
        // Any mode other than 0 to 6 falls back to the "other" icon.
        switch (type) {
            case 0:
                return R.mipmap.ic_vehicle_plane_over_view;
            case 1:
                return R.mipmap.ic_vehicle_train_over_view;
            case 2:
                return R.mipmap.ic_vehicle_drive_over_view;
            case 3:
                return R.mipmap.ic_vehicle_car_over_view;
            case 4:
                return R.mipmap.ic_vehicle_steamer_over_view;
            case 5:
                return R.mipmap.ic_vehicle_cycling_over_view;
            case 6:
                return R.mipmap.ic_vehicle_walk_over_view;
            default:
                return R.mipmap.ic_vehicle_other_over_view;
        }
    }

    /**
     * Estimates height by adding up the widths of all items as if they were one long line. It then
     * divides by the content width, rounds up to whole rows of 28dp, and adds vertical padding.
     * Example: 700px of items in a 300px content width gives ceil(2.33) = 3 rows.
     */
    public final double measureContentHeight() {
        float width = 0.0F;
        int index = 0;

        for (OverviewRecordEntity record : this.records) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            float extra;
            // Uses the same route lookup as onDraw, so the last record is measured as a bare name.
            if (index < this.records.size() - 1) {
                OverviewRecordEntity next = this.records.get(index + 1);
                LocationRouteEntity route = null;
                for (LocationRouteEntity candidate : this.routes) {
                    if (Objects.equals(candidate.getArrRecordId(), next.getRecordId())
                            && Objects.equals(candidate.getDepRecordId(), record.getRecordId())) {
                        route = candidate;
                        break;
                    }
                }

                if (route == null) {
                    this.paint.setTextSize((float) DensityUtils.dp2px(this.getContext(), 14.0F));
                    // 32dp matches drawLabel with empty text: a 17dp lead line plus a 15dp arrow.
                    width = width + this.paint.measureText(record.getName()) + (float) DensityUtils.dp2px(this.getContext(), 32.0F);
                } else if (route.isTrafficCard()) {
                    // A missing drawable adds no width, and drawIcon draws nothing in that case
                    // either.
                    Drawable icon = ContextCompat.getDrawable(this.getContext(), this.getIconRes(route.getMode()));
                    width += (float) (icon != null ? icon.getIntrinsicWidth() : 0);
                    this.paint.setTextSize((float) DensityUtils.dp2px(this.getContext(), 14.0F));
                    width += this.paint.measureText(record.getName() + " - ");
                } else {
                    this.paint.setTextSize((float) DensityUtils.dp2px(this.getContext(), 14.0F));
                    width += this.paint.measureText(record.getName());
                    // Label text is measured at 10dp, the size drawLabel draws it at.
                    this.paint.setTextSize((float) DensityUtils.dp2px(this.getContext(), 10.0F));
                    width += this.paint.measureText(route.overViewShowText());
                    width += (float) DensityUtils.dp2px(this.getContext(), 32.0F);
                }
                // Counts the 11dp gap that the drawing steps insert between items.
                extra = (float) DensityUtils.dp2px(this.getContext(), 11.0F);
            } else {
                this.paint.setTextSize((float) DensityUtils.dp2px(this.getContext(), 14.0F));
                extra = this.paint.measureText(record.getName());
            }
            width += extra;
            index++;
        }

        int contentWidth = this.getMeasuredWidth() - this.getPaddingStart() - this.getPaddingEnd();
        // A content width of zero or less, as before layout, gives zero rows.
        double row = contentWidth > 0 ? Math.ceil((double) width / (double) contentWidth) : 0.0;
        return row * (double) DensityUtils.dp2px(this.getContext(), 28.0F) + (double) this.getPaddingTop() + (double) this.getPaddingBottom();
    }

    /**
     * Draws the icon for a transport mode at the pen and centres it in a 28dp band. When the
     * drawable is missing, nothing is drawn and the pen does not move.
     */
    public final void drawIcon(int type, Canvas canvas) {
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), this.getIconRes(type));
        if (drawable != null) {
            if (this.cursorX != (float) this.getPaddingStart()) {
                this.cursorX += (float) DensityUtils.dp2px(this.getContext(), 11.0F);
            }

            // Wraps only if the whole icon would pass the end padding; an icon wider than a full
            // row is still drawn.
            if ((float) drawable.getIntrinsicWidth() + this.cursorX > (float) (this.getMeasuredWidth() - this.getPaddingEnd())) {
                this.newLine();
            }

            int dy = (DensityUtils.dp2px(this.getContext(), 28.0F) - drawable.getIntrinsicHeight()) / 2;
            // Renders the drawable into a bitmap of its intrinsic size, then draws that bitmap at
            // the pen position.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
            drawable.draw(bitmapCanvas);
            canvas.drawBitmap(bitmap, this.cursorX, this.lineTop + (float) dy, (Paint) null);
            this.cursorX += (float) drawable.getIntrinsicWidth();
        }
    }

    /**
     * Draws a 7dp lead stroke at lineTop + 20dp, then 10dp text with a 2dp line under it at the
     * same height, then an arrow head. The text wraps as it does in drawText, and the label
     * occupies 32dp plus the text width.
     */
    public final void drawLabel(String text, Canvas canvas) {
        this.paint.setColor(ContextCompat.getColor(this.getContext(), 2131099725));
        this.paint.setStrokeWidth((float) DensityUtils.dp2px(this.getContext(), 2.0F));
        // Wraps before the lead stroke if its 17dp would pass the end padding.
        if (this.cursorX + (float) DensityUtils.dp2px(this.getContext(), 17.0F) > (float) (this.getMeasuredWidth() - this.getPaddingEnd())) {
            this.newLine();
        }

        canvas.drawLine(this.cursorX + (float) DensityUtils.dp2px(this.getContext(), 10.0F), this.lineTop + (float) DensityUtils.dp2px(this.getContext(), 20.0F), this.cursorX + (float) DensityUtils.dp2px(this.getContext(), 17.0F), this.lineTop + (float) DensityUtils.dp2px(this.getContext(), 20.0F), this.paint);
        this.cursorX += (float) DensityUtils.dp2px(this.getContext(), 17.0F);
        Rect textRect = new Rect();
        this.paint.setTextSize((float) DensityUtils.dp2px(this.getContext(), 10.0F));
        this.paint.getTextBounds(text, 0, text.length(), textRect);
        int textHeight = textRect.height();
        // With empty text the width is 0, so this branch always runs and draws only a zero-length
        // underline.
        if (this.cursorX + this.paint.measureText(text) <= (float) (this.getMeasuredWidth() - this.getPaddingEnd())) {
            this.paint.setColor(ContextCompat.getColor(this.getContext(), 2131099778));
            // Centred in an 18dp band, so the text sits above the line at 20dp.
            float textY = this.lineTop + textHeight + (DensityUtils.dp2px(this.getContext(), 18.0F) - textHeight) / 2;
            canvas.drawText(text, this.cursorX, textY, this.paint);
            this.paint.setColor(ContextCompat.getColor(this.getContext(), 2131099725));
            this.paint.setStrokeWidth((float) DensityUtils.dp2px(this.getContext(), 2.0F));
            float x0 = this.cursorX;
            float y0 = this.lineTop + (float) DensityUtils.dp2px(this.getContext(), 20.0F);
            // The underline spans exactly the measured text width.
            float x1 = this.cursorX + this.paint.measureText(text);
            float y1 = this.lineTop + (float) DensityUtils.dp2px(this.getContext(), 20.0F);
            canvas.drawLine(x0, y0, x1, y1, this.paint);
            this.cursorX += this.paint.measureText(text);
        } else {
            // Wrapped pieces each get their own underline on their own row.
            List<String> lines = this.splitText((float) (this.getMeasuredWidth() - this.getPaddingEnd()) - this.cursorX, text, this.paint);
            int index = 0;
            for (String line : lines) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                this.paint.setColor(ContextCompat.getColor(this.getContext(), 2131099778));
                float textY = this.lineTop + textHeight + (DensityUtils.dp2px(this.getContext(), 18.0F) - textHeight) / 2;
                canvas.drawText(line, this.cursorX, textY, this.paint);
                this.paint.setColor(ContextCompat.getColor(this.getContext(), 2131099725));
                this.paint.setStrokeWidth((float) DensityUtils.dp2px(this.getContext(), 2.0F));
                canvas.drawLine(this.cursorX, this.lineTop + (float) DensityUtils.dp2px(this.getContext(), 20.0F),
                        this.cursorX + this.paint.measureText(line), this.lineTop + (float) DensityUtils.dp2px(this.getContext(), 20.0F), this.paint);
                if (index == lines.size() - 1) {
                    this.cursorX = (float) this.getPaddingStart() + this.paint.measureText(line);
                } else {
                    this.newLine();
                }
                index++;
            }
        }

        // Wraps so that the 15dp arrow head is never split across rows.
        if (this.cursorX + (float) DensityUtils.dp2px(this.getContext(), 15.0F) > (float) (this.getMeasuredWidth() - this.getPaddingEnd())) {
            this.newLine();
        }

        // arrow head at the end of the label line
        Path path = new Path();
        path.moveTo(this.cursorX, this.lineTop + (float) DensityUtils.dp2px(this.getContext(), 20.0F));
        path.lineTo(this.cursorX + (float) DensityUtils.dp2px(this.getContext(), 15.0F), this.lineTop + (float) DensityUtils.dp2px(this.getContext(), 20.0F));
        // The path goes right 15dp, then back to 6dp and 7dp higher, which draws a single upper
        // barb.
        path.lineTo(this.cursorX + (float) DensityUtils.dp2px(this.getContext(), 6.0F), this.lineTop + (float) DensityUtils.dp2px(this.getContext(), 13.0F));
        this.paint.setColor(ContextCompat.getColor(this.getContext(), 2131099725));
        this.paint.setStrokeWidth((float) DensityUtils.dp2px(this.getContext(), 2.0F));
        // Leaves the paint in STROKE style for the next caller; drawText resets it.
        this.paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, this.paint);
        this.cursorX += (float) DensityUtils.dp2px(this.getContext(), 15.0F);
    }

    // Splits text into lines: the first must fit into contentMeasureWith, the following ones into the full content width.
    public final List<String> splitText(float contentMeasureWith, String text, Paint paint) {
        // Grows the current piece one character at a time. When a piece gets too wide, it is
        // emitted without its last character, and a new piece starts there.
        List<String> result = new ArrayList<>();
        int start = 0;

        // start is kept one past the first character of the piece in progress, which is why start
        // - 1 is used when a later piece or the tail is emitted.
        for (int end = 1; end <= text.length(); ++end) {
            String part = text.substring(start, end);
            if (start == 0) {
                if (paint.measureText(part) > contentMeasureWith) {
                    start = end;
                    result.add(text.substring(0, end - 1));
                }
            } else if (paint.measureText(part) > (float) this.getMeasuredWidth() - (float) this.getPaddingEnd() - (float) this.getPaddingStart()) {
                start--;
                result.add(text.substring(start, end - 1));
                start = end;
            }
        }

        // Callers reach this only when the whole text is wider than contentMeasureWith, so the
        // first break has happened and start is at least 1 here.
        result.add(text.substring(start - 1, text.length()));
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Resets the pen to the top-left padding, so each pass lays out every item from scratch.
        super.onDraw(canvas);
        this.cursorX = (float) this.getPaddingStart();
        this.lineTop = (float) this.getPaddingTop();
        // index of the record whose name follows a transport icon and gets no leading gap
        int iconIndex = -1;
        int index = 0;

        for (OverviewRecordEntity record : this.records) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            if (index < this.records.size() - 1) {
                OverviewRecordEntity next = this.records.get(index + 1);
                LocationRouteEntity route = null;
                for (LocationRouteEntity candidate : this.routes) {
                    if (Objects.equals(candidate.getArrRecordId(), next.getRecordId())
                            && Objects.equals(candidate.getDepRecordId(), record.getRecordId())) {
                        route = candidate;
                        break;
                    }
                }

                // No route links the two records, so the name is followed by a bare arrow
                // (drawLabel with empty text).
                if (route == null) {
                    this.drawText(record.getName(), canvas, iconIndex != index);
                    this.drawLabel("", canvas);
                } else if (route.isTrafficCard()) {
                    // For a traffic card, the mode icon comes first, then the name with " - ", and
                    // the next record's name follows without a gap.
                    this.drawIcon(route.getMode(), canvas);
                    this.drawText(record.getName() + " - ", canvas, true);
                    iconIndex = index + 1;
                } else {
                    this.drawText(record.getName(), canvas, iconIndex != index);
                    // Removes each "| " from the route text before drawing it as a label.
                    this.drawLabel(StringsKt.replace(route.overViewShowText(), "| ", "", false), canvas);
                }
            } else {
                // The last record gets only its name, with no link after it.
                this.drawText(record.getName(), canvas, iconIndex != index);
            }
            index++;
        }

        RectF rect = new RectF(this.cursorX, this.lineTop, (float) (this.getMeasuredWidth() - this.getPaddingEnd()), this.lineTop + (float) this.getPaddingBottom());
        // Colour 0 is fully transparent in ARGB.
        this.paint.setColor(0);
        canvas.drawRect(rect, this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets the width first with height 0, so getMeasuredWidth inside measureContentHeight
        // returns the new width.
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
        // The estimated height is cut to an int.
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) this.measureContentHeight());
    }

    public final void newLine() {
        this.cursorX = (float) this.getPaddingStart();
        // Rows are 27dp apart, while measureContentHeight counts 28dp per row.
        this.lineTop += (float) DensityUtils.dp2px(this.getContext(), 27.0F);
    }

    public TripOverViewLineView(Context context) {
        // Mask 6 replaces both attributeSet and defStyle with their defaults.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public TripOverViewLineView(Context context, AttributeSet attributeSet) {
        // Mask 4 replaces only defStyle with 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public TripOverViewLineView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Fake bold applies to all text drawn later; the start colour is replaced by each draw
        // step.
        Paint initialPaint = new Paint();
        initialPaint.setColor(context.getColor(2131099725));
        initialPaint.setStyle(Paint.Style.FILL);
        initialPaint.setFakeBoldText(true);
        this.paint = initialPaint;
        this.routes = new ArrayList<>();
        this.records = new ArrayList<>();
    }

    public TripOverViewLineView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attributeSet with null, and bit 4 replaces defStyle with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }
}
