/*
 * Binds an AI trip plan list whose data mixes day headers, route segments, location cards and
 * image-text cards, with a layout chosen per class. Day headers log a click and toggle expand or
 * collapse. Location cards carry a checkbox; the caller reads it back through getCheckedLocations
 * and isAllChecked and redraws it with the "check" and "checkAll" payloads. Each location card
 * takes its background and tag icon from the type name derived from its type description.
 * tabPosition is only stored and returned here.
 */
package com.telvono.travel.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import com.telvono.travel.entity.ai.AiTripLocationEntity;
import com.telvono.travel.entity.ai.AiTripTitleEntity;
import com.telvono.travel.entity.map.LocationRouteEntity;
import com.telvono.travel.entity.travel.ImageTextEntity;
import com.telvono.travel.ui.view.CardImageTextView;
import com.telvono.travel.ui.view.map.MapLoadingView;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics2;
import unnamed.CircleCropTransform;
import unnamed.ImageLoader;
import unnamed.MapUtils;
import unnamed.PairFactory;
import unnamed.LocationTypeUtils;

public final class AiDetailTripAdapter extends BaseQuickAdapter<Object> {
   public int tabPosition;

   /**
    * The branch reads the expanded flag of item, the entity captured when the listener was set,
    * and uses the position the listener supplies for the expand or collapse call.
    */
   public static void onTitleClick(Object item, AiDetailTripAdapter adapter, ImageView arrowView, View clickedView, AiTripTitleEntity data, int position) {
      clickedView.getClass();
      Analytics2.trackClick("生成计划页", MapUtils.mapOf(PairFactory.create("target_name", "天数")));
      if (((AiTripTitleEntity)item).isExpanded()) {
         adapter.collapseItem(position);
         arrowView.setRotation(180.0F);
         return;
      }

      adapter.expandItem(position);
      arrowView.setRotation(0.0F);
   }

   /**
    * Returns a new raw list on each call; only top-level entries of getData are scanned, in list
    * order.
    */
   public final List getImageTextItems() {
      List imageTextItems = new ArrayList();
      List data = this.getData();
      data.getClass();

      for (Object element : data) {
         if (element instanceof ImageTextEntity) {
            imageTextItems.add(element);
         }
      }

      return imageTextItems;
   }

   /**
    * Also a new raw list in list order; a location is included only while its checked flag is set.
    */
   public final List getCheckedLocations() {
      List checkedLocations = new ArrayList();
      List data = this.getData();
      data.getClass();

      for (Object element : data) {
         if (element instanceof AiTripLocationEntity && ((AiTripLocationEntity)element).isChecked()) {
            checkedLocations.add(element);
         }
      }

      return checkedLocations;
   }

