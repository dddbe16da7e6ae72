/*
 * Draws a day-by-day trip card: a title banner, then one paper block per day with spot images in
 * snake-ordered rows of three and two, dashed connectors between consecutive spots, a rotated day
 * label, badges and a footer. setData stores the title and a day-to-spots map and requests layout.
 * onMeasure calls layoutDays, which rebuilds dayLayouts as DayLayout and SpotLayout records
 * holding every position and prebuilt StaticLayout. onDraw only reads those records, so drawing
 * reflects the last measure pass. The draw helpers share scratchRect, imageRect, textRect and
 * clipPath, so each call overwrites what the previous helper left there.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.telvono.travel.R;

import com.telvono.travel.entity.roadbook.RoadBookFood;
import com.telvono.travel.entity.roadbook.ScenicSpot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Objects;

import kotlin.Pair;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.ListUtils;
import unnamed.PairFactory;
import unnamed.StringUtils;

public final class ScenicSpotView extends View {
    /**
     * Trimmed by buildTitleLayouts before use; null or blank means no title text is drawn, though
     * the banner still is.
     */
    public String title;
    /**
     * Per-column text width in pixels, recomputed by layoutDays on every pass and given to
     * buildLayout for spots that share a row.
     */
    public int spotWidth;
    /**
     * Keys are read as Number day values and values as Lists of ScenicSpot; the map's iteration
     * order decides the vertical order of the days.
     */
    public Map spotsByDay = new LinkedHashMap<>();
    /**
     * Holds DayLayout records; cleared and refilled by layoutDays, then read by onDraw in the same
     * order.
     */
    public final List dayLayouts = new ArrayList<>();
    /**
     * Reused by drawRoundedDrawable, which resets it before each use.
     */
    public final Path clipPath = new Path();
    /**
     * Shared by almost every draw helper; callers must read it before calling another helper that
     * writes it.
     */
    public final Rect scratchRect = new Rect();
    /**
     * Output of fitDrawableInto; drawSpot reads it afterwards to place food pictures against the
     * fitted image's left edge.
     */
    public final Rect imageRect = new Rect();
    /**
     * Text box for spot titles and sub titles; drawSpot sets it once for the title and again for
     * the sub title.
     */
    public final RectF textRect = new RectF();
    public final Paint backgroundPaint;
    public final Paint strokePaint;
    public final TextPaint spotNamePaint;
    public final TextPaint dayLabelPaint;
    public final TextPaint strokeTextPaint;
    public final TextPaint titleFillPaint;
    /**
     * onMeasure always lays out at this width, whatever width the parent asks for.
     */
    public final int designWidth = DensityUtils.dpToPx(this.getContext(), 375.0f);
    /**
     * These dimensions are converted to pixels once, while the instance is initialised; getContext
     * already works here because field initialisers run after the super constructor.
     */
    public final float spotTextSize = this.dp(12.0f);
    public final float sidePadding = this.dp(10.0f);
    public final float rightPadding = this.dp(10.0f);
    public final float rowSpacing = this.dp(12.0f);
    public final float dayBottomPadding = this.dp(12.0f);
    public final float spotImageWidth = this.dp(70.0f);
    /**
     * Together with minImageHeight this keeps a row's shared image height between 55dp and 70dp.
     */
    public final float maxImageHeight = this.dp(70.0f);
    public final float minImageHeight = this.dp(55.0f);
    /**
     * Transport spots use the same width as regular spot images, but their own fixed height.
     */
    public final float transportWidth = this.spotImageWidth;
    public final float transportHeight = this.dp(45.0f);
    public final float transportGap = this.dp(3.0f);
    public final float foodMaxWidth = this.dp(24.0f);
    public final float foodMaxHeight = this.dp(24.0f);
    public final float foodSpacing = this.dp(7.0f);
    public final float titleTopGap = this.dp(4.0f);
    public final float dayRowGap = this.dp(22.0f);
    public final float itemPadding = this.dp(10.0f);
    /**
     * Amount by which a middle spot in the first row or in an odd last row is raised or lowered so
     * the spots follow the path.
     */
    public final float staggerOffset = this.dp(10.0f);
    public final float iconHeight = this.dp(5.0f);
    public final float topGap = this.dp(2.0f);
    public final float subtitleGap = this.dp(2.0f);
    public final float bottomPadding = this.dp(10.0f);
    /**
     * Loaded once in the constructor; drawDrawable skips any that are null, and aspectRatio falls
     * back to a fixed ratio for them.
     */
    public Drawable backgroundDrawable;
    public Drawable singlePaperDrawable;
    public Drawable topPaperDrawable;
    public Drawable middlePaperDrawable;
    public Drawable bottomPaperDrawable;
    public Drawable titleOneLineDrawable;
    public Drawable titleTwoLineDrawable;
    public Drawable footerDrawable;
    public Drawable dayLabelDrawable;
    public Drawable firstBadgeDrawable;
    public Drawable thirdBadgeDrawable;
    public Drawable fourthBadgeDrawable;
    public Drawable nightBadgeDrawable;
    public Drawable rightLinkDrawable;
    public Drawable leftLinkDrawable;
    public Drawable shortLinkDrawable;
    public Drawable longLinkDrawable;
    public Drawable upperCurveDrawable;
    public Drawable lowerCurveDrawable;
    public Drawable upperTurnDrawable;
    public Drawable lowerTurnDrawable;
    public Drawable sleepIconDrawable;

    public ScenicSpotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Used to fill the view only when backgroundDrawable is null.
        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#BCEEFF"));
        backgroundPaint.setStyle(android.graphics.Paint.Style.FILL);
        this.backgroundPaint = backgroundPaint;
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.parseColor("#FFFF3B30"));
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DensityUtils.dpToPx(context, 2.0f));
        this.strokePaint = strokePaint;
        // Text size is not set here; buildLayout sets it before each spot layout is built.
        TextPaint spotNamePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        spotNamePaint.setColor(Color.parseColor("#256380"));
        spotNamePaint.setTextAlign(Paint.Align.LEFT);
        spotNamePaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.spotNamePaint = spotNamePaint;
        TextPaint dayLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dayLabelPaint.setColor(Color.WHITE);
        dayLabelPaint.setTextAlign(Paint.Align.CENTER);
        dayLabelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.dayLabelPaint = dayLabelPaint;
        // The stroke paint draws a white outline behind titleFillPaint's fill, so both must lay
        // out the same text at the same size.
        TextPaint strokeTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        strokeTextPaint.setColor(Color.WHITE);
        strokeTextPaint.setStyle(android.graphics.Paint.Style.STROKE);
        strokeTextPaint.setStrokeWidth(DensityUtils.dpToPx(context, 3.0f));
        strokeTextPaint.setTextAlign(Paint.Align.LEFT);
        strokeTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.strokeTextPaint = strokeTextPaint;
        TextPaint titleFillPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titleFillPaint.setColor(Color.parseColor("#0080C8"));
        titleFillPaint.setStyle(android.graphics.Paint.Style.FILL);
        titleFillPaint.setTextAlign(Paint.Align.LEFT);
        titleFillPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.titleFillPaint = titleFillPaint;
        // Only the day label gets a fixed size here; the title paints get theirs in
        // buildIndentedLayout.
        this.dayLabelPaint.setTextSize(this.dp(17.0f));
        // This asset typeface replaces the DEFAULT_BOLD set above on the two title paints and the
        // day label paint; spotNamePaint keeps DEFAULT_BOLD.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Alibaba-PuHuiTi-Heavy.otf");
        this.strokeTextPaint.setTypeface(typeface);
        this.titleFillPaint.setTypeface(typeface);
        this.dayLabelPaint.setTypeface(typeface);
        // Every drawable is resolved up front so the draw pass only sets bounds and draws.
        this.backgroundDrawable = this.loadDrawable(R.mipmap.bg_scenic_spot);
        this.singlePaperDrawable = this.loadDrawable(R.mipmap.bg_scenic_paper_single);
        this.topPaperDrawable = this.loadDrawable(R.mipmap.bg_scenic_paper_top);
        this.middlePaperDrawable = this.loadDrawable(R.mipmap.bg_scenic_paper_middle);
        this.bottomPaperDrawable = this.loadDrawable(R.mipmap.bg_scenic_paper_bottom);
        this.titleOneLineDrawable = this.loadDrawable(R.mipmap.bg_scenic_title_nowrap);
        this.titleTwoLineDrawable = this.loadDrawable(R.mipmap.bg_scenic_title_wrap);
        this.footerDrawable = this.loadDrawable(R.mipmap.bg_scenic_footer);
        this.dayLabelDrawable = this.loadDrawable(R.mipmap.ic_scenic_spot_default);
        this.firstBadgeDrawable = this.loadDrawable(R.mipmap.ic_scenic_sticker_day2);
        this.thirdBadgeDrawable = this.loadDrawable(R.mipmap.ic_scenic_sticker_day3);
        this.fourthBadgeDrawable = this.loadDrawable(R.mipmap.ic_scenic_sticker_day4);
        this.nightBadgeDrawable = this.loadDrawable(R.mipmap.ic_scenic_sticker_luggage);
        this.rightLinkDrawable = this.loadDrawable(R.mipmap.ic_scenic_dash_right);
        this.leftLinkDrawable = this.loadDrawable(R.mipmap.ic_scenic_dash_left);
        this.shortLinkDrawable = this.loadDrawable(R.mipmap.ic_scenic_dash_big_right);
        this.longLinkDrawable = this.loadDrawable(R.mipmap.ic_scenic_dash_big_left);
        this.upperCurveDrawable = this.loadDrawable(R.mipmap.ic_scenic_dash_down_right);
        this.lowerCurveDrawable = this.loadDrawable(R.mipmap.ic_scenic_dash_down_left);
        this.upperTurnDrawable = this.loadDrawable(R.mipmap.ic_scenic_dash_up_right);
        this.lowerTurnDrawable = this.loadDrawable(R.mipmap.ic_scenic_dash_up_left);
        this.sleepIconDrawable = this.loadDrawable(R.mipmap.ic_scenic_card_arrow_down);
    }

    // Even rows hold three spots, odd rows two.
    public final int rowCapacity(int row) {
        // Rows alternate 3, 2, 3, 2, and computeSpotOffsets reverses odd rows, which gives the
        // snake path.
        int capacity;
        if (row % 2 == 0) {
            capacity = 3;
        } else {
            capacity = 2;
        }

        return capacity;
    }

    public final int rowCount(int spotCount) {
        // Subtracts alternating row capacities until no spots remain; for 6 spots: 6-3=3, 3-2=1,
        // 1-3=-2, giving 3 rows.
        int remaining = spotCount;
        int row = 0;

        while (remaining > 0) {
            int capacity = this.rowCapacity(row);
            remaining -= capacity;
            ++row;
        }

        // A count of zero or less leaves the loop at row 0, so at least one row is always
        // reported.
        int minRows = 1;
        return Math.max(minRows, row);
    }

    // Pairs of (column, centerX) for the spots of one row; odd rows run right to left.
    public final List computeSpotOffsets(float startX, float contentWidth, int totalRows, int totalSpots, int rowItemCount, boolean isFirstInBlock) {
        // A single-row day with one or two spots is centred instead of using the three-column
        // grid: two spots sit at 33.8% and 66.2% of contentWidth, one sits at 50%.
        if (totalRows == 1 && totalSpots < 3) {
            if (totalSpots == 2) {
                return ListUtils.listOf(new Pair[]{PairFactory.create(0, startX + 0.338F * contentWidth), PairFactory.create(1, startX + 0.662F * contentWidth)});
            }
            return ListUtils.listOf(PairFactory.create(0, startX + 0.5F * contentWidth));
        }

        List offsets;
        // The choice depends on row capacity, not on how many spots actually fill the row, so a
        // partial last row uses the first slots of the full grid; with contentWidth 355dp and
        // startX 10dp the three centres are about 72.8dp, 187.5dp and 302.9dp.
        if (rowItemCount >= 3) {
            offsets = ListUtils.listOf(new Pair[]{PairFactory.create(0, startX + 0.177F * contentWidth), PairFactory.create(1, startX + 0.5F * contentWidth), PairFactory.create(2, startX + 0.825F * contentWidth)});
        } else {
            offsets = ListUtils.listOf(new Pair[]{PairFactory.create(0, startX + 0.338F * contentWidth), PairFactory.create(1, startX + 0.662F * contentWidth)});
        }

        // Reversing keeps each column number with its x, so in a reversed two-slot row the first
        // spot placed gets column 1 at the right and the second gets column 0 at the left.
        return isFirstInBlock ? offsets : CollectionUtils.reversed(offsets);
    }

    public final ScenicSpotView setData(String title, Map spots) {
        // The map reference is stored as given; later changes to it show up at the next layout
        // pass.
        this.title = title;
        this.spotsByDay = spots;
        // Positions are only rebuilt when the next measure pass calls layoutDays; the view is
        // returned for chaining.
        this.requestLayout();
        return this;
    }

    public final boolean hasNightBadge(DayLayout dayLayout) {
        // True only for days whose badge type is 4 and whose row count is even; day 4 with 4 spots
        // has 2 rows, so it qualifies.
        int rows = dayLayout.getRows();
        int badgeType = this.badgeTypeForDay(dayLayout.getDay());
        return badgeType == 4 && rows % 2 == 0;
    }

    // Badges repeat every five days.
    public final int badgeTypeForDay(int day) {
        // Maps day 1..5 to 1..5, day 6 back to 1, and so on; days 1 and 5 fall to type 0. Zero or
        // negative days also give 0, since Java's remainder keeps the sign (day 0 gives 0, day -3
        // gives -3).
        int dayInCycle = (day - 1) % 5 + 1;
        int badgeType;
        switch (dayInCycle) {
            case 2:
                badgeType = 2;
                break;
            case 3:
                badgeType = 3;
                break;
            case 4:
                badgeType = 4;
                break;
            default:
                badgeType = 0;
        }

        // Only types 2, 3 and 4 draw anything in drawBadge; 0 means no badge.
        return badgeType;
    }

    public final float dp(float value) {
        // Converts on every call; used by the field initialisers and throughout layout and
        // drawing.
        return DensityUtils.dpToPx(this.getContext(), value);
    }

    public final float titleHeight(int width) {
        // A width of zero or less yields no banner, which makes drawTitle return early.
        if (width <= 0) {
            return 0.0F;
        }
        // The banner keeps the one-line title image's height-to-width ratio at the full view
        // width, or the fallback ratio if that image has no intrinsic size.
        return (float) width * this.aspectRatio(this.titleOneLineDrawable, 0.4152203F);
    }

    // Lays out all days and their spots for the given width and returns the total height.
    public final float layoutDays(int width) {
        // Cleared first so repeated measure passes do not append duplicate days.
        this.dayLayouts.clear();
        // Width left after paddings and the two side margins, clamped at zero; at 375dp with no
        // padding this is 355dp.
        float contentWidth = Math.max(0.0F, (float) width - (float) this.getPaddingStart() - (float) this.getPaddingEnd() - this.sidePadding - this.rightPadding);
        // Example: 355dp - 18dp = 337dp, so spotWidth = (337dp - 14dp) / 3 ≈ 107dp, truncated to
        // whole pixels.
        float spotsWidth = contentWidth - this.dp(18.0f);
        this.spotWidth = (int) ((spotsWidth - this.dp(14.0f)) / (float) 3);
        // The first day starts right under the title banner.
        float dayTop = (float) this.getPaddingTop() + this.titleHeight(width);
        // The first label is lifted 14dp so it overlaps the bottom of the banner; later labels are
        // placed 6dp below the previous paper.
        float labelTop = dayTop - this.dp(14.0f);
        // The label rectangle is 78dp wide and 44dp tall and sits at the start side for every day.
        float labelLeft = (float) this.getPaddingStart() + this.dp(6.0f);
        float labelRight = (float) this.getPaddingStart() + this.dp(84.0f);
        float labelHeight = this.dp(44.0f);
        float paperLeft = (float) this.getPaddingStart() + this.sidePadding;
        float paperRight = paperLeft + contentWidth;
        // Counts every map entry, empty ones included, so if the first entry is empty the first
        // drawn day gets dayRowGap instead of the 5dp gap.
        int dayIndex = -1;

        // A key that is not a Number or a value that is not a List throws a ClassCastException
        // here.
        for (Map.Entry entry : (Set<Map.Entry>) this.spotsByDay.entrySet()) {
            int day = ((Number) entry.getKey()).intValue();
            List spots = (List) entry.getValue();
            ++dayIndex;
            // Empty days get no DayLayout and do not move dayTop or labelTop.
            if (!spots.isEmpty()) {
                int spotCount = spots.size();
                int rows = this.rowCount(spotCount);
                RectF labelRect = new RectF(labelLeft, labelTop, labelRight, labelTop + labelHeight);
                List spotLayouts = new ArrayList<>();
                float paperTop = dayTop + (dayIndex == 0 ? this.dp(5.0f) : this.dayRowGap);
                // Offset from paperTop to the current row, starting at rowSpacing and growing by
                // each row's tallest item.
                float contentHeight = this.rowSpacing;
                // Index into spots across all rows; it only advances in the placement loop below,
                // so each row continues where the previous one stopped.
                int globalIndex = 0;

                for (int row = 0; row < rows; row++) {
                    int capacity = this.rowCapacity(row);
                    float rowTop = paperTop + contentHeight;
                    // Even rows run left to right and odd rows run right to left.
                    List offsets = this.computeSpotOffsets(this.sidePadding, contentWidth, rows, spotCount, capacity, row % 2 == 0);
                    // Spots actually placed in this row; with 4 spots, row 0 gets min(3, 4) = 3
                    // and row 1 gets min(2, 1) = 1. Stored as rowItemCount.
                    int visibleCount = Math.min(capacity, spotCount - globalIndex);
                    float rowImageHeight = 0.0F;

                    // The tallest image of the row decides the image height of all spots in it.
                    for (int i = 0; i < capacity; i++) {
                        int spotIndex = globalIndex + i;
                        if (spotIndex >= spotCount) {
                            break;
                        }

                        ScenicSpot spot = (ScenicSpot) spots.get(spotIndex);
                        float imageHeight;
                        // Transport spots count as the full 70dp, so a row holding one always gets
                        // the maximum image height.
                        if (Objects.equals(spot.getImageType(), "transport")) {
                            imageHeight = this.maxImageHeight;
                        } else {
                            Drawable drawable = spot.getDrawable();
                            if (drawable != null) {
                                Object result;
                                try {
                                    // Height for a 70dp-wide image, from the drawable's intrinsic
                                    // ratio or, when it has none, from the spot's own height over
                                    // width; a 400x300 image gives 52.5dp.
                                    result = this.spotImageWidth * this.aspectRatio(drawable, (float) spot.getHeight() / spot.getWidth());
                                } catch (Throwable e) {
                                    result = null;
                                }

                                Float scaledHeight = (Float) result;
                                if (scaledHeight != null) {
                                    imageHeight = scaledHeight;
                                } else {
                                    imageHeight = this.maxImageHeight;
                                }

                                // Tall images are capped at 70dp.
                                if (imageHeight >= this.maxImageHeight) {
                                    imageHeight = this.maxImageHeight;
                                }
                            } else {
                                imageHeight = this.maxImageHeight;
                            }
                        }

                        // Raises the row to at least 55dp, so the 52.5dp example above still gives
                        // a 55dp row.
                        rowImageHeight = Math.max(Math.max(rowImageHeight, imageHeight), this.minImageHeight);
                    }

                    float rowHeight = 0.0F;

                    // The loop header advances globalIndex and column together and stops at row
                    // capacity or when spots run out.
                    for (int column = 0; column < capacity && globalIndex < spotCount; ++globalIndex, ++column) {
                        // offsets is indexed by placement order; in reversed rows, placement 0
                        // gets the rightmost slot.
                        Pair offset = (Pair) offsets.get(column);
                        int offsetColumn = ((Number) offset.component1()).intValue();
                        float centerX = ((Number) offset.component2()).floatValue();
                        ScenicSpot spot = (ScenicSpot) spots.get(globalIndex);
                        // Space between image and title plus item padding, part of every item's
                        // height.
                        float textGap = this.titleTopGap + this.itemPadding;
                        int spotTitleWidth;
                        // A lone spot on a single-row day gets the full spots width for its title;
                        // all others are wrapped at one column's width.
                        if (rows == 1 && spotCount == 1) {
                            spotTitleWidth = (int) spotsWidth;
                        } else {
                            spotTitleWidth = this.spotWidth;
                        }

                        float imageWidth;
                        float imageHeight;
                        float itemHeight;
                        int type;
                        StaticLayout titleLayout;
                        StaticLayout subTitleLayout;
                        // Transport items are fixed at 70x45dp; their title is the start name and
                        // their sub title the terminal name, with null names shown as empty text.
                        if (Objects.equals(spot.getImageType(), "transport")) {
                            imageWidth = this.transportWidth;
                            imageHeight = this.transportHeight;
                            String startName = spot.getStartName();
                            titleLayout = this.buildLayout(startName != null ? startName : "", spotTitleWidth, this.spotTextSize);
                            String terminalName = spot.getTerminalName();
                            subTitleLayout = this.buildLayout(terminalName != null ? terminalName : "", spotTitleWidth, this.spotTextSize);
                            // Height stacks the same parts that drawSpot draws: gap, image, title,
                            // icon gap, 5dp icon, sub title gap and sub title.
                            itemHeight = textGap + (this.transportGap + this.transportHeight + (float) titleLayout.getHeight() + (float) subTitleLayout.getHeight() + this.topGap + this.iconHeight + this.subtitleGap);
                            type = 1;
                        } else {
                            imageWidth = this.spotImageWidth;
                            titleLayout = this.buildLayout(spot.getName(), spotTitleWidth, this.spotTextSize);
                            float textHeight;
                            // Single-row days reserve the full 70dp for the image, whatever the
                            // row image height is.
                            if (rows == 1) {
                                textHeight = this.maxImageHeight;
                            } else {
                                textHeight = rowImageHeight;
                            }

                            itemHeight = textGap + (textHeight + (float) titleLayout.getHeight());
                            type = 0;
                            // Every regular spot in the row gets the same image box height;
                            // fitDrawableInto later fits the picture inside it.
                            imageHeight = rowImageHeight;
                            subTitleLayout = null;
                        }

                        // Top of the image box, one item padding below the row top.
                        float spotTop = rowTop + this.itemPadding;
                        if (rows > 1) {
                            // The middle spot of the first and of an odd last row is shifted to follow the path.
                            if (row == 0 && column == 1) {
                                // The item height shrinks by the same 10dp, so raising the spot
                                // does not make the row taller.
                                spotTop -= this.staggerOffset;
                                itemHeight -= this.staggerOffset;
                            } else if (rows % 2 == 1 && row == rows - 1 && column == 1) {
                                // Lowering the spot makes its item 10dp taller, which can make the
                                // row taller.
                                spotTop += this.staggerOffset;
                                itemHeight += this.staggerOffset;
                            }

                            // Transport images sit transportGap lower than regular ones in
                            // multi-row days.
                            if (type == 1) {
                                spotTop += this.transportGap;
                            }
                        } else {
                            Drawable drawable = spot.getDrawable();
                            // Only a lone transport spot with a drawable is refitted to its
                            // picture's ratio.
                            if (drawable != null && (spotCount == 1 && type == 1)) {
                                Object result;
                                try {
                                    // Uses the drawable's intrinsic ratio, or the spot's own
                                    // height over width when the drawable has no intrinsic size.
                                    result = this.aspectRatio(drawable, (float) spot.getHeight() / spot.getWidth());
                                } catch (Throwable e) {
                                    result = null;
                                }

                                Float ratioValue = (Float) result;
                                float imageRatio;
                                if (ratioValue != null) {
                                    imageRatio = ratioValue;
                                } else {
                                    imageRatio = 1.0F;
                                }

                                // With the 70x45dp box: ratio 0.5 gives 35dp, which is below 45dp,
                                // so the top moves down by (70-45)/2 = 12.5dp and the height
                                // becomes 35dp; ratio 1 gives 70dp, so the width shrinks to 45 / 1
                                // = 45dp.
                                float scaledHeight = imageWidth * imageRatio;
                                if (scaledHeight >= imageHeight) {
                                    imageWidth = imageHeight / imageRatio;
                                } else {
                                    spotTop += (this.maxImageHeight - imageHeight) / 2.0F;
                                    imageHeight = scaledHeight;
                                }

                                // For this lone transport case, this subtraction and the
                                // transportGap added below cancel out.
                                spotTop -= this.transportGap;
                            }

                            // Centres the row's image box inside the 70dp slot; a 55dp row moves
                            // down by 7.5dp.
                            spotTop += (this.maxImageHeight - rowImageHeight) / 2.0F;
                            if (type == 1) {
                                spotTop += this.transportGap;
                            }
                        }

                        // The row is as tall as its tallest item, staggered heights included.
                        rowHeight = Math.max(rowHeight, itemHeight);
                        // column receives the slot from offsets, and indexInRow receives the
                        // placement order; they differ in reversed rows.
                        spotLayouts.add(new SpotLayout(spot, type, row, offsetColumn, column, visibleCount, rows, imageWidth, imageHeight, spotTitleWidth, centerX, spotTop, titleLayout, subTitleLayout));
                    }

                    contentHeight += rowHeight;
                }

                // The paper covers all rows plus a 12dp bottom margin.
                float paperHeight = contentHeight + this.dayBottomPadding;
                RectF paperRect = new RectF(paperLeft, paperTop, paperRight, paperTop + paperHeight);
                this.dayLayouts.add(new DayLayout(day, spotLayouts, labelRect, paperRect, rows));
                // The next day starts where this paper ends, and its label starts 6dp below that.
                dayTop = paperRect.bottom;
                labelTop = this.dp(6.0F) + dayTop;
            }
        }

        // Total content height: last paper bottom, 10dp gap, footer and bottom padding. With no
        // non-empty days, dayTop is still the bottom of the title banner.
        return dayTop + this.bottomPadding + this.footerHeight(width) + (float) this.getPaddingBottom();
    }

    public final StaticLayout buildLayout(String text, int width, float textSize) {
        // Changes the shared spotNamePaint's size on every call; all shown callers pass
        // spotTextSize, so the size never differs between layouts.
        this.spotNamePaint.setTextSize(textSize);
        // Lines are centred within width pixels, which matches the centred text box drawSpot
        // places around centerX.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), this.spotNamePaint, width).setAlignment(Layout.Alignment.ALIGN_CENTER);
        float spacingAdd = 0.0F;
        // No extra line spacing and no font padding, so getHeight is the exact text height that
        // layoutDays adds to item heights.
        return builder.setLineSpacing(spacingAdd, 1.0F).setIncludePad(false).build();
    }

    // Like buildLayout, but every line after the first is indented.
    public final StaticLayout buildIndentedLayout(String text, int width, float textSize, TextPaint paint) {
        // Sets the size on the given paint itself, so the paint keeps the last size it was given.
        paint.setTextSize(textSize);
        SpannableString spannable = new SpannableString(text);
        // The first line has no indent and following lines get 20dp, over the whole text.
        spannable.setSpan(new LeadingMarginSpan.Standard(0, (int) this.dp(20.0f)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span is laid out with the same centred, unpadded settings as buildLayout.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(spannable, 0, spannable.length(), paint, width).setAlignment(Layout.Alignment.ALIGN_CENTER);
        float spacingAdd = 0.0F;
        return builder.setLineSpacing(spacingAdd, 1.0F).setIncludePad(false).build();
    }

    // Shrinks the title text until it fits into two lines inside the title area.
    public final TitleLayoutInfo buildTitleLayouts(float height) {
        // A title that is null or only white space returns null, and drawTitleLayouts then draws
        // no text.
        String title = this.title;
        String text;
        if (title != null) {
            text = StringUtils.trim(title).toString();
        } else {
            text = null;
        }

        if (text == null) {
            text = "";
        }

        if (text.length() == 0) {
            return null;
        }

        // Text area: 24dp from the start, 30dp from the top, 45dp from the end; its bottom is
        // min(height - 58dp, 104dp) below the top padding, so a 160dp banner gives a bottom at
        // 102dp and a 72dp-tall area.
        RectF rect = new RectF((float) this.getPaddingStart() + this.dp(24.0f), (float) this.getPaddingTop() + this.dp(30.0F),
                (float) this.getWidth() - (float) this.getPaddingEnd() - this.dp(45.0f),
                (float) this.getPaddingTop() + Math.min(height - this.dp(58.0f), this.dp(104.0f)));
        // Kept at least 1 pixel so StaticLayout gets a positive width.
        int width = Math.max(1, (int) rect.width());
        // Starts at 37dp and shrinks 1dp per step while the text needs more than two lines or is
        // taller than the area; at 14dp it stops even if the text still does not fit, so the loop
        // runs at most 23 times.
        float textSize = this.dp(37.0f);
        StaticLayout fillLayout = this.buildIndentedLayout(text, width, textSize, this.titleFillPaint);
        float minSize = this.dp(14.0f);
        float step = this.dp(1.0F);

        while ((fillLayout.getLineCount() > 2 || (float) fillLayout.getHeight() > rect.height()) && textSize > minSize) {
            textSize -= step;
            fillLayout = this.buildIndentedLayout(text, width, textSize, this.titleFillPaint);
        }

        // The outline is built once at the final size so its glyphs line up with the fill layout.
        StaticLayout strokeLayout = this.buildIndentedLayout(text, width, textSize, this.strokeTextPaint);
        return new TitleLayoutInfo(strokeLayout, fillLayout, rect);
    }

    public final void drawDayLabel(Canvas canvas, DayLayout dayLayout) {
        RectF rect = dayLayout.getLabelRect();
        // The label image is drawn unrotated; only the text below is rotated.
        this.scratchRect.set((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        this.drawDrawable(canvas, this.dayLabelDrawable, this.scratchRect);
        // Text is "DAY" directly followed by the day number, e.g. "DAY3".
        String text = "DAY" + dayLayout.getDay();
        Paint.FontMetrics metrics = this.dayLabelPaint.getFontMetrics();
        // Centres the glyphs on the label's centre by offsetting half of ascent plus descent, then
        // lifts them 3dp.
        float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / (float) 2 - this.dp(3.0f);
        canvas.save();
        // The rotation is about the label's centre and is undone by restore, so later drawing is
        // not tilted.
        canvas.rotate(-7.5F, rect.centerX(), rect.centerY());
        canvas.drawText(text, rect.centerX(), baseline, (Paint) this.dayLabelPaint);
        canvas.restore();
    }

    public final void drawDrawable(Canvas canvas, Drawable drawable, Rect bounds) {
        // A null drawable draws nothing, so any drawable that failed to load is simply skipped.
        if (drawable == null) {
            return;
        }

        // setBounds takes the coordinates, so callers can reuse scratchRect right after this call.
        drawable.setBounds(bounds);
        drawable.draw(canvas);
    }

    public final void drawFooter(Canvas canvas) {
        // Anchored to the bottom of the measured height minus padding, spanning the full view
        // width.
        float footerHeight = this.footerHeight(this.getWidth());
        if (footerHeight <= 0.0F) {
            return;
        }

        this.scratchRect.set(0, (int) ((float) this.getMeasuredHeight() - (float) this.getPaddingBottom() - footerHeight), this.getWidth(), this.getMeasuredHeight() - this.getPaddingBottom());
        this.drawDrawable(canvas, this.footerDrawable, this.scratchRect);
    }

    public final void drawTitle(Canvas canvas) {
        // Zero width means no banner and no title text.
        float titleHeight = this.titleHeight(this.getWidth());
        if (titleHeight <= 0.0F) {
            return;
        }

        // The title layouts are rebuilt on each call, so the chosen size always matches the
        // current width and title.
        TitleLayoutInfo layouts = this.buildTitleLayouts(titleHeight);
        // The two-line banner is used only when the fitted text takes more than one line; no text
        // counts as one line.
        boolean isMultiLine = (layouts != null ? layouts.getFillLayout() : null) != null && layouts.getFillLayout().getLineCount() > 1;
        Drawable drawable = isMultiLine ? this.titleTwoLineDrawable : this.titleOneLineDrawable;
        // The banner spans the full view width, below the top padding, with the height from
        // titleHeight.
        this.scratchRect.set(0, this.getPaddingTop(), this.getWidth(), (int) ((float) this.getPaddingTop() + titleHeight));
        this.drawDrawable(canvas, drawable, this.scratchRect);
        this.drawTitleLayouts(canvas, layouts);
    }

    public final void drawConnector(Canvas canvas, SpotLayout current, SpotLayout next) {
        float direction;
        // Right-going pairs get +1 and left-going pairs get -1, so even rows give +1 and reversed
        // odd rows give -1.
        if (next.getCenterX() > current.getCenterX()) {
            direction = 1.0F;
        } else {
            direction = -1.0F;
        }

        // Multi-row days use drawCurveLink in the first row and drawTurnLink in an odd last row;
        // every other row, and every single-row day, uses drawSimpleLink.
        boolean multiRow = current.getTotalRows() > 1;

        if (multiRow && current.getRow() == 0) {
            this.drawCurveLink(canvas, current, next, direction);
            return;
        }

        if (multiRow
                && current.getTotalRows() % 2 == 1
                && current.getRow() == current.getTotalRows() - 1) {
            this.drawTurnLink(canvas, current, next, direction);
            return;
        }

        this.drawSimpleLink(canvas, current, next, direction);
    }

    public final void drawCurve(Canvas canvas, SpotLayout current, SpotLayout next, float direction, Drawable drawable, float centerY) {
        // Each end is pulled toward the other spot by half that spot's image width plus 7dp.
        float x1 = current.getCenterX() + this.spotRadius(current) * direction;
        float x2 = next.getCenterX() - direction * this.spotRadius(next);
        float left = Math.min(x1, x2);
        float right = Math.max(x1, x2);
        // At least 30dp wide; with centres 72.8dp and 187.5dp and 70dp images, x1 = 114.8dp and x2
        // = 145.5dp, so the link is 30.7dp wide.
        float linkWidth = Math.max(this.dp(30.0f), right - left);
        // The height keeps the drawable's ratio, or the fallback; at the fallback, 30.7dp wide
        // gives about 12.5dp tall.
        float linkHeight = this.aspectRatio(drawable, 0.40625F) * linkWidth;
        float linkCenterX = (x1 + x2) / 2.0F;
        float halfWidth = linkWidth / 2.0F;
        float halfHeight = linkHeight / 2.0F;
        // The link is centred between the two ends and on the caller's centerY.
        this.scratchRect.set((int) (linkCenterX - halfWidth), (int) (centerY - halfHeight), (int) (linkCenterX + halfWidth), (int) (centerY + halfHeight));
        this.drawDrawable(canvas, drawable, this.scratchRect);
    }

    public final void drawTurnLink(Canvas canvas, SpotLayout current, SpotLayout next, float direction) {
        // The first spot in the row and later spots use different drawables and different
        // fractions of the image height.
        Drawable drawable = current.getIndexInRow() == 0 ? this.lowerCurveDrawable : this.upperCurveDrawable;
        float imageRatio = current.getIndexInRow() == 0 ? 0.45F : 0.308F;
        float imageHeight;
        // Transport spots are measured at the full 70dp, as in layoutDays.
        if (current.getType() == 1) {
            imageHeight = this.maxImageHeight;
        } else {
            imageHeight = current.getImageHeight();
        }

        float centerY = current.getTop() + imageHeight * imageRatio;
        this.drawCurve(canvas, current, next, direction, drawable, centerY);
    }

    public final void drawPaper(Canvas canvas, DayLayout dayLayout) {
        RectF rect = dayLayout.getPaperRect();
        // A single-row day uses one image stretched over the paper's height and the full view
        // width.
        if (dayLayout.getRows() <= 1) {
            this.scratchRect.set(0, (int) rect.top, this.getWidth(), (int) rect.bottom);
            this.drawDrawable(canvas, this.singlePaperDrawable, this.scratchRect);
        } else {
            // Multi-row days use three slices; the caps are 30dp or a third of the paper height,
            // so a 200dp paper gives 30/140/30dp and a 60dp paper gives 20/20/20dp, and only the
            // middle slice stretches.
            float topHeight = Math.min(this.dp(30.0f), rect.height() / (float) 3);
            float bottomHeight = Math.min(this.dp(30.0f), rect.height() / (float) 3);
            this.scratchRect.set(0, (int) rect.top, this.getWidth(), (int) (rect.top + topHeight));
            this.drawDrawable(canvas, this.topPaperDrawable, this.scratchRect);
            this.scratchRect.set(0, (int) (rect.top + topHeight), this.getWidth(), (int) (rect.bottom - bottomHeight));
            this.drawDrawable(canvas, this.middlePaperDrawable, this.scratchRect);
            this.scratchRect.set(0, (int) (rect.bottom - bottomHeight), this.getWidth(), (int) rect.bottom);
            this.drawDrawable(canvas, this.bottomPaperDrawable, this.scratchRect);
        }
    }

    public final void drawRoundedDrawable(Canvas canvas, Drawable drawable, Rect outRect, float radius) {
        // save and restore keep the clip from affecting later drawing.
        canvas.save();
        this.clipPath.reset();
        // Every shown caller passes radius 0, so the clip equals outRect.
        this.clipPath.addRoundRect((float) outRect.left, (float) outRect.top, (float) outRect.right, (float) outRect.bottom, radius, radius, Path.Direction.CW);
        canvas.clipPath(this.clipPath);
        this.drawDrawable(canvas, drawable, outRect);
        canvas.restore();
    }

    public final void drawConnectors(Canvas canvas, List rowSpots) {
        // Pairs each spot with the next one in placement order; a day with one spot produces no
        // pairs.
        for (Pair pair : (List<Pair>) CollectionUtils.zipWithNext(rowSpots)) {
            SpotLayout current = (SpotLayout) pair.component1();
            SpotLayout next = (SpotLayout) pair.component2();
            // Spots in the same row get a connector within the row; a row change gets the link
            // from the end of one row to the start of the next.
            if (current.getRow() == next.getRow()) {
                this.drawConnector(canvas, current, next);
                continue;
            }
            this.drawTransportLink(canvas, current, next);
        }
    }

    public final void drawSpot(Canvas canvas, SpotLayout spotLayout) {
        int type = spotLayout.getType();
        float imageWidth = spotLayout.getImageWidth();
        float imageHeight = spotLayout.getImageHeight();
        float top = spotLayout.getTop();
        // The image box is centred on centerX, with top and size taken from layoutDays.
        float left = spotLayout.getCenterX() - imageWidth / 2.0F;
        float bottom = imageHeight + top;
        // The box bottom is kept as an int so food pictures line up exactly with it.
        int bottomEdge = (int) bottom;
        this.scratchRect.set((int) left, (int) top, (int) (imageWidth + left), bottomEdge);
        Drawable imageDrawable = spotLayout.getSpot().getDrawable();
        // imageRect is computed even without a drawable, in which case it equals the box itself.
        this.fitDrawableInto(imageDrawable, this.scratchRect, this.imageRect);
        if (imageDrawable != null) {
            this.drawRoundedDrawable(canvas, imageDrawable, this.imageRect, 0.0F);
        }

        List<RoadBookFood> foodsList = spotLayout.getSpot().getFood();
        // Transport spots never show food pictures.
        if (type != 1) {
            if (foodsList != null && !foodsList.isEmpty()) {
                // Up to two food pictures are placed at the lower left corner of the image.
                float nextLeft = (float) this.imageRect.left;
                int drawnFoodCount = 0;

                for (RoadBookFood food : foodsList) {
                    if (drawnFoodCount >= 2) {
                        break;
                    }

                    Drawable foodDrawable = food.getDrawable();
                    if (foodDrawable != null) {
                        Object result;
                        try {
                            result = this.aspectRatio(foodDrawable, (float) food.getHeight() / food.getWidth());
                        } catch (Throwable e) {
                            result = null;
                        }

                        Float ratioValue = (Float) result;
                        float ratio;
                        if (ratioValue != null) {
                            ratio = ratioValue;
                        } else {
                            ratio = 1.0F;
                        }

                        // Food height is min(24dp × ratio, 24dp) and width is height / ratio, so
                        // both stay within 24dp; ratio 0.5 gives 12x24dp.
                        float foodHeight = Math.min(this.foodMaxWidth * ratio, this.foodMaxHeight);
                        float foodTop = bottom - foodHeight;
                        float foodWidth = foodHeight / ratio;
                        // The first food ends at the image's left edge; the second starts 7dp left
                        // of that edge. With 24dp foods: [L-24, L], then [L-7, L+17].
                        float foodLeft = nextLeft - (drawnFoodCount == 0 ? foodWidth : this.foodSpacing);
                        nextLeft = foodLeft + foodWidth;
                        this.scratchRect.set((int) foodLeft, (int) foodTop, (int) nextLeft, bottomEdge);
                        this.drawRoundedDrawable(canvas, foodDrawable, this.scratchRect, 0.0F);
                        // Only foods with a drawable count toward the limit of two.
                        ++drawnFoodCount;
                    }
                }
            }
        }

        StaticLayout titleLayout = spotLayout.getTitleLayout();
        // The title box starts titleTopGap below the image box and is spotTitleWidth wide, centred
        // on the spot.
        this.textRect.set(spotLayout.getCenterX() - (float) spotLayout.getSpotTitleWidth() / 2.0F, this.titleTopGap + bottom, spotLayout.getCenterX() + (float) spotLayout.getSpotTitleWidth() / 2.0F, bottom + this.titleTopGap + (float) titleLayout.getHeight());
        this.drawLayout(canvas, titleLayout, this.textRect);
        if (type == 1) {
            // Transport spots stack an icon under the title and the terminal name under the icon.
            int sleepIconTop = (int) (this.textRect.bottom + this.topGap);
            // The icon is 5dp tall; its width comes from the icon's height-to-width ratio or the
            // fallback.
            float sleepIconWidth = this.iconHeight / this.aspectRatio(this.sleepIconDrawable, 0.6923077F);
            int sleepIconLeft = (int) (spotLayout.getCenterX() - sleepIconWidth / 2.0F);
            this.scratchRect.set(sleepIconLeft, sleepIconTop, (int) (sleepIconLeft + sleepIconWidth), (int) (sleepIconTop + this.iconHeight));
            this.drawDrawable(canvas, this.sleepIconDrawable, this.scratchRect);
            StaticLayout subTitleLayout = spotLayout.getSubTitleLayout();
            if (subTitleLayout != null) {
                // Reads scratchRect right after the icon set it, so the sub title starts
                // subtitleGap below the icon.
                float subTitleTop = (float) this.scratchRect.bottom + this.subtitleGap;
                this.textRect.set(spotLayout.getCenterX() - (float) spotLayout.getSpotTitleWidth() / 2.0F, subTitleTop, spotLayout.getCenterX() + (float) spotLayout.getSpotTitleWidth() / 2.0F, (float) subTitleLayout.getHeight() + subTitleTop);
                this.drawLayout(canvas, subTitleLayout, this.textRect);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background image is stretched over the whole view; without it the view is filled
        // with backgroundPaint.
        if (this.backgroundDrawable != null) {
            this.scratchRect.set(0, 0, this.getWidth(), this.getHeight());
            this.drawDrawable(canvas, this.backgroundDrawable, this.scratchRect);
        } else {
            canvas.drawRect(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight(), this.backgroundPaint);
        }

        // Title and footer come first; for each day, paper, label and spot images come before
        // connectors and badges, so connectors and badges are drawn on top of the images.
        this.drawTitle(canvas);
        this.drawFooter(canvas);
        if (!this.dayLayouts.isEmpty()) {
            for (DayLayout dayLayout : (List<DayLayout>) this.dayLayouts) {
                this.drawPaper(canvas, dayLayout);
                this.drawDayLabel(canvas, dayLayout);
                List spots = dayLayout.getSpots();

                for (SpotLayout spotLayout : (List<SpotLayout>) spots) {
                    this.drawSpot(canvas, spotLayout);
                }

                this.drawConnectors(canvas, spots);
                this.drawBadge(canvas, dayLayout);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always the design width, and height is the computed content height resolved
        // against the parent's height spec.
        int designWidth = this.designWidth;
        // layoutDays runs here, so dayLayouts is rebuilt on every measure pass before onDraw reads
        // it.
        this.setMeasuredDimension(designWidth, View.resolveSize((int) this.layoutDays(designWidth), heightMeasureSpec));
    }

    public final void drawLayout(Canvas canvas, StaticLayout layout, RectF rect) {
        // StaticLayout draws from the origin, so the canvas is moved to the rect's top-left; right
        // and bottom are not used.
        canvas.save();
        canvas.translate(rect.left, rect.top);
        layout.draw(canvas);
        canvas.restore();
    }

    public final void drawBadge(Canvas canvas, DayLayout dayLayout) {
        RectF rect = dayLayout.getPaperRect();
        int left;
        int top;
        // Type 2 hangs at the top end of the paper, type 3 sits 23dp right of the label, type 4
        // sits 119dp right of it; type 0 draws nothing.
        switch (this.badgeTypeForDay(dayLayout.getDay())) {
            case 2: {
                int right = this.getWidth() - this.getPaddingEnd();
                top = (int) (rect.top - this.dp(16.0f));
                this.scratchRect.set((int) (right - this.dp(68.0f)), top, right, (int) (top + this.dp(45.0f)));
                this.drawDrawable(canvas, this.firstBadgeDrawable, this.scratchRect);
                break;
            }
            case 3: {
                RectF labelRect = dayLayout.getLabelRect();
                left = (int) (labelRect.right + this.dp(23.0f));
                top = (int) (labelRect.top + this.dp(1.0f));
                this.scratchRect.set(left, top, (int) (left + this.dp(60.0f)), (int) (top + this.dp(34.0f)));
                this.drawDrawable(canvas, this.thirdBadgeDrawable, this.scratchRect);
                break;
            }
            case 4: {
                RectF labelRect = dayLayout.getLabelRect();
                left = (int) (labelRect.right + this.dp(119.0f));
                top = (int) (labelRect.top - this.dp(10.0f));
                this.scratchRect.set(left, top, (int) (left + this.dp(89.0f)), (int) (top + this.dp(56.0f)));
                this.drawDrawable(canvas, this.fourthBadgeDrawable, this.scratchRect);
                break;
            }
        }

        // Drawn as a tall 38x105dp image at the end edge, ending 14dp below the paper.
        if (this.hasNightBadge(dayLayout)) {
            int right = this.getWidth() - this.getPaddingEnd();
            int bottom = (int) (rect.bottom + this.dp(14.0f));
            this.scratchRect.set((int) (right - this.dp(38.0f)), (int) (bottom - this.dp(105.0f)), right, bottom);
            this.drawDrawable(canvas, this.nightBadgeDrawable, this.scratchRect);
        }
    }

    public final void drawSimpleLink(Canvas canvas, SpotLayout current, SpotLayout next, float direction) {
        Drawable drawable;
        // The drawable depends only on the link's direction.
        if (direction > 0.0F) {
            drawable = this.rightLinkDrawable;
        } else {
            drawable = this.leftLinkDrawable;
        }

        // Same inset as spotRadius: half the image width plus 7dp.
        float radius = current.getImageWidth() / 2.0F + this.dp(7.0f);
        float offset = direction * radius;
        float x1 = current.getCenterX() + offset;
        float x2 = next.getCenterX() - offset;
        float linkLeft = Math.min(x1, x2);
        float linkRight = Math.max(x1, x2);
        float linkWidth = Math.max(this.dp(30.0f), linkRight - linkLeft);
        float linkHeight = this.aspectRatio(drawable, 0.40625F) * linkWidth;
        float centerX = (x1 + x2) / 2.0F;
        float imageBottom;
        if (current.getType() == 1) {
            imageBottom = this.maxImageHeight;
        } else {
            imageBottom = current.getImageHeight();
        }

        float halfHeight = linkHeight / 2.0F;
        // The link centre sits at least 60.3% of the image height above the image bottom, and high
        // enough to clear the 24dp food strip. A 70dp image with a 12.5dp link gives max(42.2,
        // 30.25) = 42.2dp, so centerY = top + 27.8dp.
        float lift = Math.max(0.603F * imageBottom, this.foodMaxHeight + halfHeight);
        float centerY = current.getTop() + imageBottom - lift;
        float halfWidth = linkWidth / 2.0F;
        this.scratchRect.set((int) (centerX - halfWidth), (int) (centerY - halfHeight), (int) (centerX + halfWidth), (int) (centerY + halfHeight));
        this.drawDrawable(canvas, drawable, this.scratchRect);
    }

    public final void drawTitleLayouts(Canvas canvas, TitleLayoutInfo layout) {
        // A null layout means there is no title text; only the banner is drawn.
        if (layout == null) {
            return;
        }

        StaticLayout strokeLayout = layout.getStrokeLayout();
        StaticLayout fillLayout = layout.getFillLayout();
        RectF rect = layout.getRect();
        // Text taller than the area is capped at the area height, so it starts at the top and runs
        // past the bottom instead of being centred.
        float finalHeight = (float) Math.min(strokeLayout.getHeight(), (int) rect.height());
        canvas.save();
        // Rotated -7° about the area centre; the outline is drawn first so the fill covers its
        // inner half.
        canvas.rotate(-7.0F, rect.centerX(), rect.centerY());
        canvas.translate(rect.left, rect.top + (rect.height() - finalHeight) / (float) 2);
        strokeLayout.draw(canvas);
        fillLayout.draw(canvas);
        canvas.restore();
    }

    // Link from the last spot of a row down to the first spot of the next row.
    public final void drawTransportLink(Canvas canvas, SpotLayout current, SpotLayout next) {
        // Only full rows lead to a next row, so column 2 means the rightmost spot of a three-spot
        // row; any other column here is the left end of a reversed two-spot row.
        if (current.getColumn() == 2) {
            Drawable drawable = this.shortLinkDrawable;
            float linkWidth = this.dp(62.0f);
            // The right-side link is 62dp wide, starting 5dp left of the spot centre. It runs from
            // 62.9% of the current image height down to 42.9% of the next spot's image height.
            double top = current.getTop() + (current.getType() == 1 ? this.maxImageHeight : current.getImageHeight()) * 0.629;
            float left = current.getCenterX() - this.dp(5.0f);
            this.scratchRect.set((int) left, (int) top, (int) (left + linkWidth), (int) (next.getTop() + next.getImageHeight() * 0.429));
            this.drawDrawable(canvas, drawable, this.scratchRect);
            return;
        }

        Drawable drawable = this.longLinkDrawable;
        float linkWidth = this.dp(76.0f);
        // The left-side link is 76dp wide and ends 2dp left of a 70dp image's left edge. It runs
        // from 42.9% of the current image height down to 27.1% of the next spot's image height.
        double top = current.getTop() + (current.getType() == 1 ? this.maxImageHeight : current.getImageHeight()) * 0.429;
        float right = current.getCenterX() - this.spotImageWidth / 2.0F - this.dp(2.0f);
        this.scratchRect.set((int) (right - linkWidth), (int) top, (int) right, (int) (next.getTop() + next.getImageHeight() * 0.271));
        this.drawDrawable(canvas, drawable, this.scratchRect);
    }

    public final void drawCurveLink(Canvas canvas, SpotLayout current, SpotLayout next, float direction) {
        // Uses the turn drawables with the fractions swapped compared with drawTurnLink: 0.308 for
        // the first spot in the row, 0.45 for later ones.
        Drawable drawable = current.getIndexInRow() == 0 ? this.lowerTurnDrawable : this.upperTurnDrawable;
        float imageRatio = current.getIndexInRow() == 0 ? 0.308F : 0.45F;
        float imageHeight;
        if (current.getType() == 1) {
            imageHeight = this.maxImageHeight;
        } else {
            imageHeight = current.getImageHeight();
        }

        float centerY = current.getTop() + imageHeight * imageRatio;
        this.drawCurve(canvas, current, next, direction, drawable, centerY);
    }

    public final Drawable loadDrawable(int resId) {
        // Called only from the constructor.
        return ContextCompat.getDrawable(this.getContext(), resId);
    }

    // Height-to-width ratio of the drawable, or the fallback if it has no intrinsic size.
    public final float aspectRatio(Drawable drawable, float fallback) {
        // Drawables without an intrinsic size (reported as 0 or less) fall back; a 200x100
        // drawable gives 0.5.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return fallback;
        }
        return (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth();
    }

    // Centers the drawable inside targetRect keeping its aspect ratio and writes the result to outRect.
    public final void fitDrawableInto(Drawable drawable, Rect targetRect, Rect outRect) {
        int drawableWidth;
        // A missing size falls back to the target's size, so a drawable without intrinsic size
        // simply fills the target.
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            drawableWidth = drawable.getIntrinsicWidth();
        } else {
            drawableWidth = targetRect.width();
        }

        int drawableHeight;
        if (drawable != null && drawable.getIntrinsicHeight() > 0) {
            drawableHeight = drawable.getIntrinsicHeight();
        } else {
            drawableHeight = targetRect.height();
        }

        float drawableRatio = (float) drawableWidth / (float) drawableHeight;
        float targetWidth;
        float targetHeight;
        // A drawable wider than the target fills the width, otherwise it fills the height. A
        // 400x300 picture in a 70x55 box has 1.333 ≥ 1.273, so it becomes 70x52.5 with 1.25 above
        // and below.
        if (drawableRatio >= (float) targetRect.width() / (float) targetRect.height()) {
            targetWidth = (float) targetRect.width();
            targetHeight = targetWidth / drawableRatio;
        } else {
            targetHeight = (float) targetRect.height();
            targetWidth = targetHeight * drawableRatio;
        }

        float left = targetRect.centerX() - targetWidth / 2.0F;
        float top = targetRect.centerY() - targetHeight / 2.0F;
        // Edges are truncated to whole pixels.
        outRect.set((int) left, (int) top, (int) (left + targetWidth), (int) (top + targetHeight));
    }

    public final float footerHeight(int width) {
        // Zero width means no footer, which also removes it from the content height.
        if (width <= 0) {
            return 0.0F;
        }
        // The footer keeps its image's height-to-width ratio at the full width, or the fallback
        // ratio.
        return (float) width * this.aspectRatio(this.footerDrawable, 0.35733333F);
    }

    public final float spotRadius(SpotLayout spot) {
        // Used by drawCurve to inset link ends from a spot's centre.
        return spot.getImageWidth() / 2.0F + this.dp(7.0f);
    }

    public ScenicSpotView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    // Applies default values to the arguments selected by mask.
    public ScenicSpotView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; other bits are
        // ignored.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ScenicSpotView(Context context) {
        // Mask 6 applies both defaults: null attrs and style 0.
        this(context, null, 0, 6, null);
    }

    /**
     * One day's laid-out block, built by layoutDays and read by onDraw and the draw helpers: the
     * day number, its SpotLayouts in placement order, the label and paper rectangles and the row
     * count.
     */
    public static final class DayLayout {
        public final int day;
        public final List spots;
        public final RectF labelRect;
        public final RectF paperRect;
        public final int rows;

        /**
         * The RectF objects are stored as given, not copied.
         */
        public DayLayout(int day, List spots, RectF labelRect, RectF paperRect, int rows) {
            this.day = day;
            this.spots = spots;
            this.labelRect = labelRect;
            this.paperRect = paperRect;
            this.rows = rows;
        }

        public final int getDay() {
            return this.day;
        }

        public final RectF getLabelRect() {
            return this.labelRect;
        }

        public final RectF getPaperRect() {
            return this.paperRect;
        }

        public final int getRows() {
            return this.rows;
        }

        public final List getSpots() {
            return this.spots;
        }

        @Override
        public boolean equals(Object other) {
            // Equal when every field is equal; the spot lists are compared element by element.
            boolean equal;
            if (this == other) {
                equal = true;
            } else if (!(other instanceof DayLayout)) {
                equal = false;
            } else {
                DayLayout that = (DayLayout) other;
                if (this.day != that.day) {
                    equal = false;
                } else if (!Objects.equals(this.spots, that.spots)) {
                    equal = false;
                } else if (!Objects.equals(this.labelRect, that.labelRect)) {
                    equal = false;
                } else if (!Objects.equals(this.paperRect, that.paperRect)) {
                    equal = false;
                } else {
                    equal = this.rows == that.rows;
                }
            }

            return equal;
        }

        @Override
        public int hashCode() {
            // Combines the same fields equals compares, so equal layouts give equal hashes.
            int result = this.day;
            result = result * 31 + this.spots.hashCode();
            result = result * 31 + this.labelRect.hashCode();
            result = result * 31 + this.paperRect.hashCode();
            return result * 31 + this.rows;
        }

        @Override
        public String toString() {
            return "DayLayout(day=" + this.day + ", spots=" + this.spots + ", labelRect=" + this.labelRect + ", paperRect=" + this.paperRect + ", rows=" + this.rows + ")";
        }
    }

    /**
     * Position and content of one spot: type is 1 for transport and 0 otherwise, column is the
     * slot taken from computeSpotOffsets, indexInRow is the placement order within the row, and
     * top is the image box top.
     */
    public static final class SpotLayout {
        public final ScenicSpot spot;
        public final int type;
        public final int row;
        public final int column;
        public final int indexInRow;
        public final int rowItemCount;
        public final int totalRows;
        public final float imageWidth;
        public final float imageHeight;
        public final int spotTitleWidth;
        public final float centerX;
        public final float top;
        public final StaticLayout titleLayout;
        public final StaticLayout subTitleLayout;

        /**
         * rowItemCount receives the number of spots actually placed in the row, which can be below
         * its capacity.
         */
        public SpotLayout(ScenicSpot spot, int type, int row, int column, int indexInRow, int rowItemCount, int totalRows, float imageWidth, float imageHeight, int spotTitleWidth, float centerX, float top, StaticLayout titleLayout, StaticLayout subTitleLayout) {
            this.spot = spot;
            this.type = type;
            this.row = row;
            this.column = column;
            this.indexInRow = indexInRow;
            this.rowItemCount = rowItemCount;
            this.totalRows = totalRows;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.spotTitleWidth = spotTitleWidth;
            this.centerX = centerX;
            this.top = top;
            this.titleLayout = titleLayout;
            this.subTitleLayout = subTitleLayout;
        }

        public final float getCenterX() {
            return this.centerX;
        }

        public final int getColumn() {
            return this.column;
        }

        public final float getImageHeight() {
            return this.imageHeight;
        }

        public final float getImageWidth() {
            return this.imageWidth;
        }

        public final int getIndexInRow() {
            return this.indexInRow;
        }

        @Override
        public boolean equals(Object other) {
            boolean equal;
            if (this == other) {
                equal = true;
            } else if (!(other instanceof SpotLayout)) {
                equal = false;
            } else {
                SpotLayout that = (SpotLayout) other;
                // Float fields are compared with Float.compare, so NaN equals NaN while 0.0 and
                // -0.0 differ.
                if (!Objects.equals(this.spot, that.spot)) {
                    equal = false;
                } else if (this.type != that.type) {
                    equal = false;
                } else if (this.row != that.row) {
                    equal = false;
                } else if (this.column != that.column) {
                    equal = false;
                } else if (this.indexInRow != that.indexInRow) {
                    equal = false;
                } else if (this.rowItemCount != that.rowItemCount) {
                    equal = false;
                } else if (this.totalRows != that.totalRows) {
                    equal = false;
                } else if (Float.compare(this.imageWidth, that.imageWidth) != 0) {
                    equal = false;
                } else if (Float.compare(this.imageHeight, that.imageHeight) != 0) {
                    equal = false;
                } else if (this.spotTitleWidth != that.spotTitleWidth) {
                    equal = false;
                } else if (Float.compare(this.centerX, that.centerX) != 0) {
                    equal = false;
                } else if (Float.compare(this.top, that.top) != 0) {
                    equal = false;
                } else if (!Objects.equals(this.titleLayout, that.titleLayout)) {
                    equal = false;
                } else {
                    equal = Objects.equals(this.subTitleLayout, that.subTitleLayout);
                }
            }

            return equal;
        }

        public final int getRow() {
            return this.row;
        }

        public final ScenicSpot getSpot() {
            return this.spot;
        }

        public final int getSpotTitleWidth() {
            return this.spotTitleWidth;
        }

        @Override
        public int hashCode() {
            int result = this.spot.hashCode();
            result = result * 31 + this.type;
            result = result * 31 + this.row;
            result = result * 31 + this.column;
            result = result * 31 + this.indexInRow;
            result = result * 31 + this.rowItemCount;
            result = result * 31 + this.totalRows;
            // floatToIntBits matches Float.compare's notion of equality, keeping hashCode
            // consistent with equals.
            result = result * 31 + Float.floatToIntBits(this.imageWidth);
            result = result * 31 + Float.floatToIntBits(this.imageHeight);
            result = result * 31 + this.spotTitleWidth;
            result = result * 31 + Float.floatToIntBits(this.centerX);
            result = result * 31 + Float.floatToIntBits(this.top);
            result = result * 31 + this.titleLayout.hashCode();
            // Regular spots have no sub title, so a null sub title contributes 0.
            int shifted = result * 31;
            StaticLayout subTitle = this.subTitleLayout;
            int subTitleHash;
            if (subTitle == null) {
                subTitleHash = 0;
            } else {
                subTitleHash = subTitle.hashCode();
            }

            return shifted + subTitleHash;
        }

        public final StaticLayout getSubTitleLayout() {
            return this.subTitleLayout;
        }

        public final StaticLayout getTitleLayout() {
            return this.titleLayout;
        }

        public final float getTop() {
            return this.top;
        }

        public final int getTotalRows() {
            return this.totalRows;
        }

        public final int getType() {
            return this.type;
        }

        @Override
        public String toString() {
            return "SpotLayout(spot=" + this.spot + ", type=" + this.type + ", row=" + this.row + ", column=" + this.column + ", indexInRow=" + this.indexInRow + ", rowItemCount=" + this.rowItemCount + ", totalRows=" + this.totalRows + ", imageWidth=" + this.imageWidth + ", imageHeight=" + this.imageHeight + ", spotTitleWidth=" + this.spotTitleWidth + ", centerX=" + this.centerX + ", top=" + this.top + ", titleLayout=" + this.titleLayout + ", subTitleLayout=" + this.subTitleLayout + ")";
        }
    }

    /**
     * The two title layouts built by buildTitleLayouts, an outline and a fill of the same text at
     * the same size, plus the rectangle they are centred and rotated in.
     */
    public static final class TitleLayoutInfo {
        public final StaticLayout strokeLayout;
        public final StaticLayout fillLayout;
        public final RectF rect;

        /**
         * Created only when the trimmed title is non-empty.
         */
        public TitleLayoutInfo(StaticLayout strokeLayout, StaticLayout fillLayout, RectF rect) {
            this.strokeLayout = strokeLayout;
            this.fillLayout = fillLayout;
            this.rect = rect;
        }

        public final StaticLayout getFillLayout() {
            return this.fillLayout;
        }

        public final RectF getRect() {
            return this.rect;
        }

        public final StaticLayout getStrokeLayout() {
            return this.strokeLayout;
        }

        @Override
        public boolean equals(Object other) {
            boolean equal;
            if (this == other) {
                equal = true;
            } else if (!(other instanceof TitleLayoutInfo)) {
                equal = false;
            } else {
                TitleLayoutInfo that = (TitleLayoutInfo) other;
                // Equal when both layouts and the rectangle are equal.
                if (!Objects.equals(this.strokeLayout, that.strokeLayout)) {
                    equal = false;
                } else if (!Objects.equals(this.fillLayout, that.fillLayout)) {
                    equal = false;
                } else {
                    equal = Objects.equals(this.rect, that.rect);
                }
            }

            return equal;
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields equals compares.
            int result = this.strokeLayout.hashCode();
            result = result * 31 + this.fillLayout.hashCode();
            return result * 31 + this.rect.hashCode();
        }

        @Override
        public String toString() {
            return "TitleLayoutInfo(strokeLayout=" + this.strokeLayout + ", fillLayout=" + this.fillLayout + ", rect=" + this.rect + ")";
        }
    }
}
