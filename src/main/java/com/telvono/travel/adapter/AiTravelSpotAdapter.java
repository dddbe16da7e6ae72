/*
 * Binds introduced places into a single-layout list: a description text, and a name line built
 * from a title string resource followed by the place name and then styled with a color resource.
 */
package com.telvono.travel.adapter;

import android.widget.TextView;

import com.telvono.travel.entity.ai.AIAddressIntroduceEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.SpanTextBuilder;

public final class AiTravelSpotAdapter extends BaseQuickAdapter<AIAddressIntroduceEntity> {
   public AiTravelSpotAdapter() {
      super(R.layout.item_rlv_ai_spot);
   }

   @Override
   public void onBindItem(ViewHolder holder, AIAddressIntroduceEntity entity, int position) {
      holder.getClass();
      // A null item sets nothing, so the row's views are left unchanged.
      if (entity != null) {
         TextView nameView = (TextView)holder.setText(R.id.tv_desc, entity.getContent()).getView(R.id.tv_name);
         SpanTextBuilder.Builder builder = SpanTextBuilder.fromText(this.getContext2().getString(R.string.string_ai_travel_spot_title));
         String name = entity.getName();
         String displayName = name;
         // A null name becomes empty text, so the line shows the title alone.
         if (name == null) {
            displayName = "";
         }

         builder.append(displayName).color(this.getContext2(), 2131099725).into(nameView);
      }
   }
}
