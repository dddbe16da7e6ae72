/*
 * Builds a province share card from a ShareLightEntity. setData first shows the bitmap and the
 * medal icon, then spells the medal name one character per tile through setProvinceName. Next it
 * fills the bracketed placeholders of a template string with entity values and lays the result out
 * line by line. The inserted values are highlighted in the main color. It finishes by calling
 * setImageList to show up to three photos. All output goes through binding, which is inflated in
 * the constructor.
 */
package com.telvono.travel.ui.view.light;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.databinding.LayoutShareLightProvinceBinding;
import com.telvono.travel.entity.light.MedalResp;
import com.telvono.travel.entity.light.ShareLightEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CircleCropTransform;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.ListUtils;
import unnamed.ListUtils2;
import unnamed.SpanHighlighter;
import unnamed.SpanTextBuilder;
import unnamed.StringUtils;

public final class ShareLightProvinceView extends RelativeLayout {
    public LayoutShareLightProvinceBinding binding;

    public ShareLightProvinceView(@NonNull Context context) {
        this(context, null);
    }

    public ShareLightProvinceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareLightProvinceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutShareLightProvinceBinding.inflate(LayoutInflater.from(context), this, true);
    }


    /**
     * Adds one 21dp square, bold, centred TextView per char, each with the tile background and a
     * 3dp right margin, to fourthLinearLayout. An empty name adds nothing. Views are appended, so
     * children already in the container stay.
     */
    private void setProvinceName(String name) {
        for (int i = 0; i < name.length(); i++) {
            // charAt walks UTF-16 units, so a character outside the Basic Multilingual Plane would
            // be spread over two tiles.
            char arr = name.charAt(i);
            TextView tv = new TextView(this.getContext());
            tv.setText(String.valueOf(arr));
            tv.setTextSize(13);
            tv.setWidth(DensityUtils.dp2px(tv.getContext(), 21));
            tv.setHeight(DensityUtils.dp2px(tv.getContext(), 21));
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(R.mipmap.icon_light_background);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextColor(ContextCompat.getColor(this.getContext(), R.color.textColor7));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DensityUtils.dp2px(tv.getContext(), 3);
            tv.setLayoutParams(params);
            binding.fourthLinearLayout.addView(tv);
        }
    }

    public void setData(@NonNull ShareLightEntity entity) {
        binding.fourthImage.setImageBitmap(entity.getBitmap());
        // With no medal, the icon URL is null and the name falls back to "", so no tiles are
        // added.
        ImageLoader.loadImage(binding.fifthImage, entity.getMedal() != null ? entity.getMedal().getIcon() : null, R.mipmap.icon_default_photo,
                R.mipmap.icon_default_photo, false, new CircleCropTransform(binding.fifthImage),
                null, null, 104, null);
        MedalResp medal = entity.getMedal();
        setProvinceName(medal != null && medal.getName() != null ? medal.getName() : "");
        // String.replace substitutes every occurrence of each placeholder. The template must be
        // non-null.
        String content = entity.getProvinceContent();
        content = content.replace("[第一次抵达时间]", entity.getFirstDate());
        content = content.replace("[天数]", (String.valueOf(entity.getToToday())));
        content = content.replace("[距今天数]", (String.valueOf(entity.getToToday())));
        content = content.replace("[地点数]", (String.valueOf(entity.getLocationCount())));
        content = content.replace("[城市数]", (String.valueOf(entity.getCityCount())));
        // A non-empty partner is substituted in place. Otherwise, whole lines containing the
        // partner placeholder are dropped: a three-line template whose middle line names the
        // partner becomes the first and last lines joined by "\n".
        if (entity.getPartner().length() > 0) {
            content = content.replace("[同行人]", entity.getPartner());
        } else {
            // No partner: drop every line that mentions the partner placeholder
            List<String> list = StringUtils.lines(content);
            List<String> tempList = new ArrayList<>();
            for (String str : list) {
                if (!StringUtils.contains(str, "[同行人]", false, 2, null)) {
                    tempList.add(str);
                }
            }
            content = ListUtils2.joinToString(tempList, "\n", null, null, 0, null, null, 62, null);
        }

        // The first line starts the builder. Each later line is preceded by a line break and a
        // spacer line, with setFontSize(5) called right after the spacer.
        List<String> contentList = StringUtils.split(content, new String[]{"\n"}, false, 0, 6, null);
        SpanTextBuilder.Builder tsb = SpanTextBuilder.create(getContext(), contentList.get(0));
        for (int i = 1, size = contentList.size(); i < size; i++) {
            tsb
                    .append("\n")
                    .append(" \n")
                    .setFontSize(5)
                    .append(contentList.get(i));
        }
        // These are the same values that were inserted into the template, so highlighting colours
        // the substituted text. The partner may be an empty string.
        List<String> dataList = ListUtils.listOf(
                new String[]{entity.getPartner(), entity.getFirstDate(), String.valueOf(entity.getToToday()),
                        String.valueOf(entity.getLocationCount()), String.valueOf(entity.getCityCount())});
        CharSequence cs = SpanHighlighter.highlight(tsb.create(), dataList,
                ContextCompat.getColor(getContext(), R.color.mainColor));
        binding.text.setText(cs);
        setImageList(entity.getImageList());
    }

    /**
     * A null or empty list hides all three photo containers. Otherwise, container n is shown only
     * when the list has more than n-1 entries, and the switch loads the same number of images, up
     * to three.
     */
    public void setImageList(List<String> imageList) {
        if (imageList == null || imageList.isEmpty()) {
            binding.firstLinearLayout.setVisibility(GONE);
            binding.secondLinearLayout.setVisibility(GONE);
            binding.thirdLinearLayout.setVisibility(GONE);
        } else {
            // Example: two URLs make the first and second containers visible and the third GONE,
            // and only the first two images are loaded.
            binding.firstLinearLayout.setVisibility(imageList.size() > 0 ? VISIBLE : GONE);
            binding.secondLinearLayout.setVisibility(imageList.size() > 1 ? VISIBLE : GONE);
            binding.thirdLinearLayout.setVisibility(imageList.size() > 2 ? VISIBLE : GONE);

            switch (imageList.size()) {
                case 0:
                    break;
                case 1:
                    ImageLoader.loadImage(binding.firstImage, imageList.get(0), null, null, false, null, null, null, 126, null);
                    break;
                case 2:
                    ImageLoader.loadImage(binding.firstImage, imageList.get(0), null, null, false, null, null, null, 126, null);
                    ImageLoader.loadImage(binding.secondImage, imageList.get(1), null, null, false, null, null, null, 126, null);
                    break;
                // Covers three or more entries; anything past the third is ignored.
                default:
                    ImageLoader.loadImage(binding.firstImage, imageList.get(0), null, null, false, null, null, null, 126, null);
                    ImageLoader.loadImage(binding.secondImage, imageList.get(1), null, null, false, null, null, null, 126, null);
                    ImageLoader.loadImage(binding.thirdImage, imageList.get(2), null, null, false, null, null, null, 126, null);
                    break;
            }
        }
    }
}
