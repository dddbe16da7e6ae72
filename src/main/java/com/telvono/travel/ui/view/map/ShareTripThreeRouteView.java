/*
 * Shows one route leg as a distance label next to an icon. The constructors inflate the layout
 * through inflateBinding, and setData formats the entity's distance and sets the icon from its
 * resource id.
 */
package com.telvono.travel.ui.view.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.databinding.LayoutShareTripThreeRouteBinding;
import com.telvono.travel.entity.map.LocationRouteEntity;

import org.jetbrains.annotations.NotNull;

import unnamed.MoneyFormatter;

public final class ShareTripThreeRouteView extends LinearLayout {

    public LayoutShareTripThreeRouteBinding binding;

    public ShareTripThreeRouteView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public ShareTripThreeRouteView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareTripThreeRouteView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    public final void inflateBinding() {
        binding = LayoutShareTripThreeRouteBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public final void setData(@NotNull LocationRouteEntity locationRouteEntity) {
        // Distances under 1000 are shown as they are with "m" appended. From 1000 upward the value
        // is divided by 1000.0, so 2350 becomes 2.35, then passed through
        // MoneyFormatter.roundHalfUpDefault and given a "km" suffix.
        binding.text.setText(locationRouteEntity.getDistance() < 1000 ?
                locationRouteEntity.getDistance() + "m" :
                MoneyFormatter.roundHalfUpDefault(locationRouteEntity.getDistance() / 1000.0, 0, 1, null) + "km"
        );
        binding.image.setImageResource(locationRouteEntity.getIconId());
    }
}
