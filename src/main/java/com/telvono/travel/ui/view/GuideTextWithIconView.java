/*
 * Guide-page view that shows a text, colours one marked substring, and places a flag icon under
 * that substring, along with a quote image and a filter icon beside the text. showGuideText loads
 * the images, picks the title or description text by type and calls showTextWithIcon to show and
 * align a filter icon. Both icon moves are posted to the text view because they read layout
 * results (the icon's x and the text's Layout) that exist only once layout has run. The binding is
 * inflated in the constructor and every method reads it.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.R;
import com.telvono.travel.databinding.LayoutTextGuideBinding;

import unnamed.ImageLoader;
import kotlin.text.StringsKt;

/**
 * 引导页文字图标样式自定义View
 */
public final class GuideTextWithIconView extends RelativeLayout {

    /**
     * Inflated and attached to this view in the constructor; public so the static helpers can
     * reach the child views.
     */
    public LayoutTextGuideBinding binding;

    public GuideTextWithIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideTextWithIconView(@NonNull Context context) {
        this(context, null);
    }

    public GuideTextWithIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //noinspection ConstantConditions
        this.binding = LayoutTextGuideBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * 修改图标位置
     *
     * @param offsetXDp       偏移X
     * @param guideTextWithIconView 引导页文字图标样式自定义View
     */
    public static void shiftIconX(int offsetXDp, GuideTextWithIconView guideTextWithIconView) {
        // The visible icon is moved, and the second icon is checked first. The offset is added to
        // the icon's current x, so repeated calls accumulate: x 40 with offset 12 becomes 52, and
        // a second call gives 64.
        float offsetX = offsetXDp;
        View iconView;
        //noinspection ConstantConditions
        if (guideTextWithIconView.binding.secondFilterImage.getVisibility() == View.VISIBLE)
            iconView = guideTextWithIconView.binding.secondFilterImage;
        else iconView = guideTextWithIconView.binding.firstFilterImage;
        iconView.setX(iconView.getX() + offsetX);
    }

