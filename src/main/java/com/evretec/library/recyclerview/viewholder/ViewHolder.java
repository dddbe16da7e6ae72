package com.evretec.library.recyclerview.viewholder;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ItemBinder;

/**
 * <p> 数据条目的ViewHolder </p>
 * Finds child views by id once and keeps them; every setter returns this so a row binds in one
 * chain.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public final SparseArray<View> views = new SparseArray<>();   //已查找的子视图
    public ItemBinder itemClickListener;                           //条目点击监听

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setText(int viewId, int stringRes) {
        TextView view = getView(viewId);
        view.setText(stringRes);
        return this;
    }

    /** Text size in sp. */
    public ViewHolder setTextSize(int viewId, float sp) {
        TextView view = getView(viewId);
        view.setTextSize(sp);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public ViewHolder setTextColorRes(int viewId, int colorRes) {
        return setTextColor(viewId, ContextCompat.getColor(itemView.getContext(), colorRes));
    }

    /**
     * true shows the view, false removes it from the layout (GONE).
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        return setVisibility(viewId, visible ? View.VISIBLE : View.GONE);
    }

    public ViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int imageRes) {
        ImageView view = getView(viewId);
        view.setImageResource(imageRes);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setBackground(int viewId, Drawable background) {
        getView(viewId).setBackground(background);
        return this;
    }

    /**
     * Sets the background of the whole row.
     */
    public ViewHolder setItemBackgroundRes(int backgroundRes) {
        itemView.setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setChecked(int viewId, boolean checked) {
        View view = getView(viewId);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    /**
     * Sets the click listener of the row's view with that id; a row type without that view is left
     * as it is (one bind listener serves every row type of an adapter).
     */
    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public ViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    /**
     * A row click listener of this holder alone; the adapter calls it through onItemClick.
     */
    public ViewHolder setOnItemClickListener(ItemBinder listener) {
        this.itemClickListener = listener;
        return this;
    }

    public boolean isClickEnabled() {
        return itemClickListener != null;
    }

    public boolean isLongClickEnabled() {
        return false;
    }

    public void onItemClick(View view, Object item, int position) {
        if (itemClickListener != null) {
            itemClickListener.bind(view, item, position);
        }
    }

    public boolean onItemLongClick(View view, Object item, int position) {
        return false;
    }
}
