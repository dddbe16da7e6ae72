/*
 * Fills a share card for lit-up countries and their statistics. The constructor inflates the
 * layout once into binding, and setData writes to it. setData sizes and shows the entity's map
 * bitmap, loads the current user's avatar and nickname from AppPrefs, then picks one of two
 * states. If all three entity counts are zero it shows a prompt; otherwise it shows a stats panel.
 * The panel mixes entity counts with distance, spending and totals read from AppPrefs.
 */
package com.telvono.travel.ui.view.light;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.R;
import com.telvono.travel.databinding.LayoutShareLightCountryBinding;
import com.telvono.travel.entity.light.ShareLightEntity;

import java.text.DecimalFormat;

import unnamed.AppPrefs;
import unnamed.CircleCropTransform;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.MoneyFormatter;
import unnamed.ResourceUtils;

public final class ShareLightCountryView extends RelativeLayout {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * RelativeLayout; public so callers can reach the child views directly.
     */
    public LayoutShareLightCountryBinding binding;

    /**
     * Both shorter constructors chain to the three-argument one, so every construction path
     * inflates binding.
     */
    public ShareLightCountryView(@NonNull Context context) {
        this(context,null);
    }

    public ShareLightCountryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShareLightCountryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutShareLightCountryBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(@NonNull ShareLightEntity entity) {
        // With no bitmap, firstImage keeps its previous size and image.
        if (entity.getBitmap() != null) {
            Bitmap mapBg = entity.getBitmap();
            // The cast to double avoids integer division, which would give 0 for bitmaps wider
            // than the target. Example: at density 3, 285dp is 855px, so a 1000x600 bitmap gets
            // height 600 * 0.855 = 513px.
            ViewGroup.LayoutParams mapLp = binding.firstImage.getLayoutParams();
            // Scale the map height so the bitmap keeps its aspect ratio at 285dp width
            mapLp.height = (int) (mapBg.getHeight() * (((double)DensityUtils.dp2px(getContext(),285) / mapBg.getWidth())));
            binding.firstImage.setLayoutParams(mapLp);
            binding.firstImage.setImageBitmap(entity.getBitmap());
        }

        ImageLoader.loadImage(binding.imageFilter, AppPrefs.INSTANCE.getUser().getAvatar(),
                R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar,false,
                new CircleCropTransform(binding.imageFilter), null, null, 104, null);
        binding.seventhText.setText(AppPrefs.INSTANCE.getUser().getNickName());

        // Empty state: shadowLayout and firstLinearLayout become INVISIBLE and keep their space,
        // while secondLinearLayout and the divider become GONE.
        if (entity.getPCount() == 0 && entity.getLightCityCount() == 0 && entity.getPercent() == 0) {
            binding.thirdText.setVisibility(VISIBLE);
            binding.shadowLayout.setVisibility(INVISIBLE);
            binding.secondLinearLayout.setVisibility(GONE);
            binding.firstDivider.setVisibility(GONE);
            binding.firstLinearLayout.setVisibility(INVISIBLE);
            binding.thirdText.setText(ResourceUtils.getString(getContext(),R.string.remember_record_footprint));

        } else {
            binding.thirdText.setVisibility(GONE);
            binding.secondLinearLayout.setVisibility(VISIBLE);
            binding.shadowLayout.setVisibility(VISIBLE);
            binding.firstDivider.setVisibility(VISIBLE);
            binding.firstLinearLayout.setVisibility(VISIBLE);
            // Scale is 0 for distances of 100 or more and 1 below that, and is passed to
            // roundHalfUp as the rounding scale.
            int scale = AppPrefs.INSTANCE.getTravelDistance() >= 100 ? 0 : 1;
            double roundDistance = MoneyFormatter.roundHalfUp(AppPrefs.INSTANCE.getTravelDistance(),scale);
            // The pattern adds grouping and at most two decimals, dropping trailing zeros: 1234.0
            // formats as "1,234" and 12.3 as "12.3".
            DecimalFormat distanceDecFormat = new DecimalFormat("#,##0.##");
            String distanceFmt = distanceDecFormat.format(roundDistance);
            binding.secondText.setText(ResourceUtils.getFormatString(getContext(),R.string.record_your_distance, distanceFmt));
            DecimalFormat moneyDecFormat = new DecimalFormat("#,##0.##");
            // The absolute value makes a negative stored expense display as positive: -1500.5
            // becomes "1,500.5".
            binding.appCompatText.setText(getContext().getString(R.string.percent_money, moneyDecFormat.format(Math.abs(AppPrefs.INSTANCE.getTravelExpend()))));
            binding.fourthText.setText(getContext().getString(R.string.percent_format_city, AppPrefs.INSTANCE.getEndCount()));
            binding.fifthText.setText(getContext().getString(R.string.percent_format_city, AppPrefs.INSTANCE.getEndTotalDay()));
            binding.eighthText.setText(String.valueOf(entity.getPCount()));
            binding.sixthText.setText(String.valueOf(entity.getLightCityCount()));
            binding.ninthText.setText(getContext().getString(R.string.percent, entity.getPercent()));
            // getBestText() is passed in the same position as the string resource ids above, and
            // getBestCount() fills its format argument.
            binding.firstText.setText(ResourceUtils.getFormatString(getContext(),entity.getBestText(), entity.getBestCount()));
        }

    }
}
