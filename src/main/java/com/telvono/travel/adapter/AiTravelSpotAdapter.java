package com.telvono.travel.adapter;

import android.widget.TextView;

import com.telvono.travel.entity.ai.AIAddressIntroduceEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.SpanTextBuilder;

public final class AiTravelSpotAdapter extends BaseQuickAdapter<AIAddressIntroduceEntity> {
   public AiTravelSpotAdapter() {
      super(2131493288);
   }

   @Override
   public void onBindItem(ViewHolder holder, AIAddressIntroduceEntity entity, int position) {
      holder.getClass();
      // A null item binds nothing, so the row's views keep whatever they showed from their
      // previous bind.
      if (entity != null) {
         TextView nameView = (TextView)holder.setText(2131298304, entity.getContent()).getView(2131298471);
         SpanTextBuilder.Builder builder = SpanTextBuilder.fromText(this.getContext2().getString(2131886904));
         // A null name becomes empty, so the prefix from the string resource still shows on its
         // own.
         String name = entity.getName();
         String displayName = name;
         if (name == null) {
            displayName = "";
         }

         builder.append(displayName).color(this.getContext2(), 2131099725).into(nameView);
      }
   }
}
