/*
 * Restricts drag reordering in a list whose rows mix LuggageTitleEntity group headers with
 * TravelLuggageEntity items. The rules apply only while the adapter's selected position is 0. In
 * that case getMovementFlags locks headers in place, and onMove refuses steps that would move an
 * item to row 0 or into a group outside an allowed set. That set is rebuilt from the adapter data
 * on every move step. At other selected positions, rows take the base callback's flags and every
 * move is accepted.
 */
package com.telvono.travel.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.LuggageSortAdapter;
import com.telvono.travel.entity.luggage.LuggageTitleEntity;
import com.telvono.travel.entity.travel.TravelLuggageEntity;
import com.evretec.library.recyclerview.callback.ItemDragAndSwipeCallback;

import java.util.ArrayList;
import java.util.List;

import java.util.Objects;

/**
 * 自定义排序拖拽类
 * **/
public final class SortLuggageItemDragCallBack extends ItemDragAndSwipeCallback {
    public final LuggageSortAdapter luggageSortAdapter;
    public SortLuggageItemDragCallBack(LuggageSortAdapter luggageSortAdapter) {
        super(luggageSortAdapter);
        this.luggageSortAdapter = luggageSortAdapter;
    }

    /** 通过此回调可以获取到当前被拖的 item position ，根据业务需求可以决定是否支持其进行拖动。*/
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Object entity = luggageSortAdapter.getItem(viewHolder.getAdapterPosition());
        if (luggageSortAdapter.getSelectedPosition()==0) {
            //标题不可拖动
            if (entity instanceof LuggageTitleEntity){
                // Zero flags disable both drag and swipe for a header row.
                return makeMovementFlags(0,0);
            }
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses this step of the drag. Only items dragged while the selected
        // position is 0 are checked; every other case reaches the final true.
        Object entity = luggageSortAdapter.getItem(viewHolder.getAdapterPosition());
        if (luggageSortAdapter.getSelectedPosition()==0) {
            //子物品不可拖动到第一个位置
            if (entity instanceof TravelLuggageEntity && target.getAdapterPosition()==0)
                return false;
            //子item只可拖动到所属组别内
            if (entity instanceof TravelLuggageEntity){
                Object data = luggageSortAdapter.getItem(target.getAdapterPosition());
               //收集可放置的组别，已有同名物品的其他组别不可放置
                List<String> groupPosition=new ArrayList<>();
                List<?> items = luggageSortAdapter.getData();
                // Removal only happens for a category that has already been collected, so a
                // category whose header comes after the conflicting sub-item stays allowed.
                for (Object o : items) {
                   if (o instanceof LuggageTitleEntity){
                       LuggageTitleEntity titleEntity= (LuggageTitleEntity) o;
                       groupPosition.add(titleEntity.getGroup());
                       for (TravelLuggageEntity suItem:(List<TravelLuggageEntity>) titleEntity.getSubItems()){
                           // A sub-item conflicts when it has the dragged item's name but a
                           // different category, so the dragged item's own category is never
                           // removed here.
                           if (Objects.equals(suItem.getName(), ((TravelLuggageEntity) entity).getName())&&(!Objects.equals(suItem.getCategoryName(), ((TravelLuggageEntity) entity).getCategoryName()))
                           && groupPosition.contains(suItem.getCategoryName())){
                               groupPosition.remove(suItem.getCategoryName());
                           }
                       }
                   }
               }

                //不可跨组别
                if (data instanceof LuggageTitleEntity){
                    //移动到前面
                    if (viewHolder.getAdapterPosition()>target.getAdapterPosition()){
                        // Dragging upward onto a header lands the item above it, so the row before
                        // the header decides the group. Example: in [TitleA, a1, TitleB, b1],
                        // dragging b1 from row 3 onto TitleB at row 2 reads a1 at row 1.
                        Object targetEntity = luggageSortAdapter.getItem(target.getAdapterPosition()-1);
                        String targetGroup="";
                        if (targetEntity instanceof LuggageTitleEntity){
                            targetGroup=((LuggageTitleEntity) targetEntity).getGroup();
                        } else if (targetEntity instanceof TravelLuggageEntity){
                            targetGroup=((TravelLuggageEntity) targetEntity).getCategoryName();
                        }
                        if (!groupPosition.contains(targetGroup)){
                            return false;
                        }
                    } else if (groupPosition.contains(((LuggageTitleEntity) data).getGroup())==false){
                        return false;
                    }
                }
                if (data instanceof TravelLuggageEntity && groupPosition.contains(((TravelLuggageEntity) data).getCategoryName())==false){
                    return false;
                }

            }
         }
        return true;
    }
}
