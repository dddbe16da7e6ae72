/*
 * Shows the AI travel chat: each message gets a layout chosen from its role, its result and, for
 * "normal" replies, its parsed content, and onBindItem fills the child views of that layout. For a
 * user message, the type picks between plain text, a link with an icon and an image. For other
 * messages, the result string selects bottom, error, weather, plan, places, city or limit views,
 * and most of them receive listener and extras. layoutIdCache records the layout each entity was
 * last fully bound with, and replaceEntity uses it to choose between an in-place update and a
 * remove-and-insert. onBindPayload handles only the "chat" payload, collapsing a message's bottom
 * view without a full rebind.
 */
package com.telvono.travel.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.ServerConfig;
import com.telvono.travel.entity.ai.newchat.NewChatEntity;
import com.telvono.travel.ui.view.ai.AiChatLimitView;
import com.telvono.travel.ui.view.ai.AiChatLinkErrorView;
import com.telvono.travel.ui.view.ai.AiTravelBottomView;
import com.telvono.travel.ui.view.ai.AiTravelCityRecommendView;
import com.telvono.travel.ui.view.ai.AiTravelLocationPlanView;
import com.telvono.travel.ui.view.ai.AiTravelPlanView;
import com.telvono.travel.ui.view.ai.AiTravelThinkView;
import com.telvono.travel.ui.view.ai.AiTravelWeatherView;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.AppPrefs;
import unnamed.AiChatCallback;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.ListUtils;
import unnamed.ListUtils2;
import unnamed.SpanTextBuilder;

/**
 * Chat list adapter whose layout per item comes from getItemType. The branches in onBindItem must
 * stay in step with getItemType, because each branch fills only views that the chosen layout is
 * expected to contain.
 */
public final class AiTravelChatNewAdapter extends BaseQuickAdapter<NewChatEntity> {
   /**
    * Handed to child views as their callback; it stays null until setChatCallbacks is called, so
    * views bound earlier receive null.
    */
   public AiChatCallback listener;
   /**
    * Starts as an empty LinkedHashMap so child views get a non-null map even before
    * setChatCallbacks replaces it.
    */
   public Map extras;
   // Layout id last used for each entity, compared when an item is replaced
   public final IdentityHashMap<NewChatEntity,Integer> layoutIdCache;

   public AiTravelChatNewAdapter() {
      this.extras = new LinkedHashMap();
      // IdentityHashMap keys by reference rather than equals, so two equal entities keep separate
      // entries, and an entity's entry stays findable after its fields change.
      this.layoutIdCache = new IdentityHashMap<>();
   }

