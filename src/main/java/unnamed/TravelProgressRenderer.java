/*
 * Draws a small progress bar bitmap and formats text for a luggage progress widget.
 * createProgressBitmap sizes the bar from density-scaled dp values and paints a translucent track.
 * Unless hideProgress is set, it also paints a green fill and a white shadowed thumb at the filled
 * fraction. parseColorWithAlpha turns a six-digit hex string into a color with the given alpha,
 * and the two text helpers add strikethrough or highlight spans.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import com.telvono.travel.R;


public final class TravelProgressRenderer {

    /**
     * Shared instance; the renderer keeps no state between calls.
     */
    public static final TravelProgressRenderer INSTANCE = new TravelProgressRenderer();

    // Bit 8 of the mask means hideProgress was left out and defaults to false.
    public static Bitmap createProgressBitmapDefault(TravelProgressRenderer renderer, Context context, int progress, int total, boolean hideProgress, int mask, Object unused) {
        // The unused argument is ignored, and the renderer is passed in explicitly.
        return renderer.createProgressBitmap(context, progress, total, (mask & 8) != 0 ? false : hideProgress);
    }

    public final int parseColorWithAlpha(String hex, int alpha) {
        String trim;
        String color;
        if (hex == null || (trim = StringUtils.trim(hex).toString()) == null) {
            color = null;
        } else {
            // A leading '#' is stripped, so both "#17B9FF" and "17B9FF" are accepted.
            color = StringUtils.removePrefix(trim, "#");
        }
        // Anything other than exactly six characters after trimming, such as "#FFF", falls back to
        // the default color.
        if (color == null || color.length() != 6) {
            color = null;
        }
        int intValue;
        try {
            intValue = Color.parseColor("#".concat(color == null ? "17B9FF" : color));
        } catch (IllegalArgumentException e) {
            // Six characters that parseColor rejects, such as "GGGGGG", get the same default color
            // as the hex fallback.
            intValue = Color.rgb(23, 185, 255);
        }
        // The alpha is clamped to 0..255, so 300 becomes 255 and -5 becomes 0. Only the parsed
        // color's red, green and blue are kept.
        return Color.argb(MathUtils.clamp(alpha, 0, 255), Color.red(intValue), Color.green(intValue), Color.blue(intValue));
    }

    public final CharSequence formatStrikethrough(String text, boolean struck) {
        // Text that is not struck is returned unchanged, as a plain String.
        if (!struck) {
            return text;
        }
        SpannableString spannableString = new SpannableString(text);
        // Both spans cover the whole text, greying it and striking it through.
        spannableString.setSpan(new ForegroundColorSpan(Color.rgb(189, 208, 212)), 0, spannableString.length(), 33);
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), 33);
        return spannableString;
    }

    public final CharSequence formatProgressText(Context context, int done, int total) {
        // Negative counts are clamped to 0 before formatting.
        int doneCount = MathUtils.atLeast(done, 0);
        int totalCount = MathUtils.atLeast(total, 0);
        String str = doneCount + "/" + totalCount;
        String string = context.getString(R.string.widget_luggage_progress_format, Integer.valueOf(doneCount), Integer.valueOf(totalCount));
        // Finds the "done/total" text, for example "3/5", inside the formatted string so only that
        // part is highlighted.
        int indexOf = StringUtils.indexOf(string, str, 0, false, 6, null);
        SpannableString spannableString = new SpannableString(string);
        // If the format renders the numbers differently and the text is not found, the string is
        // returned without a highlight.
        if (indexOf >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.rgb(255, 246, 106)), indexOf, str.length() + indexOf, 33);
        }
        return spannableString;
    }

    public final Bitmap createProgressBitmap(Context context, int progress, int total, boolean hideProgress) {
        Canvas canvas;
        // Width and height are at least 1 pixel, because Bitmap.createBitmap rejects a zero size.
        int width = MathUtils.atLeast(DensityUtils.dp(context, 75.0f), 1);
        int height = MathUtils.atLeast(DensityUtils.dp(context, 10.0f), 1);
        float barHeight = DensityUtils.dp(context, 3.0f);
        float thumbWidth = DensityUtils.dp(context, 12.0f);
        float thumbHeight = DensityUtils.dp(context, 8.0f);
        // Fraction lies in 0..1. For example, progress 7 of 10 gives 0.7, 15 of 10 is clamped to
        // 1, and total 0 gives 0.
        float fraction = total > 0 ? (float) MathUtils.clamp(progress, 0, total) / total : 0.0f;
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(createBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The track is centred vertically; a 10dp bitmap with a 3dp bar starts the bar 3.5dp from
        // the top.
        RectF rectF = new RectF(0.0f, (height - barHeight) / 2.0f, width, ((height - barHeight) / 2.0f) + barHeight);
        paint.setColor(Color.argb(61, 255, 255, 255));
        canvas2.drawRoundRect(rectF, barHeight / 2.0f, barHeight / 2.0f, paint);
        if (!hideProgress) {
            // Fill width is the fraction times the bitmap width, for example 0.7 of 75dp is
            // 52.5dp.
            float filled = fraction * width;
            paint.setColor(Color.rgb(133, 229, 114));
            canvas = canvas2;
            canvas2.drawRoundRect(new RectF(0.0f, (height - barHeight) / 2.0f, filled, ((height - barHeight) / 2.0f) + barHeight), barHeight / 2.0f, barHeight / 2.0f, paint);
            // The thumb centre sits 2.5dp behind the fill end, clamped so the whole thumb stays
            // inside the bitmap. At fraction 0, it sits at half the thumb width.
            float thumbCenter = MathUtils.clamp(filled - DensityUtils.dp(context, 2.5f), thumbWidth / 2.0f, width - (thumbWidth / 2.0f));
            float thumbTop = (height - thumbHeight) / 2.0f;
            paint.setColor(Color.WHITE);
            // The shadow is set after the fill is drawn, so only the thumb gets it.
            paint.setShadowLayer(DensityUtils.dp(context, 5.0f), 0.0f, 0.0f, Color.argb(153, 135, 200, 228));
            RectF rectF2 = new RectF(thumbCenter - (thumbWidth / 2.0f), thumbTop, thumbCenter + (thumbWidth / 2.0f), thumbHeight + thumbTop);
            canvas.drawRoundRect(rectF2, thumbHeight / 2.0f, thumbHeight / 2.0f, paint);
        }
        return createBitmap;
    }
}
