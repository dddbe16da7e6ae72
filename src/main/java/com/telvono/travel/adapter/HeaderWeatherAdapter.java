/*
 * Binds CityWeather entries into weather header rows. Each row gets an icon resource that
 * AttireHelper picks from the day icon code, loaded with a circle crop, and a short date. The date
 * comes from getFxDate, is parsed with the pattern yyyy-MM-dd and is reformatted as M.d. For
 * example, a value with month 07 and day 05 shows as 7.5.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telvono.travel.R;
import com.telvono.travel.entity.weather.CityWeather;
import com.telvono.travel.entity.weather.WeatherEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.AttireHelper;
import unnamed.CircleCropTransform;
import unnamed.DateUtils2;
import unnamed.ImageLoader;

/**
 * 天气列表 adapter
 */
public final class HeaderWeatherAdapter extends BaseQuickAdapter<com.telvono.travel.entity.weather.CityWeather> {

    public HeaderWeatherAdapter() {
        super(R.layout.item_rlv_header_weather);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, com.telvono.travel.entity.weather.CityWeather entity, int position) {
        // 图片
        ImageView imageView = (ImageView) holder.getView(R.id.weather_icon);
        // A null entity or null weather flows on as a null icon code and a null date instead of
        // returning early.
        WeatherEntity weather = entity != null ? entity.getWeather() : null;
        int weatherIcon = AttireHelper.INSTANCE.getWeatherIconRes(weather != null ? weather.getIconDay() : null);
        // The load-image placeholder covers both loading and error states for the resource icon.
        ImageLoader.loadImageRes(imageView, weatherIcon, R.mipmap.ic_load_image_placehodler, R.mipmap.ic_load_image_placehodler, new CircleCropTransform(imageView), null, 16, null);

        // 日期
        String dateStr = weather != null ? weather.getFxDate() : null;
        // A missing date becomes an empty string before parsing. What parseMillis returns for it
        // is decided inside DateUtils2.
        if (dateStr == null) {
            dateStr = "";
        }
        DateUtils2 instance = DateUtils2.INSTANCE;
        long parseMillis = instance.parseMillis(dateStr, "yyyy-MM-dd");
        // Formats the parsed millis in the default zone with the pattern M.d, so leading zeros of
        // the month and day are dropped.
        holder.setText(R.id.date_view, DateUtils2.formatMillisInZoneDefault$default(instance, parseMillis, "M.d", null, 4, null));
    }

}
