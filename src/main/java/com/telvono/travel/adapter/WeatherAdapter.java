/*
 * Binds daily weather entries into item_weather_day rows: a relative day label, an icon picked
 * from keywords in the day-weather text, that text itself, and a night-to-day temperature range.
 * Each missing value is shown as "—" instead.
 */
package com.telvono.travel.adapter;

import android.widget.TextView;

import com.telvono.travel.R;
import com.telvono.travel.entity.map.LocalWeather;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.Date;
import java.util.Objects;

import unnamed.DateUtils2;
import unnamed.StringUtils;

public final class WeatherAdapter extends BaseQuickAdapter<LocalWeather> {

    public WeatherAdapter() {
        super(R.layout.item_weather_day);
    }

    @Override
    public void onBindItem(ViewHolder holder, LocalWeather local, int position) {
        if (local == null) {
            return;
        }
        long date = local.getDate();
        // A date of 0 counts as missing and shows "—" rather than being formatted.
        String format = date != 0 ? DateUtils2.INSTANCE.formatRelativeDay(new Date(local.getDate())) : "—";
        holder.setText(R.id.tv_date, format);

        String dayWeather = local.getDayWeather();
        if (dayWeather != null) {
            // Tests run in order and the first match wins: "多云" by substring, then an exact "晴" or
            // "少云", then "阴", "雨" and "雪" by substring. So "阴转小雨" gets the overcast icon, not
            // rain, and any unmatched text gets the no-weather icon.
            holder.setImageResource(R.id.iv_weather_icon, StringUtils.contains(dayWeather, "多云", false, 2, null) ? R.mipmap.ic_weather_cloud : (Objects.equals(dayWeather, "晴") || Objects.equals(dayWeather, "少云")) ? R.mipmap.ic_weather_sun : StringUtils.contains(dayWeather, "阴", false, 2, null) ? R.mipmap.ic_weather_overcast : StringUtils.contains(dayWeather, "雨", false, 2, null) ? R.mipmap.ic_weather_rain : StringUtils.contains(dayWeather, "雪", false, 2, null) ? R.mipmap.ic_weather_snow : R.mipmap.ic_weather_none);
        } else {
            holder.setImageResource(R.id.iv_weather_icon, R.mipmap.ic_weather_none);
        }

        TextView tvWeather = (TextView) holder.getView(R.id.tv_weather);
        TextView tvTemper = (TextView) holder.getView(R.id.tv_temper);
        CharSequence dayWeatherText = local.getDayWeather();
        String weatherText = (dayWeatherText == null || dayWeatherText.length() == 0) ? "—" : local.getDayWeather();
        // Both temperatures must be non-empty, or the whole label is "—"; the night value goes
        // into the format first and the day value second.
        String temperText = (local.getNightTemp() == null || local.getNightTemp().length() == 0 || local.getDayTemp() == null || local.getDayTemp().length() == 0) ? "—" : getContext2().getString(R.string.weather_temper_format, local.getNightTemp(), local.getDayTemp());
        tvWeather.setText(weatherText);
        tvTemper.setText(temperText);
    }

}
