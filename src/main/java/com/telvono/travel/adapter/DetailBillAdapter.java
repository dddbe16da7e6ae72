/*
 * Shows bill records grouped under collapsible section titles, mixing BillCateEntity rows with
 * three kinds of title row in one list. getItemType sends bill rows to item_bill_layout and all
 * other objects to the shared title layout, and onBindItem branches on the concrete class. Title
 * rows attach a click listener through bindExpandToggle, which on click calls toggleExpand to
 * expand or collapse the section in the adapter's data and to tell the RecyclerView which adapter
 * range changed. viewMode picks which fields a bill row shows, and hideStatus hides the status
 * label on bill rows.
 */
package com.telvono.travel.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.entity.bill.BillCateEntity;
import com.telvono.travel.entity.bill.BillDetailTitleEntity;
import com.telvono.travel.entity.bill.BillMemberTitleEntity;
import com.telvono.travel.entity.bill.BillStaticTitleEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.text.DecimalFormat;

import unnamed.AppPrefs;
import unnamed.CircleCropTransform;
import unnamed.DateUtils2;
import unnamed.DensityUtils;
import unnamed.ExpandableItem;
import unnamed.ImageLoader;
import unnamed.MoneyFormatter;
import unnamed.SpanTextBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DetailBillAdapter extends BaseQuickAdapter<Object> {
    /**
     * 0 hides the creator and sharer labels; 2 also shows the owner view and prefers the owner's
     * real money; other non-zero values show creator and sharer only.
     */
    public final int viewMode;
    /**
     * Set to true by the int constructor; it only affects BillCateEntity rows, whose status label
     * needs status 2 and this flag false.
     */
    public boolean hideStatus;

    // bit 0 of i set means viewMode takes its default value 0
    public DetailBillAdapter(int viewMode, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The no-argument constructor passes 1 as the mask, so viewMode becomes 0.
        this((i & 1) != 0 ? 0 : viewMode);
    }

    /**
     * Runs on click and resolves the position again at that moment. It returns when the holder has
     * no position (-1), or when the list entry at adapter position minus getHeaderCount() is out of range or is
     * not this exact item instance.
     */
    public static void toggleExpand(ViewHolder holder, DetailBillAdapter adapter, ExpandableItem item, ImageView arrowImg, View it, ExpandableItem clickedItem, int pos) {
        // The position is read at click time because expanding or collapsing rows above can shift
        // it after the bind.
        int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition != -1) {
            int listPosition = adapterPosition - adapter.getHeaderCount();
            if (listPosition < 0 || listPosition >= adapter.getData().size() || adapter.getData().get(listPosition) != item || item != clickedItem) {
                return;
            }
            boolean wasExpanded = item.isExpanded();
            // The returned value is used as the row count of a range that starts just below the
            // title. For example, a title at adapter position 4 that returns 3 on expand notifies
            // positions 5 to 7 as inserted; a return of 0 sends no range notification.
            int affectedItems = wasExpanded ? adapter.collapseItemAt(listPosition, true, false) : adapter.expandItemAt(listPosition, true, false);
            if (affectedItems > 0) {
                if (wasExpanded) {
                    adapter.notifyItemRangeRemoved(adapterPosition + 1, affectedItems);
                } else {
                    adapter.notifyItemRangeInserted(adapterPosition + 1, affectedItems);
                }
            }
            // The title row itself is rebound in every case, including when no children were added
            // or removed.
            adapter.notifyItemChanged(adapterPosition);
            // The arrow is 180 degrees when collapsed and 0 when expanded, the same rule
            // bindExpandToggle applies on bind.
            arrowImg.setRotation(!item.isExpanded() ? 180.0F : 0.0F);
            ViewParent parent = holder.itemView.getParent();
            RecyclerView recyclerView = (RecyclerView) (parent instanceof RecyclerView ? parent : null);
            if (recyclerView != null) {
                // Item decorations are recomputed because the rows below moved; the instanceof
                // check skips this when the item view has no RecyclerView parent.
                recyclerView.invalidateItemDecorations();
            }
        }
    }

    public DetailBillAdapter() {
        this(0, 1, null);
    }

    public DetailBillAdapter(int viewMode) {
        this.viewMode = viewMode;
        this.hideStatus = true;
    }
    // MARK: - 辅助 Section Item 折叠展开
    /**
     * 绑定 Section Item 折叠展开箭头的点击行为。
     */

    public final void bindExpandToggle(ViewHolder holder, ExpandableItem item, ImageView arrowImg) {
        arrowImg.setRotation(!item.isExpanded() ? 180.0F : 0.0F);
        // The listener captures this holder and item; toggleExpand then ignores clicks whose item
        // no longer matches the holder's current data.
        holder.setOnItemClickListener((view, clickedItem, pos) -> toggleExpand(holder, this, item, arrowImg, view, (ExpandableItem) clickedItem, pos));
    }
    public final void setHideStatus(boolean hideStatus) {
        this.hideStatus = hideStatus;
    }
    // MARK: - 多类型 Item 支持

    @Override
    public int getItemType(@NonNull Object item, int position) {
        // Every object that is not a BillCateEntity, including all three title classes, uses the
        // title layout, so a new row class needs its own branch in onBindItem.
        return item instanceof BillCateEntity ? R.layout.item_bill_layout : R.layout.item_bill_title_layout;
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, @Nullable Object entity, int position) {
        // MARK: - 账单 Item 绑定
        if (entity instanceof BillCateEntity) {
            double money;
            // In mode 2 the owner's real money is shown when present, falling back to the display
            // money when it is null.
            if (viewMode == 2) {
                Double ownerRealMoney = ((BillCateEntity) entity).getOwnerRealMoney();
                money = ownerRealMoney != null ? ownerRealMoney.doubleValue() : ((BillCateEntity) entity).getDisplayMoney();
            } else {
                money = ((BillCateEntity) entity).getDisplayMoney();
            }
            // One chain sets texts and visibility and ends with getView for the icon image.
            // creatorTxt receives the bill's day formatted with yyyy.M.d, not a name, and byTxt
            // always uses the display money, even in mode 2.
            ImageView entranceImg = holder.setText(R.id.titleTxt, ((BillCateEntity) entity).getName())
                    .setText(R.id.moneyTxt, ((BillCateEntity) entity).getDisplaySymbol() + " " + MoneyFormatter.formatGrouped(money))
                    .setText(R.id.descTxt, ((BillCateEntity) entity).getDesc())
                    .setText(R.id.creatorTxt, DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, ((BillCateEntity) entity).getDay(), "yyyy.M.d", null, 4, null))
                    .setVisibility(R.id.descTxt, ((BillCateEntity) entity).getDesc().length() <= 0 ? View.GONE : View.VISIBLE)
                    .setVisibility(R.id.toStatusTxt, (((BillCateEntity) entity).getStatus() == 2) && (!this.hideStatus) ? View.VISIBLE : View.GONE)
                    .setVisibility(R.id.creatorTxt, this.viewMode != 0 ? View.VISIBLE : View.GONE)
                    .setVisibility(R.id.sharerTxt, this.viewMode != 0 ? View.VISIBLE : View.GONE)
                    .setVisible(R.id.rightImg, !(((BillCateEntity) entity).getImg() == null || ((BillCateEntity) entity).getImg().length() == 0))
                    .setVisible(R.id.ownerView, this.viewMode == 2)
                    .setText(R.id.shareCountTxt, getContext2().getString(R.string.str_share_count, Integer.valueOf(((BillCateEntity) entity).getSharingNum())))
                    .setText(R.id.byTxt, getContext2().getString(R.string.str_by_project_tip, ((BillCateEntity) entity).getDisplaySymbol(), MoneyFormatter.formatGrouped(((BillCateEntity) entity).getDisplayMoney())))
                    .getView(R.id.iconImg);
            TextView nameText = holder.getView(R.id.avatarName);
            ImageView avatarImg = holder.getView(R.id.avatarImg);
            LinearLayout avatarLayout = holder.getView(R.id.avatarLayout);
            avatarLayout.setVisibility(View.VISIBLE);
            avatarImg.setVisibility(View.VISIBLE);
            ImageLoader.g(avatarImg, ((BillCateEntity) entity).getAvatar(), Integer.valueOf(R.drawable.head_demo4), Integer.valueOf(R.drawable.head_demo4), false, new CircleCropTransform(avatarImg), null, null, 104, null);
            nameText.setText(((BillCateEntity) entity).getNickName());
            ImageLoader.g(entranceImg, ((BillCateEntity) entity).getIcon(), null, null, false, new CircleCropTransform(entranceImg), null, null, 110, null);
            // getIconBackground is passed to Context.getColor, so it must hold a colour resource
            // id.
            entranceImg.setBackgroundTintList(ColorStateList.valueOf(getContext2().getColor(((BillCateEntity) entity).getIconBackground())));
            TextView descText = holder.getView(R.id.descTxt);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) descText.getLayoutParams();
            Context context = getContext2();
            String img = ((BillCateEntity) entity).getImg();
            // The description's right margin grows from 15 to 32 (passed through DensityUtils)
            // when an image exists, the same case in which rightImg is visible.
            params.rightMargin = DensityUtils.a(context, img != null && img.length() != 0 ? 32.0F : 15.0F);
            descText.setLayoutParams(params);
            return;
        }
        // MARK: - 账单 Section Title
        if (entity instanceof BillDetailTitleEntity) {
            // Section totals use the current symbol from AppPrefs rather than any bill's display
            // symbol.
            holder.setText(R.id.moneyTxt, AppPrefs.INSTANCE.getCurrentSymbol() + " " + MoneyFormatter.formatGrouped(((BillDetailTitleEntity) entity).getMoney())).setText(R.id.tipsTxt, DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, ((BillDetailTitleEntity) entity).getDay(), "yyyy.M.d", null, 4, null));
            // All three title classes share one layout, so each branch sets toStatusTxt and
            // avatarImg itself; a holder last bound to a member title may still have them visible.
            holder.setVisibility(R.id.toStatusTxt, View.GONE).setVisibility(R.id.avatarImg, View.GONE);
            View nextImg = holder.getView(R.id.nextImg);
            ExpandableItem item = (ExpandableItem) entity;
            bindExpandToggle(holder, item, (ImageView) nextImg);
            return;
        }
        if (entity instanceof BillStaticTitleEntity) {
            holder.setText(R.id.moneyTxt, AppPrefs.INSTANCE.getCurrentSymbol() + " " + MoneyFormatter.formatGrouped(((BillStaticTitleEntity) entity).getMoney()));
            holder.setVisibility(R.id.toStatusTxt, View.GONE).setVisibility(R.id.avatarImg, View.GONE);
            View nextImg = holder.getView(R.id.nextImg);
            TextView downTxt = holder.getView(R.id.tipsTxt);
            // The percent uses the pattern #.##, so 12.5 shows as "12.5%" and 33.333 as "33.33%",
            // after two spaces following the category name.
            SpanTextBuilder.c(((BillStaticTitleEntity) entity).getCateName()).b("  " + new DecimalFormat("#.##").format(((BillStaticTitleEntity) entity).getPercent()) + "%").j(getContext2().getColor(R.color.color_222222)).g(downTxt);
            ExpandableItem item = (ExpandableItem) entity;
            bindExpandToggle(holder, item, (ImageView) nextImg);
            return;
        }
        if (entity instanceof BillMemberTitleEntity) {
            // Unlike bill rows, this status label depends only on status 2 and ignores hideStatus.
            holder.setText(R.id.moneyTxt, AppPrefs.INSTANCE.getCurrentSymbol() + " " + MoneyFormatter.formatGrouped(((BillMemberTitleEntity) entity).getMoney())).setVisibility(R.id.toStatusTxt, ((BillMemberTitleEntity) entity).getStatus() == 2 ? View.VISIBLE : View.GONE);
            View nextImg = holder.getView(R.id.nextImg);
            TextView downTxt = holder.getView(R.id.tipsTxt);
            SpanTextBuilder.c(((BillMemberTitleEntity) entity).getNikeName()).b("  " + new DecimalFormat("#.##").format(((BillMemberTitleEntity) entity).getPercent()) + "%").j(getContext2().getColor(R.color.color_222222)).g(downTxt);
            ExpandableItem item = (ExpandableItem) entity;
            bindExpandToggle(holder, item, (ImageView) nextImg);
            ImageView avatarImg = holder.getView(R.id.avatarImg);
            avatarImg.setVisibility(View.VISIBLE);
            ImageLoader.g(avatarImg, ((BillMemberTitleEntity) entity).getAvatar(), Integer.valueOf(R.drawable.head_demo4), Integer.valueOf(R.drawable.head_demo4), false, new CircleCropTransform(avatarImg), null, null, 104, null);
        }
    }
}
