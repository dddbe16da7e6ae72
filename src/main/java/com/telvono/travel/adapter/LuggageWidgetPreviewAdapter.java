/*
 * Shows a read-only preview of luggage items for an app widget. `submitList` swaps in a new list
 * and redraws everything. Each `Holder` draws a checked or unchecked icon, a name, a colour and a
 * strike-through from the item's status.
 */
package com.telvono.travel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.TravelLuggageEntity;

import java.util.List;
import java.util.Objects;

import unnamed.ListUtils;

public final class LuggageWidgetPreviewAdapter extends RecyclerView.Adapter<LuggageWidgetPreviewAdapter.Holder> {

    /**
     * Raw list, replaced whole by `submitList`. Every element must be a `TravelLuggageEntity`, or
     * the cast in `onBindViewHolder` throws.
     */
    public List items;

    public LuggageWidgetPreviewAdapter() {
        items = ListUtils.emptyList();
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        holder.bind((TravelLuggageEntity) items.get(i));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(Objects.requireNonNull(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_widget_luggage_preview, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void submitList(List list) {
        items = list;
        // No diffing is done, so every visible row is rebound after each submit.
        notifyDataSetChanged();
    }

    public static final class Holder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final TextView nameView;

        public Holder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.ivStatusIcon);
            this.nameView = view.findViewById(R.id.tvName);
        }

        public final void bind(TravelLuggageEntity travelLuggageEntity) {
            // Status 1 counts as checked here, as it does for the colour and strike-through below.
            icon.setImageResource(travelLuggageEntity.getStatus() == 1 ? R.mipmap.ic_app_widget_luggage_checked : R.mipmap.ic_app_widget_luggage_uncheck);
            nameView.setText(travelLuggageEntity.showMultiLuggageName());
            TextView textView = nameView;
            Number status = travelLuggageEntity.getStatus();
            // The expression reduces to status == 1. Status 1 picks the first packed colour value
            // and any other status picks the second. For example, status 0 gives the second colour
            // and no strike-through.
            textView.setTextColor((status.intValue() == 1 ? status : null) != null ? -4337452 : -11174265);
            nameView.getPaint().setStrikeThruText(travelLuggageEntity.getStatus() == 1);
        }
    }
}
