/*
 * Drives an expandable luggage library list whose data mixes LuggageTitleEntity group headers with
 * TravelLuggageEntity items, a status of 1 marking an item as checked. Headers show their group
 * name, a count of checked items and an arrow rotated by expanded state. Clicking a header logs an
 * analytics event tagged with the tab and toggles the group. updateGroupCheckState is meant to run
 * after an item's status changes, storing the group's new count and check-all flag. tabPosition,
 * set from outside, only picks the logged page_location value.
 */
package com.telvono.travel.adapter;

import android.view.View;
import android.widget.ImageView;

import com.telvono.travel.entity.luggage.LuggageTitleEntity;
import com.telvono.travel.entity.travel.TravelLuggageEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import unnamed.Analytics2;
import unnamed.ListUtils;
import unnamed.MapUtils;
import unnamed.PairFactory;

public final class AddLuggageLibraryAdapter extends BaseQuickAdapter<Object> {
   /**
    * A value of 0 logs the first page_location string; any other value logs the template page
    * string.
    */
   public int tabPosition;

   /**
    * Items are read from each header's sub-items, not from top-level entries, and expanded state
    * is not checked. The result follows header order, then sub-item order.
    */
   public final List<TravelLuggageEntity> getSelectedLuggage() {
      List<TravelLuggageEntity> selectedLuggage = new ArrayList<>();
      List data = this.getData();
      data.getClass();

      for (Object element : data) {
         if (element instanceof LuggageTitleEntity) {
            List<Object> subItems = ((LuggageTitleEntity)element).getSubItems();
            subItems.getClass();
            Collection<TravelLuggageEntity> checkedItems = new ArrayList<>();

            for (Object subItem : subItems) {
               // Every sub-item is cast to TravelLuggageEntity, so a sub-item of another type
               // throws ClassCastException.
               if (((TravelLuggageEntity)subItem).getStatus() == 1) {
                  checkedItems.add((TravelLuggageEntity) subItem);
               }
            }

            selectedLuggage.addAll(checkedItems);
         }
      }

      return selectedLuggage;
   }

   // Recounts the checked items of the item's group and collapses the group once all of them are checked.
   public final void updateGroupCheckState(TravelLuggageEntity item, int position) {
      item.getClass();
      List data = this.getData();
      data.getClass();
      LuggageTitleEntity parentItem = null;
      // parentIndex is the header's position among all top-level entries, used for the collapse
      // and header refresh calls.
      int parentIndex = 0;
      int index = 0;

      for (Object element : data) {
         // index only grows from 0, so this check fires only if it wraps past Integer.MAX_VALUE.
         if (index < 0) {
            ListUtils.checkIndexOverflow();
         }

         // The first header whose group equals the item's category name is taken, and later
         // headers with the same group are ignored. Objects.equals lets two null names match.
         if (element instanceof LuggageTitleEntity && Objects.equals(((LuggageTitleEntity)element).getGroup(), item.getCategoryName())) {
            parentItem = (LuggageTitleEntity)element;
            List<Object> subItems = parentItem.getSubItems();
            subItems.getClass();
            List checkedItems = new ArrayList();

            for (Object subItem : subItems) {
               if (((TravelLuggageEntity)subItem).getStatus() == 1) {
                  checkedItems.add((TravelLuggageEntity) subItem);
               }
            }

            // The count is recomputed from all sub-items rather than adjusted by one, so it stays
            // exact however often the item is toggled. For example, 5 sub-items with 3 at status 1
            // store a count of 3.
            parentItem.setCount(checkedItems.size());
            parentIndex = index;
            break;
         }

         index++;
      }

      // If no header matches the category, nothing is stored or refreshed.
      if (parentItem != null) {
         // Example: 4 sub-items with a count of 4 sets checkAll and collapses the group; with a
         // count of 3, only the item row and the header row are refreshed.
         boolean checkAll = parentItem.getSubItems().size() == parentItem.getCount();
         parentItem.setCheckAll(checkAll);
         if (checkAll) {
            this.collapseItemAt(parentIndex, false, true);
         } else {
            this.notifyDataItemChanged(position);
            this.notifyItemChanged(parentIndex);
         }
      }

   }

   @Override
   public int getItemType(Object item, int position) {
      item.getClass();
      // Anything that is not a TravelLuggageEntity, headers included, gets the title layout.
      return item instanceof TravelLuggageEntity ? R.layout.item_rlv_luggage : R.layout.item_rlv_luggage_title;
   }

   @Override
   public void onBindItem(ViewHolder holder, Object item, int position) {
      holder.getClass();
      if (item instanceof TravelLuggageEntity) {
         TravelLuggageEntity luggage = (TravelLuggageEntity)item;
         boolean checked = luggage.getStatus() == 1;
         holder.setImageResource(R.id.iv_select, checked ? R.mipmap.ic_luggage_checked : R.mipmap.ic_add_luggage_item).setText(R.id.tv_luggage_name, luggage.getName()).setVisible(R.id.tv_share, false);
      } else if (item instanceof LuggageTitleEntity) {
         LuggageTitleEntity title = (LuggageTitleEntity)item;
         // The count text is formatted from the header's stored count and hidden when that count
         // is 0.
         holder.setText(R.id.tv_title, title.getGroup()).setText(R.id.tv_count, this.getContext2().getString(R.string.string_luggage_already_add_new, Integer.valueOf(title.getCount()))).setVisible(R.id.tv_count, title.getCount() > 0);
         ImageView arrowView = (ImageView)holder.getView(R.id.iv_arrow);
         arrowView.setRotation(title.isExpanded() ? 180.0F : 0.0F);
         // The lambda captures this bind's position and arrowView; onTitleClick uses the captured
         // position for expand and collapse, not the dataPosition the listener supplies.
         holder.setOnItemClickListener((clickedView, data, dataPosition) -> onTitleClick(this, position, arrowView, clickedView, (LuggageTitleEntity)data, dataPosition));
      }

   }

   /**
    * Branches on the expanded state before the toggle. An expanded group logs the collapse event
    * and collapses; any other group logs the expand event and expands.
    */
   public static void onTitleClick(AddLuggageLibraryAdapter adapter, int position, ImageView arrowView, View clickedView, LuggageTitleEntity data, int dataPosition) {
      clickedView.getClass();
      boolean expanded = data.isExpanded();
      // Used as the page_location value in both events whenever tabPosition is not 0.
      String templatePage = "模板清单页面";
      if (expanded) {
         Analytics2.trackEvent("常用物品库页面", "分类_收起", MapUtils.mapOf(PairFactory.create("page_location", adapter.tabPosition == 0 ? "行李清单tab" : templatePage)));
         adapter.collapseItemAt(position, false, true);
         arrowView.setRotation(180.0F);
      } else {
         Analytics2.trackEvent("常用物品库页面", "分类_展开", MapUtils.mapOf(PairFactory.create("page_location", adapter.tabPosition == 0 ? "行李清单tab" : templatePage)));
         adapter.expandItemAt(position, false, true);
         arrowView.setRotation(0.0F);
      }

   }

   public final void setTabPosition(int tabPosition) {
      this.tabPosition = tabPosition;
   }
}