   /**
    * Returns true when no location is unchecked. That includes a list holding no locations at all,
    * such as one with only day headers, and an empty list.
    */
   public final boolean isAllChecked() {
      List data = this.getData();
      data.getClass();

      for (Object element : data) {
         if (element instanceof AiTripLocationEntity && !((AiTripLocationEntity)element).isChecked()) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int getItemType(Object item, int position) {
      item.getClass();
      if (item instanceof AiTripTitleEntity) {
         return R.layout.item_rlv_plan_detail_title;
      } else if (item instanceof LocationRouteEntity) {
         return R.layout.item_rlv_ai_card_distance;
      } else {
         return item instanceof ImageTextEntity ? R.layout.item_rlv_card_image_text_new : R.layout.item_rlv_card_ai_plan;
      }
   }

   @Override
   public void onBindItem(ViewHolder holder, Object item, int position) {
      holder.getClass();
      item.getClass();
      if (item instanceof AiTripTitleEntity) {
         // The day number is formatted into string_trip_day, and the same chained call returns the
         // arrow view.
         ImageView arrowView = (ImageView)holder.setText(R.id.tv_day, this.getContext2().getString(R.string.string_trip_day, Integer.valueOf(((AiTripTitleEntity)item).getDay()))).getView(R.id.iv_arrow);
         arrowView.setRotation(((AiTripTitleEntity)item).isExpanded() ? 180.0F : 0.0F);
         // The listener captures item from this bind, so a click acts on the entity this holder
         // was last bound to.
         holder.setOnItemClickListener((clickedView, data, dataPosition) -> onTitleClick(item, this, arrowView, clickedView, (AiTripTitleEntity)data, dataPosition));
      }

      if (item instanceof LocationRouteEntity) {
         MapLoadingView loadingView = (MapLoadingView)holder.getView(R.id.mlv_way);
         loadingView.getClass();
         loadingView.bindRouteEntity((LocationRouteEntity)item, 1, 2f, 10f, 5f, false, null);
      } else if (item instanceof AiTripLocationEntity) {
         ViewHolder locationHolder = holder.setText(R.id.tv_place_name, ((AiTripLocationEntity)item).getTitle()).setText(R.id.tv_ai_name, this.getContext2().getString(R.string.string_ai_original_text, ((AiTripLocationEntity)item).getName())).setChecked(R.id.cb, ((AiTripLocationEntity)item).isChecked());
         String desc = ((AiTripLocationEntity)item).getDesc();
         // A null description shows the title in the address line instead.
         locationHolder.setText(R.id.tv_address, desc != null ? desc : ((AiTripLocationEntity)item).getTitle());
         ImageFilterView imgView = (ImageFilterView)holder.getView(R.id.iv_place_img);
         imgView.getClass();
         Integer placeHolderRes = R.mipmap.ic_placehoder_scenery;
         ImageLoader.load(imgView, ((AiTripLocationEntity)item).getFirstPhoto(), placeHolderRes, placeHolderRes, false, new CircleCropTransform(imgView), null, null, 104, null);
         ImageView imgTags = (ImageView)holder.getView(R.id.iv_type);
         View bgView = (RelativeLayout)holder.getView(R.id.rl_content);
         // Background and tag icon depend on the location's type.
         int tagIconRes;
         // A switch on a String uses equals, so a null type name throws NullPointerException.
         // Label order does not affect matching: 住宿 still reaches its own case even though it
         // comes after default, and it ends the switch without a break because it is last.
         switch (LocationTypeUtils.getTypeName(((AiTripLocationEntity)item).getTypeDesc())) {
            case "景点":
               bgView.setBackground(ContextCompat.getDrawable(this.getContext2(), R.drawable.shape_travel_cover_upload_left));
               tagIconRes = R.mipmap.ic_ai_location;
               break;
            case "吃喝":
               bgView.setBackground(ContextCompat.getDrawable(this.getContext2(), R.drawable.shape_size_width_1));
               tagIconRes = R.mipmap.ic_ai_food;
               break;
            case "购物":
               bgView.setBackground(ContextCompat.getDrawable(this.getContext2(), R.drawable.shape_travel_cover_upload));
               tagIconRes = R.mipmap.ic_ai_shopping;
               break;
            case "娱乐":
               bgView.setBackground(ContextCompat.getDrawable(this.getContext2(), R.drawable.shape_rectangle_corner_top_21_d0f7ff));
               tagIconRes = R.mipmap.ic_ai_event;
               break;
            case "交通":
               tagIconRes = R.mipmap.ic_ai_traffic;
               bgView.setBackground(ContextCompat.getDrawable(this.getContext2(), R.drawable.shape_rectangle_corner_right_9_ebfcff));
               break;
            // 其他, like any name not listed, gets this background and icon.
            default:
               tagIconRes = R.mipmap.ic_ai_other;
               bgView.setBackground(ContextCompat.getDrawable(this.getContext2(), R.drawable.shape_size_height_1));
               break;
            case "住宿":
               tagIconRes = R.mipmap.ic_ai_hotel;
               bgView.setBackground(ContextCompat.getDrawable(this.getContext2(), R.drawable.shape_rectangle_corner_top_15_white));
         }

         imgTags.setImageResource(tagIconRes);
      }

      if (item instanceof ImageTextEntity) {
         CardImageTextView textView = (CardImageTextView)holder.getView(R.id.card_image_text);
         textView.getClass();
         String desc = ((ImageTextEntity)item).getDesc();
         // The card is updated with an empty photo list; only the description comes from the
         // entity.
         ArrayList photoItems = new ArrayList();
         Context context = this.getContext2();
         // The context is cast to Activity, so binding throws ClassCastException unless the
         // adapter's context is an Activity.
         context.getClass();
         textView.updateContent(desc, photoItems, (Activity)context, true, true);
         textView.bindTextClick(((ImageTextEntity)item).getDesc(), 0);
      }

   }

   @Override
   public void onBindPayload(ViewHolder holder, Object item, int position, List payloads) {
      holder.getClass();
      payloads.getClass();
      // "check" is tested first, so when both keys are present only its branch runs. Both branches
      // set the checkbox from the item's current flag.
      if (payloads.contains("check")) {
         if (item instanceof AiTripLocationEntity) {
            holder.setChecked(R.id.cb, ((AiTripLocationEntity)item).isChecked());
         }
      } else if (payloads.contains("checkAll") && item instanceof AiTripLocationEntity) {
         holder.setChecked(R.id.cb, ((AiTripLocationEntity)item).isChecked());
      }

      // The base payload bind runs after the checkbox update for every payload list, matched or
      // not.
      super.onBindPayload(holder, item, position, payloads);
   }

   public final void setTabPosition(int tabPosition) {
      this.tabPosition = tabPosition;
   }

   public final int getTabPosition() {
      return this.tabPosition;
   }
}
