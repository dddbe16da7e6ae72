/*
 * Forwards DiffUtil updates to a UniversalAdapter after shifting every position by the adapter's
 * header count, so list index 0 maps to the first row after the headers.
 */
package com.evretec.library.recyclerview.diff;

import androidx.recyclerview.widget.ListUpdateCallback;

import com.evretec.library.recyclerview.adapter.UniversalAdapter;

/**
 * 通知适配器时，位置加上头部数量的偏移。
 */
public final class AdapterListUpdateCallback implements ListUpdateCallback {

  public UniversalAdapter adapter;

  public AdapterListUpdateCallback(UniversalAdapter adapter) {
    this.adapter = adapter;
  }


  @Override
  public void onChanged(int position, int count, Object payload) {
    // getHeaderCount is read on every call; with 2 headers, a change at list position 0 is
    // reported at adapter position 2.
    adapter.notifyItemRangeChanged(position + adapter.getHeaderCount(), count, payload);
  }

  @Override
  public void onInserted(int position, int count) {
    adapter.notifyItemRangeInserted(position + adapter.getHeaderCount(), count);
  }

  @Override
  public void onMoved(int fromPosition, int toPosition) {
    adapter.notifyItemMoved(fromPosition + adapter.getHeaderCount(), toPosition + adapter.getHeaderCount());
  }

  @Override
  public void onRemoved(int position, int count) {
    adapter.notifyItemRangeRemoved(position + adapter.getHeaderCount(), count);
  }
}