    /**
     * 通过TextView的实际布局信息，将标记图标放到标记文字所在行的下方
     *
     * @param sequence              显示文字的TextView
     * @param offsetX             标记文字的起始位置
     * @param markText            文字标记
     * @param guideTextWithIconView 引导页文字图标样式自定义View
     */
    public static void alignIconToText(NoPaddingTextView sequence, int offsetX, String markText, GuideTextWithIconView guideTextWithIconView, int offsetY, int offsetLeft) {
        // getLayout returns null until the text has been laid out, and then nothing moves; this is
        // why callers post this call.
        Layout tvLayout = sequence.getLayout();
        //noinspection ConstantConditions
        if (tvLayout != null) {
            tvLayout.getLineForOffset(offsetX);
            // The bottom is taken from the line holding the offset just past the mark, so a mark
            // that wraps puts the icon below its last line, while x comes from the mark's start.
            int bottom = tvLayout.getLineBottom(tvLayout.getLineForOffset(offsetX + markText.length()));
            float x = tvLayout.getPrimaryHorizontal(offsetX);

            RelativeLayout.LayoutParams layoutParams = (LayoutParams) guideTextWithIconView.binding.thirdImage.getLayoutParams();
            //noinspection ConstantConditions
            layoutParams.topMargin = bottom + offsetY;
            layoutParams.leftMargin = (int) x + offsetLeft;
            guideTextWithIconView.binding.thirdImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * 显示文字
     */
    public final void showTextWithIcon(TextView textView, int order, int offsetX, int iconAlign) {
        // An order of 0 shows the second filter icon and any other order shows the first; an
        // iconAlign of 0 keeps the icon's existing layout rules.
        if (order == 0) {
            //noinspection ConstantConditions
            binding.secondFilterImage.setVisibility(VISIBLE);
            if (iconAlign != 0) {
                //noinspection ConstantConditions
                setIconAlignment(binding.secondFilterImage, iconAlign);
            }
        } else {
            //noinspection ConstantConditions
            binding.firstFilterImage.setVisibility(VISIBLE);
            if (iconAlign != 0) {
                //noinspection ConstantConditions
                setIconAlignment(binding.firstFilterImage, iconAlign);
            }
        }
        //noinspection ConstantConditions
        textView.post(() -> shiftIconX(offsetX, GuideTextWithIconView.this));
    }

    /**
     * 设置ImageFilterView对齐方式
     *
     * @param imageFilterView ImageFilterView
     * @param iconAlign       对齐方式
     */
    public final void setIconAlignment(ImageView imageFilterView, int iconAlign) {
        //noinspection ConstantConditions
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) imageFilterView.getLayoutParams();
        // 默认水平居中
        int i = RelativeLayout.CENTER_HORIZONTAL;
        // Value 1 maps to ALIGN_PARENT_START, 2 to ALIGN_PARENT_END, and anything else to
        // CENTER_HORIZONTAL. addRule does not clear rules already on the params, so calls with
        // different values leave several rules set.
        switch (iconAlign) {
            case 1:
                //  icon最左侧
                i = RelativeLayout.ALIGN_PARENT_START;
                break;
            case 2:
                //  icon最右侧
                i = RelativeLayout.ALIGN_PARENT_END;
                break;
        }
        layoutParams.addRule(i);
        imageFilterView.setLayoutParams(layoutParams);
    }

    /**
     * 显示引导文字
     *
     * @param str              文字内容
     * @param mark             标记文字
     * @param markIcon         标记图标
     * @param order            显示顺序
     * @param markOffsetY      标记偏移Y
     * @param markOffsetX      标记偏移X
     * @param offsetX          图标偏移X
     * @param type             样式
     * @param iconAlignMatrix 图标对齐方式：0 不调整、1 左侧、2 右侧、其他 水平居中
     */
    public void showGuideText(String str,
                              String mark,
                              int markIcon,
                              int order,
                              int markOffsetY,
                              int markOffsetX,
                              int offsetX,
                              int type,
                              int iconAlignMatrix) {
        //noinspection ConstantConditions
        ImageLoader.loadResource(
                binding.thirdImage,
                markIcon == 0 ? R.drawable.ic_guide_flag_blue : R.drawable.ic_guide_flag_orange,
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                246,
                null);
        // Only the first occurrence of mark is coloured, found case-sensitively from index 0. The
        // flag icon above is blue when markIcon is 0 and orange otherwise.
        SpannableString sp = new SpannableString(str);
        // A negative index leaves the text uncoloured and skips the later alignment.
        int startIndex = StringsKt.indexOf(str, mark, 0, false);
        if (startIndex >= 0) {
            // Example: str "Tap the map" with mark "map" gives startIndex 8 and endIndex 11, so
            // exactly "map" is coloured; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
            // uncoloured.
            int endIndex = startIndex + mark.length();
            sp.setSpan(new ForegroundColorSpan(getContext().getColor(2131099908)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Type 0 writes into the title text and loads the second image, leaving visibilities as
        // inflated. Any other type shows the first image and the description text, and hides the
        // second image and the title.
        if (type == 0) {
            //noinspection ConstantConditions
            binding.titleText.setText(sp);
            //设置图标
            //noinspection ConstantConditions
            ImageLoader.loadResource(
                    binding.secondImage,
                    R.drawable.ic_guide_quote_blue,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    254,
                    null);
            //noinspection ConstantConditions
            TextView titleText = binding.titleText;
            // Shows a filter icon and queues its x shift against the same text view that just
            // received the caption.
            showTextWithIcon(titleText, order, offsetX, iconAlignMatrix);
        } else {
            //noinspection ConstantConditions
            binding.firstImage.setVisibility(VISIBLE);
            //noinspection ConstantConditions
            binding.secondImage.setVisibility(GONE);
            //noinspection ConstantConditions
            binding.titleText.setVisibility(GONE);
            //noinspection ConstantConditions
            binding.descriptionText.setVisibility(VISIBLE);
            //noinspection ConstantConditions
            binding.descriptionText.setText(sp);
            //设置图标
            //noinspection ConstantConditions
            ImageLoader.loadResource(
                    binding.firstImage,
                    R.drawable.ic_guide_quote_blue,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    254,
                    null);
            //noinspection ConstantConditions
            TextView descriptionText = binding.descriptionText;
            showTextWithIcon(descriptionText, order, offsetX, iconAlignMatrix);
        }
        //noinspection ConstantConditions
        NoPaddingTextView textView = (type == 0 ? binding.titleText : binding.descriptionText);
        // Copied into a final local so the lambda below can capture it.
        final int startIndexFinal = startIndex;
        //noinspection ConstantConditions
        if (startIndexFinal >= 0) textView.post(() -> {
            // Runs after layout so the text's Layout is available. markOffsetY is added to the
            // flag's top margin and markOffsetX to its left margin.
            alignIconToText(textView, startIndexFinal, mark, GuideTextWithIconView.this, markOffsetY, markOffsetX);
        });
    }
}
