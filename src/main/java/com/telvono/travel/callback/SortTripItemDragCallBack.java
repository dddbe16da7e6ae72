package com.telvono.travel.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.SortTripAdapter;
import com.telvono.travel.entity.travel.SortDetailEntity;
import com.evretec.library.recyclerview.callback.ItemDragAndSwipeCallback;

/**
 * 自定义排序拖拽类
 * **/
public final class SortTripItemDragCallBack extends ItemDragAndSwipeCallback {
    public final SortTripAdapter sortTripAdapter;
    public SortTripItemDragCallBack(SortTripAdapter sortTripAdapter) {
        super(sortTripAdapter);
        this.sortTripAdapter = sortTripAdapter;
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        //1.第一个元素不可放置
        if (target.getAdapterPosition() == 0) {
            return false;
        }
        return super.canDropOver(recyclerView, current, target);
    }


    /** 通过此回调可以获取到当前被拖的 item position ，根据业务需求可以决定是否支持其进行拖动。*/
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero flags disable both drag and swipe. Any other row gets whatever directions the base
        // callback grants.
        SortDetailEntity entity = sortTripAdapter.getItem(viewHolder.getAdapterPosition());
        //1.标题及空条目不可拖动
        if (entity!=null && !entity.isTitle()){
           return super.getMovementFlags(recyclerView, viewHolder);
        }else{
            return makeMovementFlags(0,0);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Every move is accepted here; the only target limit is in canDropOver.
        return true;
    }
}