   @Override
   public void onBindItem(ViewHolder holder, NewChatEntity entity, int position) {
      // Throws NullPointerException at once if holder or entity is null.
      holder.getClass();
      entity.getClass();
      // Written on every full bind before any view is filled, so the entry always holds this
      // instance's most recent full-bind layout; payload binds do not touch it.
      this.layoutIdCache.put(entity, this.getItemType(entity, position));
      String role = entity.getRole();
      if (Objects.equals(role, "user")) {
         // Text and image views are exclusive, and the loading view needs both an image type and
         // status "upload". For example, type "image" with status "upload" hides the text and
         // shows the image and the loader, while type "text" shows only the text.
         final boolean isImage = Objects.equals(entity.getType(), "image");
         holder.setVisible(R.id.tv_user, isImage ^ true)
            .setVisible(R.id.iv_user_image, isImage)
            .setVisible(R.id.iv_loading, isImage && Objects.equals(entity.getStatus(), "upload"));
         if (isImage) {
            ImageView imageView = (ImageView)holder.getView(R.id.iv_user_image);
            imageView.getClass();
            String imageUrl;
            // The content serves as the image address unless the upload failed; both fallback
            // drawables passed to the loader are the failed-image icon.
            if (Objects.equals(entity.getResult(), "upload_failed")) {
               imageUrl = "";
            } else {
               imageUrl = entity.getContent();
            }

            ImageLoader.loadImage(imageView, imageUrl, R.mipmap.ic_ai_image_failed, R.mipmap.ic_ai_image_failed, false, null, null, null, 120, null);
         } else if (Objects.equals(entity.getType(), "link")) {
            TextView textView = (TextView)holder.getView(R.id.tv_user);
            // The icon is optional: if the drawable cannot be resolved, the content is shown
            // without it. Its bounds are 15dp square, converted to pixels for the view's density.
            Drawable linkIcon = ContextCompat.getDrawable(textView.getContext(), R.mipmap.ic_ai_link);
            if (linkIcon != null) {
               linkIcon.setBounds(0, 0, DensityUtils.dp2px(textView.getContext(), 15.0F), DensityUtils.dp2px(textView.getContext(), 15.0F));
            }

            // The text is built as icon, then one space, then the content; without the icon, only
            // the content is appended.
            SpanTextBuilder.Builder builder = SpanTextBuilder.newBuilder(textView.getContext(), "");
            if (linkIcon != null) {
               builder.appendDrawable(linkIcon).append(" ");
            }

            builder.append(entity.getContent()).into(textView);
         } else {
            // Any other user type is shown as plain text.
            holder.setText(R.id.tv_user, entity.getContent());
         }
      } else {
         String result = entity.getResult();
         // Switching on a String throws NullPointerException when it is null, so every non-user
         // message needs a result. Each case here must match the layout getItemType returns for the same
         // result.
         switch (result) {
            case "upload_failed":
               // Empty content pairs with the layout getItemType gives for empty uploads and gets the
               // upload-failed text. Non-empty content gets only the bottom view.
               if (entity.getContent().length() == 0) {
                  AiTravelBottomView bottomView = (AiTravelBottomView)holder.getView(R.id.view_ai_bottom);
                  if (bottomView != null) {
                     // The second argument is true only for the final data item. Unlike the
                     // "normal" branch, the status is not checked here.
                     bottomView.bindEntity(entity, position == this.getDataSize() - 1);
                     bottomView.setCallbackParams(this.listener, this.extras);
                  }

                  AiChatLinkErrorView errorView = (AiChatLinkErrorView)holder.getView(R.id.fl_error);
                  if (errorView != null) {
                     // The title comes from a string resource and the body is fixed text.
                     errorView.update(R.mipmap.ic_ai_failed, this.getContext2().getString(R.string.string_upload_failed_title), "由于网络原因或服务器繁忙，本次上传失败！请稍后重试。");
                  }
               } else {
                  AiTravelBottomView bottomView = (AiTravelBottomView)holder.getView(R.id.view_ai_bottom);
                  if (bottomView != null) {
                     bottomView.bindEntity(entity, position == this.getDataSize() - 1);
                     bottomView.setCallbackParams(this.listener, this.extras);
                  }
               }
               break;
            case "sensitive_send":
            case "sensitive_reply":
            case "error":
            case "interrupt":
            // All five results share the bottom-view binding above; only the error view differs
            // below.
            case "Illegal_link": {
               AiTravelBottomView bottomView = (AiTravelBottomView)holder.getView(R.id.view_ai_bottom);
               if (bottomView != null) {
                  bottomView.bindEntity(entity, position == this.getDataSize() - 1);
                  bottomView.setCallbackParams(this.listener, this.extras);
               }

               // "error" and "interrupt" set their error text; "Illegal_link" gets back the view's
               // own link-error text. The sensitive results bind the bottom view alone.
               if (Objects.equals(entity.getResult(), "error")) {
                  AiChatLinkErrorView errorView = (AiChatLinkErrorView)holder.getView(R.id.fl_error);
                  if (errorView != null) {
                     errorView.update(R.mipmap.ic_ai_failed, "回复生成失败", "由于网络原因或行程路线过于复杂，本次规划超时了；您可稍后一键重新生成。");
                  }
               } else if (Objects.equals(entity.getResult(), "interrupt")) {
                  AiChatLinkErrorView errorView = (AiChatLinkErrorView)holder.getView(R.id.fl_error);
                  if (errorView != null) {
                     errorView.update(R.mipmap.ic_ai_failed, "回复未完成", "当前回复中断，请重新尝试");
                  }
               } else if (Objects.equals(entity.getResult(), "Illegal_link")) {
                  AiChatLinkErrorView errorView = (AiChatLinkErrorView)holder.getView(R.id.fl_error);
                  if (errorView != null) {
                     errorView.update(R.drawable.icon_ai_header_refresh, this.getContext2().getString(R.string.ai_chat_link_error_action), this.getContext2().getString(R.string.ai_chat_link_error_content));
                  }
               }
               break;
            }
            case "normal": {
               // The think view is filled before the bottom view and the content view for every
               // "normal" message, streaming or not.
               AiTravelThinkView thinkView = (AiTravelThinkView)holder.getView(R.id.view_ai_think);
               if (thinkView != null) {
                  thinkView.setData(entity);
               }

               AiTravelBottomView bottomView = (AiTravelBottomView)holder.getView(R.id.view_ai_bottom);
               if (bottomView != null) {
                  boolean showOperation;
                  // Operations show only when position equals getDataSize() - 1 and the status is
                  // "completed". A message still "streaming" at that position gets false.
                  checkLast: {
                     if (position == this.getDataSize() - 1 && Objects.equals(entity.getStatus(), "completed")) {
                           showOperation = true;
                           break checkLast;
                     }

                     showOperation = false;
                  }

                  bottomView.bindEntity(entity, showOperation);
                  bottomView.setCallbackParams(this.listener, this.extras);
               }

               // A streaming message skips the content-type checks and always uses the city view,
               // whatever layout getItemType chose from its content.
               if (Objects.equals(entity.getStatus(), "streaming")) {
                  AiTravelCityRecommendView streamingView = (AiTravelCityRecommendView)holder.getView(R.id.fl_city);
                  if (streamingView != null) {
                     // Overwrites the entity's content with fixed notice text before binding, so
                     // the entity in the data list keeps that text afterwards.
                     entity.setContent("消息正在其他设备上生成，请稍候...");
                     streamingView.setData(entity);
                     streamingView.setCallback(this.listener, this.extras);
                  }
               } else {
                  // The order is weather, then a non-empty itinerary, then non-empty places, then
                  // the fallback. getItemType uses the same priority, so reordering one means reordering the
                  // other.
                  boolean hasWeather = false;
                  if (entity.getContentJson() != null) {
                     if (entity.getContentJson().getWeather() != null) {
                        hasWeather = true;
                     }
                  }

                  // Example: content with both weather and a non-empty itinerary binds only the
                  // weather view, and the plan is not shown.
                  if (hasWeather) {
                     AiTravelWeatherView weatherView = (AiTravelWeatherView)holder.getView(R.id.fl_weather);
                     if (weatherView != null) {
                        weatherView.setData(entity);
                     }
                  } else if (entity.getContentJson() != null
                     && entity.getContentJson().getPlan() != null
                     && entity.getContentJson().getPlan().getItinerary() != null
                     && !entity.getContentJson().getPlan().getItinerary().isEmpty()) {
                     AiTravelPlanView planView = (AiTravelPlanView)holder.getView(R.id.fl_plan);
                     if (planView != null) {
                        planView.setCallback(this.listener, this.extras);
                        planView.setData(entity);
                     }
                  } else if (entity.getContentJson() != null
                     && entity.getContentJson().getPlaces() != null
                     && !entity.getContentJson().getPlaces().isEmpty()) {
                     AiTravelLocationPlanView locationView = (AiTravelLocationPlanView)holder.getView(R.id.fl_places);
                     if (locationView != null) {
                        locationView.setData(entity);
                        locationView.setCallbackParams(this.listener, this.extras);
                     }
                  } else {
                     // This fallback covers a null contentJson, and also an empty itinerary
                     // combined with empty places. Unlike the default case below, it also sets
                     // callbacks.
                     AiTravelCityRecommendView recommendView = (AiTravelCityRecommendView)holder.getView(R.id.fl_city);
                     if (recommendView != null) {
                        recommendView.setData(entity);
                        recommendView.setCallback(this.listener, this.extras);
                     }
                  }
               }
               break;
            }
            case "max_msg":
            case "pro_max_msg": {
               AiChatLimitView limitView = (AiChatLimitView)holder.getView(R.id.fl_limit);
               if (limitView != null) {
                  // A non-empty result content is shown as it is. An empty one is replaced by
                  // built text that embeds a daily count read from ServerConfig at bind time: the
                  // pro count for VIP users and the common count for everyone else. For example, a
                  // non-VIP user with a common count of 20 gets text containing that 20.
                  CharSequence resultContent = entity.getResultContent();
                  CharSequence limitText;
                  if (resultContent.length() == 0) {
                     if (AppPrefs.INSTANCE.getUser().isVip()) {
                        limitText = "尊贵的pro用户，今日对话已达上限（单日"
                           + ServerConfig.Companion.getInstance().getAiCountPro()
                           + "轮额度），请明日再试。";
                     } else {
                        limitText = "小Tavi提醒，今日对话免费额度（" + ServerConfig.Companion.getInstance().getAiCountCommon() + "次）已达上限，成为会员即刻突破限制";
                     }

                     resultContent = limitText;
                  }

                  limitView.setContent(resultContent);
               }
               break;
            }
            // Unknown results bind only the city view's data, with no callbacks, matching the city
            // layout getItemType returns by default.
            default: {
               AiTravelCityRecommendView recommendView = (AiTravelCityRecommendView)holder.getView(R.id.fl_city);
               if (recommendView != null) {
                  recommendView.setData(entity);
               }
               break;
            }
         }
      }
   }

