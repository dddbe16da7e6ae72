/*
 * Lists city names and marks the one equal to selectedCity with a selection view, bold text and
 * the darker color. A divider line is shown under every row except the last.
 */
package com.telvono.travel.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import java.util.Objects;


public final class WeatherCityAdapter extends BaseQuickAdapter<String> {

    /**
     * Compared with Objects.equals against each city. setSelectedCity does not notify the adapter,
     * so the caller must refresh the rows to show a new selection.
     */
    public String selectedCity = "";

    public WeatherCityAdapter() {
        super(R.layout.item_weather_city);
    }

    @Override
    public void onBindItem(ViewHolder holder, String city, int position) {
        // The divider is hidden only at the last position; with 4 cities, rows 0 to 2 show it.
        holder.setVisible(R.id.v_selected, Objects.equals(this.selectedCity, city)).setVisible(R.id.v_line, position != getData().size() - 1);

        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(city);
        tvName.setTextColor(ContextCompat.getColor(getContext2(), Objects.equals(city, this.selectedCity) ? R.color.f9000000 : R.color.f93df2));
        tvName.setTypeface(null, Objects.equals(city, this.selectedCity) ? Typeface.BOLD : Typeface.NORMAL);
    }

    public final void setSelectedCity(String city) {
        this.selectedCity = city;
    }

}
