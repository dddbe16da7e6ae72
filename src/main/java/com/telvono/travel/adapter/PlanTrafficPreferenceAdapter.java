/*
 * Binds one editable row per transport preference band. A full bind lays out the labels, the price
 * range, the max-price input and the highlighted travel mode, while onBindPayload redraws only the
 * parts named by its payload strings. The row at index getDataSize() - 1 is drawn as the
 * open-ended last band, so how a row looks depends on the list size, and adding or removing items
 * changes how the old last row must be drawn. Callers set selectedPosition through
 * setSelectedPosition and then send the "edit" payload so the chosen row's input switches
 * background.
 */
package com.telvono.travel.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.base.TravelApplication;
import com.telvono.travel.entity.travel.TransportPreferenceEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.DecimalInputFilter;
import unnamed.DensityUtils;

public final class PlanTrafficPreferenceAdapter extends BaseQuickAdapter<TransportPreferenceEntity> {
  /**
   * Index of the row whose price input gets the checked background; -1 matches no row, so an
   * "edit" refresh gives every input the normal background.
   */
  public int selectedPosition = -1;

  public PlanTrafficPreferenceAdapter() {
    super(R.layout.item_rlv_traffic_preference);
  }

  @Override
  public void onBindItem(ViewHolder holder, TransportPreferenceEntity item, int position) {
    TravelApplication.Companion companion = TravelApplication.Companion;
    // Tints are built on each bind from the application context; 2131099725 gives the highlight
    // tint and color_b5 the normal tint for the mode icons further down.
    ColorStateList highlightTint = ColorStateList.valueOf(ContextCompat.getColor(companion.getInstance(), 2131099725));
    ColorStateList normalTint = ColorStateList.valueOf(ContextCompat.getColor(companion.getInstance(), R.color.color_b5));
    // The label uses position + 1, so row 0 reads as 1. View 2131296828 is hidden on the first and
    // the getDataSize() - 1 row; the next two only on the getDataSize() - 1 row.
    holder.setText(R.id.tv_title, getContext2().getString(R.string.string_traffic_preference_section, (position + 1)))
            .setText(R.id.tv_walk, getContext2().getString(R.string.transport_preference_mode, getContext2().getString(R.string.add_plan_traffic_walk), position + 1))
            .setText(R.id.tv_ride, getContext2().getString(R.string.transport_preference_mode, getContext2().getString(R.string.add_plan_traffic_ride), position + 1))
            .setText(R.id.tv_bus, getContext2().getString(R.string.transport_preference_mode, getContext2().getString(R.string.add_plan_traffic_bus), position + 1))
            .setText(R.id.tv_drive, getContext2().getString(R.string.transport_preference_mode, getContext2().getString(R.string.add_plan_traffic_driving), position + 1))
            .setVisible(R.id.iv_close, position != 0 && position != getDataSize() - 1)
            .setVisible(R.id.iv_arrow, position != getDataSize() - 1)
            .setVisible(R.id.tv_end_unit, position != getDataSize() - 1)
            .setTextColorRes(R.id.tv_walk, item.getType() == 6 ? 2131099710 : 2131099778)
            .setTextColorRes(R.id.tv_ride, item.getType() == 5 ? 2131099710 : 2131099778)
            .setTextColorRes(R.id.tv_bus, item.getType() == 8 ? 2131099710 : 2131099778)
            .setTextColorRes(R.id.tv_drive, 2 <= item.getType() && item.getType()<5 ? 2131099710 : 2131099778);

    EditText etPrice = (EditText) holder.getView(R.id.et_end);
    TextView tvPriceRange = (TextView) holder.getView(R.id.tv_start);

    String rangeText = "";
    // "##0.#" keeps at most one decimal and drops a trailing zero, so a max of 5.0 shows as "5"
    // and 2.5 shows as "2.5".
    DecimalFormat decimalFormat = new DecimalFormat("##0.#");
    String priceText = decimalFormat.format(item.getMax());
    etPrice.setText(priceText );
    String minPrice = decimalFormat.format(item.getMin());
    // The getDataSize() - 1 row puts ">" before its minimum so it reads as an open-ended range.
    if(position !=  getDataSize()-1){
      rangeText = getContext2().getString(R.string.string_preference_distance, minPrice);
    }else{
      rangeText = ">" + getContext2().getString(R.string.string_preference_distance, minPrice);
    }
    tvPriceRange.setText(rangeText);

    // setFilters replaces the whole filter array, so repeated binds of a recycled view do not pile
    // up filters.
    etPrice.setFilters(new DecimalInputFilter[]{new DecimalInputFilter(1)});
    // INVISIBLE still takes up space, so the height is set along with visibility: 32.5 dp on the
    // getDataSize() - 1 row and 52.5 dp elsewhere.
    ViewGroup.LayoutParams etPriceParams = etPrice.getLayoutParams();
    // The last gear has no upper bound, so its input is hidden
    if(position ==  getDataSize()-1){
      etPrice.setVisibility(View.INVISIBLE);
      etPriceParams.height = DensityUtils.dpToPx(getContext2(), 32.5f);
    }else{
      etPrice.setVisibility(View.VISIBLE);
      etPriceParams.height = DensityUtils.dpToPx(getContext2(), 52.5f);
    }
    // Setting the params back is what requests a new layout; changing the height on the params
    // object alone would not resize the view.
    etPrice.setLayoutParams(etPriceParams);

    ImageView ivBike = (ImageView) holder.getView(R.id.iv_walk);
    ImageView ivBus = (ImageView) holder.getView(R.id.iv_ride);
    ImageView ivTaxi = (ImageView) holder.getView(R.id.iv_bus);
    ImageView ivWalk = (ImageView) holder.getView(R.id.iv_drive);
    // Icons follow the same type rule as the text colors: 6 tints iv_walk, 5 iv_ride, 8 iv_bus,
    // and 2 to 4 iv_drive. For example, type 3 highlights only the drive icon, while type 7 or 1
    // leaves all four in the normal tint.
    ivBike.setImageTintList(item.getType() == 6 ? highlightTint : normalTint);
    ivBus.setImageTintList(item.getType() == 5 ? highlightTint : normalTint);
    ivTaxi.setImageTintList(item.getType() == 8 ? highlightTint : normalTint);
    ivWalk.setImageTintList((2 <= item.getType() && item.getType()<5) ? highlightTint : normalTint);
  }

