/*
 * Feeds a today's-trip widget list from the adapter's own item list. submitList replaces the whole
 * contents and redraws every row. Each view holder sets the title and picks an icon from the item
 * type. The elements are copied into the adapter's list, so later changes to the list passed in
 * are not seen.
 */
package com.telvono.travel.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.telvono.travel.R;

import com.telvono.travel.databinding.ItemTodayTripWidgetBinding;
import com.telvono.travel.entity.appwidget.TodayTripWidgetItem;

import java.util.ArrayList;
import java.util.List;

public final class TodayTripWidgetAdapter extends RecyclerView.Adapter<TodayTripWidgetAdapter.ViewHolder> {
    public final List<TodayTripWidgetItem> items = new ArrayList<>();

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemTodayTripWidgetBinding binding;

        public ViewHolder(ItemTodayTripWidgetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(TodayTripWidgetItem item) {
            this.binding.titleTextView.setText(item.getTitle());
            // Type 0 gets the transport icon, 2 the hotel icon and any other value the location
            // icon.
            this.binding.iconImageView.setImageResource(item.getType() == 0 ? R.mipmap.ic_widget_today_trip_transport : item.getType() == 2 ? R.mipmap.ic_widget_today_trip_hotel : R.mipmap.ic_widget_today_trip_location);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ViewHolder(ItemTodayTripWidgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void submitList(List<TodayTripWidgetItem> widgetItems) {
        this.items.clear();
        this.items.addAll(widgetItems);
        // No diffing: the whole list is treated as changed and every row is rebound.
        notifyDataSetChanged();
    }
}
