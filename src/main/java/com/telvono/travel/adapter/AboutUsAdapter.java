/*
 * Binds agreement entries into item_about_us rows, setting each row's title and picking its
 * background from two flags: whether the entry's sort is zero and whether it is the end entry. The
 * divider line is hidden on the end entry.
 */
package com.telvono.travel.adapter;

import android.view.View;

import com.telvono.travel.entity.user.TravelAgreementEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

public final class AboutUsAdapter extends BaseQuickAdapter<TravelAgreementEntity> {
   @Override
   public void onBindItem(ViewHolder holder, TravelAgreementEntity item, int position) {
      // Each getClass call throws NullPointerException on a null holder or item before anything is
      // bound.
      holder.getClass();
      item.getClass();
      holder.setText(R.id.tv_title, item.getName()).setVisible(R.id.iv_line, !item.isEnd());
      View areaView = holder.getView(R.id.view_background);
      // Three of the four flag combinations set a background; with a nonzero sort and not the end
      // entry, no background call is made.
      if (item.getSort() == 0 && item.isEnd()) {
         areaView.setBackgroundResource(R.drawable.shape_shadow);
      } else if (item.getSort() != 0 && item.isEnd()) {
         areaView.setBackgroundResource(R.mipmap.bg_gap_background_bottom);
      } else if (item.getSort() == 0 && !item.isEnd()) {
         areaView.setBackgroundResource(R.mipmap.bg_gap_background_top);
      }

   }

   public AboutUsAdapter() {
      super(R.layout.item_about_us);
   }
}
