/*
 * Shows each common luggage entry's name in an item_rlv_add_luggage row and can collect the names
 * of all current entries in list order.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.entity.luggage.CommonLuggage;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.util.ArrayList;
import java.util.List;

public final class AddLuggageAdapter extends BaseQuickAdapter<CommonLuggage> {
   /**
    * Builds a new list on each call, one name per entry with duplicates kept; an adapter with no
    * data gives an empty list.
    */
   public final List<String> getLuggageNames() {
      List<String> names = new ArrayList<>();
      List data = this.getData();
      data.getClass();

      for (CommonLuggage luggage : (List<CommonLuggage>)data) {
         names.add(luggage.getName());
      }

      return names;
   }

   @Override
   public void onBindItem(ViewHolder holder, CommonLuggage item, int position) {
      holder.getClass();
      item.getClass();
      holder.setText(R.id.et_luggage, item.getName());
   }

   public AddLuggageAdapter() {
      super(R.layout.item_rlv_add_luggage);
   }
}