  @Override
  public void onBindPayload(ViewHolder holder, TransportPreferenceEntity item, int position, List payloads) {
    super.onBindPayload(holder, item, position, payloads);
    // Several payload strings can arrive together, and each present one is handled in turn.
    // "change" recolors only the mode texts and icons, using the same type rule as the full bind.
    if (payloads.contains("change")) {

      TravelApplication.Companion companion = TravelApplication.Companion;
      ColorStateList highlightTint = ColorStateList.valueOf(ContextCompat.getColor(companion.getInstance(), 2131099725));
      ColorStateList normalTint = ColorStateList.valueOf(ContextCompat.getColor(companion.getInstance(), R.color.color_b5));
      holder.setTextColorRes(R.id.tv_walk, item.getType() == 6 ? 2131099710 : 2131099778)
              .setTextColorRes(R.id.tv_ride, item.getType() == 5 ? 2131099710 : 2131099778)
              .setTextColorRes(R.id.tv_bus, item.getType() == 8 ? 2131099710 : 2131099778)
              .setTextColorRes(R.id.tv_drive, 2 <= item.getType() && item.getType()<5  ? 2131099710 : 2131099778);

      ImageView ivBike = (ImageView) holder.getView(R.id.iv_walk);
      ImageView ivBus = (ImageView) holder.getView(R.id.iv_ride);
      ImageView ivTaxi = (ImageView) holder.getView(R.id.iv_bus);
      ImageView ivWalk = (ImageView) holder.getView(R.id.iv_drive);
      ivBike.setImageTintList(item.getType() == 6 ? highlightTint : normalTint);
      ivBus.setImageTintList(item.getType() == 5 ? highlightTint : normalTint);
      ivTaxi.setImageTintList(item.getType() == 8 ? highlightTint : normalTint);
      ivWalk.setImageTintList((2 <= item.getType() && item.getType()<5)? highlightTint : normalTint);

    }

    // Only the row equal to selectedPosition gets the check background, and any other row
    // refreshed with "edit" reverts to normal. The previously selected row therefore also needs
    // this payload to lose its highlight.
    if(payloads.contains("edit")){
      if (position == selectedPosition) {
        holder.setBackgroundRes(R.id.et_end, R.mipmap.bg_traffic_preference_edit_check);
      }else{
        holder.setBackgroundRes(R.id.et_end, R.mipmap.bg_traffic_preference_edit_normal);
      }
    }
    // Repeats the full bind's price and range logic, so any change to the number format or the ">"
    // prefix has to be made in both places.
    if(payloads.contains("editNum")){
      EditText etPrice = (EditText) holder.getView(R.id.et_end);
      TextView tvPriceRange = (TextView) holder.getView(R.id.tv_start);

      String rangeText = "";
      DecimalFormat decimalFormat = new DecimalFormat("##0.#");
      String priceText = decimalFormat.format(item.getMax());
      etPrice.setText(priceText );
      String minPrice = decimalFormat.format(item.getMin());
      if(position !=  getDataSize()-1){
        rangeText = getContext2().getString(R.string.string_preference_distance, minPrice);
      }else{
        rangeText = ">" + getContext2().getString(R.string.string_preference_distance, minPrice);
      }
      tvPriceRange.setText(rangeText);

    }
    if(payloads.contains("showView")){
      // Uses the same rule as the full bind, hiding the close icon on the first and last rows, but
      // with INVISIBLE. "showView" takes precedence if both it and "closeView" are present.
      holder.setVisibility(R.id.iv_close, (position == 0 || position == getDataSize()-1)? View.INVISIBLE : View.VISIBLE);
    }else if(payloads.contains("closeView")){
      holder.setVisibility(R.id.iv_close, View.INVISIBLE);
    }
  }

  /**
   * Only stores the index; no row is redrawn until an "edit" payload or a full bind runs.
   */
  public final void setSelectedPosition(int position) {
    this.selectedPosition = position;
  }
}
