package com.telvono.travel.adapter;

import android.view.View;

import com.telvono.travel.entity.user.TravelAgreementEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

/**
 * A row gets one of three backgrounds from its sort/end pair. A row with nonzero sort that is not
 * the end matches no branch and keeps its current background.
 */
public final class AboutUsAdapter extends BaseQuickAdapter<TravelAgreementEntity> {
   @Override
   public void onBindItem(ViewHolder holder, TravelAgreementEntity item, int position) {
      holder.getClass();
      item.getClass();
      holder.setText(2131298688, item.getName()).setVisible(2131296890, !item.isEnd());
      View areaView = holder.getView(2131298796);
      if (item.getSort() == 0 && item.isEnd()) {
         areaView.setBackgroundResource(2131231217);
      } else if (item.getSort() != 0 && item.isEnd()) {
         areaView.setBackgroundResource(2131689497);
      } else if (item.getSort() == 0 && !item.isEnd()) {
         areaView.setBackgroundResource(2131689499);
      }

   }

   public AboutUsAdapter() {
      super(2131493180);
   }
}