   @Override
   public void onBindPayload(ViewHolder holder, NewChatEntity entity, int position, List payloads) {
      // Any null argument throws NullPointerException before payloads are read.
      holder.getClass();
      entity.getClass();
      payloads.getClass();
      // Only the "chat" payload has an effect. It hides operations and questions, marks the
      // recommended trips as collapsed in the metadata, and rebinds the trip list in collapsed
      // form; it does not touch layoutIdCache.
      if (payloads.contains("chat")) {
         AiTravelBottomView bottomView = (AiTravelBottomView)holder.getView(R.id.view_ai_bottom);
         if (bottomView != null) {
            bottomView.setOperationVisible(false);
            bottomView.setQuestionsShow(false);
            if (entity.getMetadata() != null) {
               entity.getMetadata().setRecommendTravelExpand(false);
            }

            List recommendTravel;
            if (entity.getMetadata() != null) {
               recommendTravel = entity.getMetadata().getRecommendTravel();
            } else {
               recommendTravel = null;
            }

            // When metadata or its list is missing, ListUtils.emptyList() is passed in place of
            // null.
            if (recommendTravel == null) {
               recommendTravel = ListUtils.emptyList();
            }

            bottomView.bindRecommendTrips(recommendTravel, false);
         }
      }
   }

   @Override
   public int getItemType(NewChatEntity entity, int position) {
      entity.getClass();
      if (Objects.equals(entity.getRole(), "user")) {
         // Every user message uses one layout; onBindItem then switches its views by type.
         return R.layout.item_rlv_ai_travel_user_new;
      } else {
         String result = entity.getResult();
         switch (result) {
            case "upload_failed":
               // Example: result "upload_failed" with content "" gives the error layout, and with
               // content "x" gives the risk layout.
               return entity.getContent().length() == 0 ? R.layout.item_rlv_ai_travel_system_new_error : R.layout.item_rlv_ai_travel_system_new_risk;
            case "sensitive_send":
               return R.layout.item_rlv_ai_travel_system_new_risk;
            case "interrupt":
               return R.layout.item_rlv_ai_travel_system_new_error;
            case "sensitive_reply":
               return R.layout.item_rlv_ai_travel_system_new_risk;
            case "normal":
               // Weather takes priority over plan and places, the same as in onBindItem.
               if (entity.getContentJson() != null) {
                  if (entity.getContentJson().getWeather() != null) {
                      return R.layout.item_rlv_ai_travel_system_new_weather;
                  }
               }

               // Example: no weather and an empty itinerary, with one place, gives the places
               // layout. A non-empty itinerary gives the plan layout whether or not there are
               // places, and with neither the result is the city layout.
               if (entity.getContentJson() == null
                  || entity.getContentJson().getPlan() == null
                  || entity.getContentJson().getPlan().getItinerary() == null
                  || entity.getContentJson().getPlan().getItinerary().isEmpty()) {
                  if (entity.getContentJson() == null
                     || entity.getContentJson().getPlaces() == null
                     || entity.getContentJson().getPlaces().isEmpty()) {
                       return R.layout.item_rlv_ai_travel_system_new_city;
                  } else {
                       return R.layout.item_rlv_ai_travel_system_new_places;
                  }
               } else {
                  return R.layout.item_rlv_ai_travel_system_new_plan;
               }
            case "pro_max_msg":
            case "max_msg":
               return R.layout.item_rlv_ai_travel_system_new_limit;
            case "error":
               return R.layout.item_rlv_ai_travel_system_new_error;
            case "Illegal_link":
               return R.layout.item_rlv_ai_travel_system_new_error;
            default:
               // Unknown result strings fall back to the city layout, which is also the layout the
               // default case in onBindItem expects.
               return R.layout.item_rlv_ai_travel_system_new_city;
         }
      }
   }

