/*
 * Binds the settle-up list of a shared bill, which mixes three row kinds: person summary rows that
 * can expand into child rows, from-to transfer rows, and category bill rows for any other item.
 * The public flags editable, selected and displayType are read on every bind, and editable also
 * picks the layout in getItemType, so they need to be set before the list is refreshed. Tapping a
 * person row expands or collapses its sub items through the base adapter's animated calls,
 * locating the row by its current index in the data.
 */
package com.telvono.travel.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.bill.sharing.SharingCateBill;
import com.telvono.travel.entity.bill.sharing.SharingTitleEntity;
import com.telvono.travel.entity.bill.sharing.SharingUserEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

import unnamed.CircleCropTransform;
import unnamed.DateUtils2;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.ListUtils;
import unnamed.MoneyFormatter;

public final class SharingBillWindUpPersonAdapter extends BaseQuickAdapter<Object> {

    /**
     * Kept and returned through its accessors; no binding code in this class reads it.
     */
    public int selectedIndex;
    /**
     * Compared with 0 and 1. Type 1 shows the title margin and a plain zero total, and type 0
     * hides the transfer splitter. Any type other than 1 uses the fixed currency sign on
     * unselected category rows.
     */
    public int displayType;
    /**
     * Chooses the edit variant of every layout, hides the expand arrow, disables tapping and
     * switches on the size and colour rules below.
     */
    public boolean editable;
    /**
     * In edit mode it enlarges rows and recolours person rows. On category rows it switches to the
     * real currency whether or not edit mode is on.
     */
    public boolean selected;

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final int getDisplayType() {
        return displayType;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Because the layout depends on editable, flipping that flag changes the view type of every
     * row once it is rebound. Anything that is neither a title nor a user entity gets a category
     * layout.
     */
    @Override
    public int getItemType(Object item, int position) {
        if (item instanceof SharingTitleEntity) {
            return editable ? R.layout.share_item_bill_create_wind_up_person_edit : R.layout.share_item_bill_create_wind_up_person;

        } else if (item instanceof SharingUserEntity) {
            return editable ? R.layout.share_item_bill_create_wind_up_person_user_edit : R.layout.share_item_bill_create_wind_up_person_user;
        }

        return editable ? R.layout.share_item_bill_keep_accounts_category_edit : R.layout.share_item_bill_keep_accounts_category;
    }

    @Override
    public void onBindItem(ViewHolder holder, Object item, int position) {
        if (item instanceof SharingTitleEntity) {
            // The arrow visibility set here is overridden further down, where the later rule also
            // hides it in edit mode.
            holder.setVisible(R.id.view_margin, displayType == 1)
                    .setVisible(R.id.iv_expand, ((SharingTitleEntity) item).getSubItems() != null && !((SharingTitleEntity) item).getSubItems().isEmpty());

            TextView tvName = (TextView) holder.getView(R.id.tv_name);
            TextView tvTotalConsume = (TextView) holder.getView(R.id.tv_total_consume);
            TextView tvTotalPay = (TextView) holder.getView(R.id.tv_total_pay);
            View viewLine = holder.getView(R.id.view_line);

            tvName.setText(((SharingTitleEntity) item).getName());
            // Consume and pay amounts are shown without sign, so -30 and 30 render the same.
            tvTotalConsume.setText(
                    getContext2().getString(R.string.bill_person_item_template,
                            getContext2().getString(R.string.bill_consume),
                            MoneyFormatter.formatGrouped(Math.abs(((SharingTitleEntity) item).getConsumeMoney())))
            );
            tvTotalPay.setText(
                    getContext2().getString(R.string.bill_person_item_template,
                            getContext2().getString(R.string.bill_pay),
                            MoneyFormatter.formatGrouped(Math.abs(((SharingTitleEntity) item).getPayMoney())))
            );

            // In edit mode only the selected state recolours the whole summary; unselected rows
            // recolour just the name and keep the other views' current colours. A zero total draws
            // muted text and a splitter line, a positive total an accent_light line, and a
            // negative one an error_light line.
            if (editable) {
                if (!selected) {
                    tvName.setTextColor(ContextCompat.getColor(getContext2(), R.color.secondary_text));

                } else {
                    tvName.setTextColor(ContextCompat.getColor(getContext2(), ((SharingTitleEntity) item).getTotalMoney() != 0 ? R.color.white : R.color.secondary_text));
                    tvTotalConsume.setTextColor(ContextCompat.getColor(getContext2(), ((SharingTitleEntity) item).getTotalMoney() == 0 ? R.color.secondary_text_2 : R.color.white));
                    tvTotalPay.setTextColor(ContextCompat.getColor(getContext2(), ((SharingTitleEntity) item).getTotalMoney() == 0 ? R.color.secondary_text_2 : R.color.white));

                    viewLine.setBackgroundTintList(ColorStateList.valueOf(
                            ContextCompat.getColor(
                                    getContext2(), ((SharingTitleEntity) item).getTotalMoney() == 0 ? R.color.splitter : ((SharingTitleEntity) item).getTotalMoney() > 0 ? R.color.accent_light : R.color.error_light))
                    );
                }
            }

            final ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);

            ImageLoader.load(ivAvatar, ((SharingTitleEntity) item).getAvatar(), R.mipmap.default_avatar_medium, R.mipmap.default_avatar_medium, false, new CircleCropTransform(ivAvatar), null, null, 104, null);

            // The content height is reset on every bind in edit mode: 75dp when selected and 55dp
            // otherwise. This way a recycled view never keeps the other size.
            if (editable) {
                RelativeLayout rlyContent = (RelativeLayout) holder.getView(R.id.rly_content);
                ViewGroup.LayoutParams layoutParams = rlyContent.getLayoutParams();

                if (selected) {
                    layoutParams.height = DensityUtils.dp(getContext2(), 75);

                } else {
                    layoutParams.height = DensityUtils.dp(getContext2(), 55);
                }

                rlyContent.setLayoutParams(layoutParams);
            }

            final TextView tvTotal = (TextView) holder.getView(R.id.tv_total);

            // The sign of the total picks the label. Positive reads as appointed and negative as
            // lacked, both with the absolute amount. For example, -12 reads as lacked with 12 in
            // error red, or in warning when the row is selected in edit mode.
            if (((SharingTitleEntity) item).getTotalMoney() > 0) {
                tvTotal.setText(getContext2().getString(R.string.bill_person_item_template,
                        getContext2().getString(R.string.bill_person_total_appointed),
                        MoneyFormatter.formatGrouped(Math.abs(((SharingTitleEntity) item).getTotalMoney())))
                );
                tvTotal.setTextColor(
                        selected && editable ?
                                ContextCompat.getColor(getContext2(), R.color.warning) :
                                ContextCompat.getColor(getContext2(), R.color.accent)
                );

            } else if (((SharingTitleEntity) item).getTotalMoney() == 0) {
                // A zero total shows the template with an empty label and 0 when displayType is 1,
                // and the no-occur status text otherwise.
                if (displayType == 1) {
                    tvTotal.setText(getContext2().getString(R.string.bill_person_item_template, "", "0"));
                    tvTotal.setTextColor(
                            ContextCompat.getColor(getContext2(), R.color.secondary_text_2)
                    );

                } else {
                    tvTotal.setText(getContext2().getString(R.string.bill_no_occur_status));
                    tvTotal.setTextColor(
                            ContextCompat.getColor(getContext2(), R.color.secondary_text_2)
                    );
                }

            } else {
                tvTotal.setText(getContext2().getString(R.string.bill_person_item_template,
                        getContext2().getString(R.string.bill_person_total_lacked),
                        MoneyFormatter.formatGrouped(Math.abs(((SharingTitleEntity) item).getTotalMoney())))
                );
                tvTotal.setTextColor(
                        selected && editable ?
                                ContextCompat.getColor(getContext2(), R.color.warning) :
                                ContextCompat.getColor(getContext2(), R.color.error)
                );
            }

            final ImageView ivExpand = (ImageView) holder.getView(R.id.iv_expand);

            // Final arrow rule: hidden in edit mode or when there are no sub items.
            ivExpand.setVisibility(
                    editable ?
                            View.GONE : (((SharingTitleEntity) item).getSubItems() != null && !((SharingTitleEntity) item).getSubItems().isEmpty()) ?
                            View.VISIBLE : View.GONE);

            // Rotation 0 marks an expanded group and 180 a collapsed one. The click handler sets
            // the same values directly, so the arrow turns without a rebind.
            ivExpand.setRotation(((SharingTitleEntity) item).isExpanded() ? 0f : 180f);
            holder.setOnItemClickListener((root, listEntity, clickedPosition) -> {
                if (editable) {
                    return;
                }

                if (((SharingTitleEntity) item).getSubItems() == null || ((SharingTitleEntity) item).getSubItems().isEmpty()) {
                    return;
                }

                // The group is found by indexOf in the current data instead of by the bound
                // position, so it is still located after rows above it were expanded or collapsed.
                // A negative result means the item is no longer in the list, and the tap is
                // ignored.
                int idx = getData().indexOf(item);

                if (idx < 0) {
                    return;
                }

                if (((SharingTitleEntity) item).isExpanded()) {
                    collapseItemAnimated(idx, false);
                    ivExpand.setRotation(180f);

                } else {
                    expandItemAnimated(idx, false);
                    ivExpand.setRotation(0f);
                }
            });
        }

        // Transfer rows show the from avatar and name on the left and the to avatar and name on
        // the right.
        if (item instanceof SharingUserEntity) {
            final ImageView ivLeftAvatar = (ImageView) holder.getView(R.id.iv_left_avatar);
            final ImageView ivRightAvatar = (ImageView) holder.getView(R.id.iv_right_avatar);

            ImageLoader.load(ivLeftAvatar, ((SharingUserEntity) item).getFromAvatar(), R.mipmap.default_avatar_medium, R.mipmap.default_avatar_medium, false, new CircleCropTransform(ivLeftAvatar), null, null, 104, null);
            ImageLoader.load(ivRightAvatar, ((SharingUserEntity) item).getToAvatar(), R.mipmap.default_avatar_medium, R.mipmap.default_avatar_medium, false, new CircleCropTransform(ivRightAvatar), null, null, 104, null);

            // INVISIBLE rather than GONE keeps the splitter's space in type 0.
            holder.setText(R.id.tv_left_name, ((SharingUserEntity) item).getFromName())
                    .setText(R.id.tv_right_name, ((SharingUserEntity) item).getToName())
                    .setVisibility(R.id.view_splitter, displayType == 0 ? View.INVISIBLE : View.VISIBLE);

            final TextView tvTip = (TextView) holder.getView(R.id.tv_money);

            tvTip.setText(getContext2().getString(R.string.person_item_template,
                    getContext2().getString(R.string.person_wind_up_default_button_title),
                    MoneyFormatter.formatGrouped(Math.abs(((SharingUserEntity) item).getMoney())))
            );

            // The amount text drops the sign, so the colour carries it: accent for a positive
            // amount, error for zero or negative.
            tvTip.setTextColor(
                    ((SharingUserEntity) item).getMoney() > 0 ?
                            ContextCompat.getColor(getContext2(), R.color.accent) :
                            ContextCompat.getColor(getContext2(), R.color.error)
            );

            RelativeLayout rlyMain = (RelativeLayout) holder.getView(R.id.rly_main);
            ViewGroup.LayoutParams layoutParams = rlyMain.getLayoutParams();

            // Every size is written in both branches because holders are recycled between the
            // selected and unselected states. Selected in edit mode gives an 83dp row, no side
            // padding, a wrap-content body with a 16dp top margin, 24dp avatars and 10dp name
            // margins. Unselected gives a 43dp row, 15dp side padding, a 43dp body, 18dp avatars
            // and 4dp margins.
            if (editable) {
                LinearLayout llyContent = (LinearLayout) holder.getView(R.id.lly_main);
                if (selected) {
                    layoutParams.height = DensityUtils.dp(getContext2(), 83);
                    llyContent.setPadding(0, 0, 0, 0);

                } else {
                    layoutParams.height = DensityUtils.dp(getContext2(), 43);
                    llyContent.setPadding(DensityUtils.dp(getContext2(), 15), 0, DensityUtils.dp(getContext2(), 15), 0);
                }

                // The casts require lly_main to sit in a RelativeLayout and the name views in a
                // LinearLayout in the edit layout; another parent type would throw
                // ClassCastException.
                RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) llyContent.getLayoutParams();
                contentParams.height = selected ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtils.dp(getContext2(), 43);
                contentParams.topMargin = DensityUtils.dp(getContext2(), selected ? 16 : 0);
                llyContent.setLayoutParams(contentParams);

                List<ImageView> icons = ListUtils.toList(ivLeftAvatar, ivRightAvatar);

                for (View view : icons) {
                    ViewGroup.LayoutParams iconParams = view.getLayoutParams();

                    iconParams.width = iconParams.height = DensityUtils.dp(getContext2(), selected ? 24 : 18);
                    view.setLayoutParams(iconParams);
                }

                List<Integer> ids = ListUtils.toList(R.id.tv_left_name, R.id.tv_right_name);
                for (Integer viewId : ids) {
                    TextView textView = (TextView) holder.getView(viewId);
                    LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) textView.getLayoutParams();

                    nameParams.topMargin = DensityUtils.dp(textView.getContext(), selected ? 10 : 4);
                    textView.setLayoutParams(nameParams);
                }

                rlyMain.setLayoutParams(layoutParams);

            } else {
                // Outside edit mode only the row height changes: 82dp when selected, 80dp
                // otherwise.
                if (selected) {
                    layoutParams.height = DensityUtils.dp(getContext2(), 82);

                } else {
                    layoutParams.height = DensityUtils.dp(getContext2(), 80);
                }

                rlyMain.setLayoutParams(layoutParams);
            }
        }

        if (item instanceof SharingCateBill) {
            final ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);

            ImageLoader.load(ivIcon, ((SharingCateBill) item).getCateIcon(), R.mipmap.ic_placeholder_cat, R.mipmap.ic_placeholder_cat, false, new CircleCropTransform(ivIcon), null, null, 104, null);
            // getIconBackground is resolved as a colour resource id and applied as a tint.
            ivIcon.setBackgroundTintList(ColorStateList.valueOf(getContext2().getColor(((SharingCateBill) item).getIconBackground())));

            String symbol = null;
            double money = 0;

            // Currency choice: when displayType is not 1 and the row is unselected, the row shows
            // the fixed ¥ sign with getMoney. Otherwise it shows the real symbol with the real
            // money, falling back to getMoney when that is null. For example, a selected row with
            // null real money and money 20 shows the real symbol and 20.
            if (displayType != 1 && !selected) {
                symbol = "\u00A5";
                money = ((SharingCateBill) item).getMoney();

            } else {
                symbol = ((SharingCateBill) item).getRealSymbol();

                if (((SharingCateBill) item).getRealMoney() != null) {
                    money = ((SharingCateBill) item).getRealMoney();

                } else {
                    money = ((SharingCateBill) item).getMoney();
                }
            }

            // The amount is shown as an absolute value after the symbol and one space.
            holder.setText(R.id.tv_cate_name, ((SharingCateBill) item).getCateName())
                    .setText(R.id.tv_money, symbol + " " + MoneyFormatter.formatGrouped(Math.abs(money)));

            TextView tvBeginTime = (TextView) holder.getView(R.id.tv_begin_time);
            TextView tvUserCount = (TextView) holder.getView(R.id.tv_user_count);
            View viewSplitter = holder.getView(R.id.view_splitter);

            // The date is formatted even when time is 0 or negative, but the view is then hidden.
            tvBeginTime.setText(DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, ((SharingCateBill) item).getTime(), "yyyy.M.d", null, 4, null));
            tvBeginTime.setVisibility(
                    (((SharingCateBill) item).getTime() <= 0) ? View.GONE : View.VISIBLE);

            tvUserCount.setText(getContext2().getString(R.string.cate_user_count, ((SharingCateBill) item).getUserCount()));
            tvUserCount.setVisibility(
                    (((SharingCateBill) item).getUserCount() <= 0) ? View.GONE : View.VISIBLE);

            // The splitter shows only when both the date and the user count are visible.
            viewSplitter.setVisibility(
                    (((SharingCateBill) item).getTime() <= 0 || ((SharingCateBill) item).getUserCount() <= 0) ? View.GONE : View.VISIBLE);
        }
    }
}
