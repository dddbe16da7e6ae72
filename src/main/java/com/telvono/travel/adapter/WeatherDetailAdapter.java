/*
 * Binds per-city forecast rows: an icon resolved by AttireHelper from the day icon code, loaded
 * with a circle crop and a placeholder, the forecast date reformatted from yyyy-MM-dd to M.d, and
 * the maximum and minimum temperatures. A null city or weather is not skipped: null icon code,
 * empty date and null temperatures are passed on instead.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.R;
import com.telvono.travel.entity.weather.CityWeather;
import com.telvono.travel.entity.weather.WeatherEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.AttireHelper;
import unnamed.CircleCropTransform;
import unnamed.DateUtils2;
import unnamed.ImageLoader;

public final class WeatherDetailAdapter extends BaseQuickAdapter<CityWeather> {

    public WeatherDetailAdapter() {
        super(R.layout.item_weather_detail);
    }

    @Override
    public void onBindItem(ViewHolder holder, CityWeather city, int position) {
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
        WeatherEntity weatherEntity = city != null ? city.getWeather() : null;
        int iconRes = AttireHelper.INSTANCE.getWeatherIconRes(weatherEntity != null ? weatherEntity.getIconDay() : null);
        int placeholder = R.mipmap.ic_weather_placeholder;
        // The same placeholder resource is passed for both of the two Integer image arguments.
        ImageLoader.loadResource(ivIcon, iconRes, Integer.valueOf(placeholder), Integer.valueOf(placeholder), new CircleCropTransform(ivIcon), null, 16, null);

        DateUtils2 dateUtils = DateUtils2.INSTANCE;
        // A missing forecast date becomes an empty string and still goes through parseMillis and
        // formatting.
        String fxDate = weatherEntity != null && weatherEntity.getFxDate() != null ? weatherEntity.getFxDate() : "";
        String dateText = DateUtils2.formatMillisInZoneDefault$default(dateUtils, dateUtils.parseMillis(fxDate, "yyyy-MM-dd"), "M.d", null, 4, null);
        holder.setText(R.id.tv_weather_date, dateText)
                .setText(R.id.tv_temp_max, getContext2().getString(R.string.weather_temper_format_int, weatherEntity != null ? weatherEntity.getTempMax() : null))
                .setText(R.id.tv_temp_min, getContext2().getString(R.string.weather_temper_format_int, weatherEntity != null ? weatherEntity.getTempMin() : null));
    }

}