   /**
    * extras must be non-null or a NullPointerException is thrown, while listener may be null.
    * Nothing is rebound here, so views already bound keep the old listener and map until they are
    * bound again.
    */
   public final void setChatCallbacks(AiChatCallback listener, Map extras) {
      extras.getClass();
      this.listener = listener;
      this.extras = extras;
   }

   public final void replaceEntity(int position, NewChatEntity entity) {
      entity.getClass();
      List data = this.getData();
      data.getClass();
      // Does nothing when getOrNull returns null for the position.
      NewChatEntity current = (NewChatEntity)ListUtils2.getOrNull(data, position);
      if (current != null) {
         // The cached id is preferred because the current entity may have been changed after
         // binding, and recomputing getItemType could then give a layout it was never bound with.
         Integer cachedLayoutId = this.layoutIdCache.get(current);
         int oldLayoutId;
         if (cachedLayoutId == null) {
            // With no cache entry for the current instance, its layout is recomputed from its
            // present fields.
            oldLayoutId = this.getItemType(current, position);
         } else {
            oldLayoutId = cachedLayoutId;
         }

         // Same layout: update in place; otherwise remove and re-insert so a new view is created
         if (oldLayoutId == this.getItemType(entity, position)) {
            // Same layout, so the existing view holder is reused and no payload is passed.
            this.setItemAndNotify(position, entity, null);
         } else {
            // The old instance's cache entry is dropped, and the new entity's entry is written
            // when it is bound. The data list is changed directly, and both notifications use
            // position offset by getHeaderCount().
            this.layoutIdCache.remove(current);
            this.getData().set(position, entity);
            // Notifications use adapter positions; for example, with one header, data position 3
            // becomes adapter position 4.
            int adapterPosition = position + this.getHeaderCount();
            this.notifyItemRemoved(adapterPosition);
            this.notifyItemInserted(adapterPosition);
         }
      }
   }
}
