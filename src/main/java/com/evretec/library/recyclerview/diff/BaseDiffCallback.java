/*
 * Adapts DiffUtil.Callback to two untyped lists, leaving subclasses to decide item identity and
 * content equality through isItemSame and isContentSame. newList is set in the constructor and
 * oldList through setOldList, which returns this for chaining; both should be set before DiffUtil
 * runs the comparison.
 */
package com.evretec.library.recyclerview.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class BaseDiffCallback<T> extends DiffUtil.Callback {

  public List oldList;
  public List newList;

  public BaseDiffCallback() {
  }

  public BaseDiffCallback(List newList) {
    this.newList = newList;
  }

  abstract public boolean isContentSame(Object oldItem, Object newItem);

  abstract public boolean isItemSame(Object oldItem, Object newItem);

  /**
   * The default of null gives changed items no payload; subclasses override it to pass
   * partial-update data.
   */
  public Object computeChangePayload(Object oldItem, Object newItem) {
    return null;
  }


  public List getNewList() {
    return newList;
  }

  public BaseDiffCallback setOldList(List oldList) {
    this.oldList = oldList;
    return this;

  }

  @Override
  public int getOldListSize() {
    // A null list counts as empty, so DiffUtil then makes no per-position calls that would read
    // it.
    return oldList == null ? 0 : oldList.size();
  }

  @Override
  public int getNewListSize() {
    return newList == null ? 0 : newList.size();
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    return isItemSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return isContentSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
  }

  @Override
  public Object getChangePayload(int oldItemPosition, int newItemPosition) {
    return computeChangePayload(oldList.get(oldItemPosition), newList.get(newItemPosition));
  }

}
