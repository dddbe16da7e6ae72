/*
 * Shows luggage items grouped under collapsible category titles, where each LuggageTitleEntity
 * holds its TravelLuggageEntity children in getSubItems. A child's status 1 draws the check icon
 * and counts as checked, and the title's checkAll flag summarises its children; syncGroupCheckAll
 * and removeLuggage keep that flag and the title's count in step and refresh rows through the
 * "check" and "count" payloads. countChecked, getCheckedIds and getAllLuggage read children from
 * every title's subItems rather than from the flat list, so children of collapsed groups are
 * included. viewMode 0 enables per-item checkboxes and the check-all icons.
 */
package com.telvono.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.R;
import com.telvono.travel.entity.luggage.LuggageTitleEntity;
import com.telvono.travel.entity.travel.TravelLuggageEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.DensityUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DetailLuggageAdapter extends BaseQuickAdapter<Object> {
    /**
     * 0 shows each row's checkbox and the choice_all or un_choice_all icon on titles; any other
     * value hides row checkboxes and shows choice_flex_all on titles.
     */
    public final int viewMode;
    /**
     * Hides the title's check-all icon in every mode; it is read only on a full bind of a title.
     */
    public boolean hideCheckbox;

    // bit 0 of i set means viewMode takes its default value 0
    public DetailLuggageAdapter(int viewMode, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The no-argument constructor passes 1 as the mask, so viewMode becomes 0.
        this((i & 1) != 0 ? 0 : viewMode);
    }

    /**
     * position is the title's position looked up at click time. The arrow is rotated here
     * directly rather than waiting for a rebind.
     */
    public static void toggleLuggageGroup(DetailLuggageAdapter adapter, int position, ImageView rotateView, View it, LuggageTitleEntity item, int pos) {
        // No notify calls are made here, unlike DetailBillAdapter.toggleExpand, and the two
        // boolean flags passed are the reverse of the ones used there.
        if (item.isExpanded()) {
            adapter.collapseItemAt(position, false, true);
            rotateView.setRotation(180.0F);
        } else {
            adapter.expandItemAt(position, false, true);
            rotateView.setRotation(0.0F);
        }
    }

    // MARK: - Payload 局部刷新
    @Override
    public void onBindPayload(@NonNull ViewHolder holder, @NonNull Object item, int position, @NonNull List payloads) {
        super.onBindPayload(holder, item, position, payloads);
        // else if applies one payload kind per call, matched to the row's class: "check" for
        // items, "count" for titles.
        if ((item instanceof TravelLuggageEntity) && payloads.contains("check")) {
            // (status == 1 ? 1 : 0) != 0 reduces to status == 1, the same test onBindItem uses.
            holder.setImageResource(R.id.checkView,
                    (((TravelLuggageEntity) item).getStatus() == 1 ? 1 : 0) != 0 ? R.drawable.check : R.drawable.un_check);
        } else if ((item instanceof LuggageTitleEntity) && payloads.contains("count")) {
            holder.setText(R.id.titleTxt, getContext2().getString(R.string.str_travel_luggage_tips,
                    ((LuggageTitleEntity) item).getGroup(),
                    ((LuggageTitleEntity) item).getCount()));
        }
    }

    /**
     * Recomputes a group's check-all flag after one row's status changed. When all rows are
     * checked the group position goes to collapseItemAt; otherwise only the row at position gets the "check"
     * payload.
     */
    public final void syncGroupCheckAll(TravelLuggageEntity entity, int position) {
        boolean allChecked;
        LuggageTitleEntity groupTitle = null;
        int groupPos = 0;
        List<Object> items = getData();
        // 取最后一个匹配分类的分组标题
        for (int gi = 0, gn = items.size(); gi < gn; gi++) {
            Object item = items.get(gi);
            if ((item instanceof LuggageTitleEntity) && Objects.equals(((LuggageTitleEntity) item).getGroup(), entity.getCategoryName())) {
                groupTitle = (LuggageTitleEntity) item;
                groupPos = gi;
            }
        }

        if (groupTitle != null) {
            // An empty subItems list counts as all checked; otherwise the first child with status
            // 0 makes it false. A status other than 0 or 1 still counts as checked here, while
            // countChecked counts only status 1.
            List<Object> li = groupTitle.getSubItems();
            boolean isCollection = li instanceof Collection;
            if (isCollection && ((Collection) li).isEmpty()) {
                allChecked = true;
            } else {
                Iterator<Object> it = li.iterator();
                allChecked = true;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (((TravelLuggageEntity) it.next()).getStatus() == 0) {
                        allChecked = false;
                        break;
                    }
                }
            }
            groupTitle.setCheckAll(allChecked);
            if (allChecked) {
                // For a group of three children whose last unchecked one just became status 1,
                // allChecked is true and the title at groupPos collapses; if one child still has
                // status 0, only the row at position gets the "check" payload.
                collapseItemAt(groupPos, false, true);
            } else {
                notifyDataItemChanged(position, "check");
            }
        }
    }

    public final void removeLuggage(@NonNull TravelLuggageEntity entity) {
        // The row is removed from the flat data first, then from its title's subItems; the loop
        // below finds the title by its category name in the data.
        this.removeItem(entity);
        // 从 section title 的 subItems 中同步删除，并部分更新 count badge
        List<Object> items = getData();
        for (int i = 0, n = items.size(); i < n; i++) {
            Object item = items.get(i);
            if ((item instanceof LuggageTitleEntity) && Objects.equals(((LuggageTitleEntity) item).getGroup(), entity.getCategoryName())) {
                LuggageTitleEntity title = (LuggageTitleEntity) item;
                // Removing a group's last child also removes its title row at i, without changing
                // the count.
                if (title.getSubItems().size() == 1) {
                    title.getSubItems().remove(entity);
                    removeAt(i);
                    break;
                } else {
                    title.getSubItems().remove(entity);
                    // The count is kept by hand alongside subItems, so a title showing 4 goes to 3
                    // and only its badge is rebound.
                    title.setCount(title.getCount()-1);
                    // 只更新 count badge，复选框状态不受影响
                    this.notifyDataItemChanged(i, "count");
                    // Removing an unchecked item can leave only checked ones, so the flag is
                    // recomputed only when it was false. If it becomes true, the group goes
                    // through collapseItemAt as in syncGroupCheckAll.
                    if (!title.isCheckAll()) {
                        boolean isAll = true;
                        List<Object> subItems = title.getSubItems();
                        for (Iterator<Object> it = subItems.iterator(); it.hasNext(); ) {
                            Object next = it.next();
                            TravelLuggageEntity luggage = (TravelLuggageEntity) next;
                            if (luggage.getStatus() == 0) {
                                isAll = false;
                                break;
                            }
                        }
                        title.setCheckAll(isAll);
                        if (isAll){
                            this.collapseItemAt(i, false, true);
                        }
                    }
                    // Stops at the first matching title, unlike syncGroupCheckAll, which keeps the
                    // last match.
                    break;
                }
            }
        }
    }

    /*获取列表选择的行李数量*/
    public final int countChecked() {
        // Walks every title's subItems, so children of collapsed groups are counted; rows not held
        // by a title are ignored.
        List<Object> data = getData();
        int count = 0;
        for (Object element : data) {
            if ((element instanceof LuggageTitleEntity)) {
                List<Object> subItems = ((LuggageTitleEntity) element).getSubItems();
                int groupCount = 0;
                for (Object subItem : subItems) {
                    if (((TravelLuggageEntity) subItem).getStatus() == 1) {
                        groupCount++;
                    }
                }
                count += groupCount;
            }
        }
        return count;
    }

    /*获取列表选择的行李的id*/
    public final List getCheckedIds() {
        List list;
        // Ids are collected in a new list on each call, group by group in data order, with only
        // status 1 included.
        List li = new ArrayList();
        List data = getData();
        for (Object element : data) {
            if (element instanceof LuggageTitleEntity) {
                List subItems = ((LuggageTitleEntity) element).getSubItems();
                for (Object subItem : subItems) {
                    TravelLuggageEntity luggage = (TravelLuggageEntity) subItem;
                    if (luggage.getStatus() == 1) {
                        li.add(luggage.getId());
                    }
                }
            }
        }
        list = li;
        return list;
    }

    /*获取列表的所有行李*/
    public final List getAllLuggage() {
        List list;
        // A new list holding the children of every title, collapsed or not, in title order.
        List li = new ArrayList();
        List data = getData();
        for (Object element : data) {
            if ((element instanceof LuggageTitleEntity)) {
                List subItems = ((LuggageTitleEntity) element).getSubItems();
                li.addAll(subItems);
            }
        }
        list = li;
        return list;
    }

    public final void setHideCheckbox(boolean hideCheckbox) {
        this.hideCheckbox = hideCheckbox;
    }

    public DetailLuggageAdapter() {
        this(0, 1, null);
    }

    public DetailLuggageAdapter(int viewMode) {
        this.viewMode = viewMode;
    }

    // MARK: - 多类型 Item 支持

    @Override
    public int getItemType(@NonNull Object item, int position) {
        // Every object that is not a TravelLuggageEntity, including titles, gets the title layout.
        return item instanceof TravelLuggageEntity ? R.layout.item_choice_layout : R.layout.item_luggage_title_layout;
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, @Nullable Object entity, int position) {
        if ((entity instanceof TravelLuggageEntity)) {
            holder
                    .setImageResource(R.id.checkView, (((TravelLuggageEntity) entity).getStatus() == 1 ? 1 : 0) != 0 ? R.drawable.check : R.drawable.un_check)
                    .setText(R.id.contentTxt, ((TravelLuggageEntity) entity).showMultiLuggageName())
                    .setVisible(R.id.checkView, this.viewMode == 0)
                    .setVisible(R.id.tipsImg, ((TravelLuggageEntity) entity).getShare());
            TextView content = holder.getView(R.id.contentTxt);
            // Shared items show tipsImg, so the text's maximum width drops from 276 to 242 (passed
            // through DensityUtils) to leave room for it.
            content.setMaxWidth(DensityUtils.a(getContext2(), ((TravelLuggageEntity) entity).getShare() ? 242.0F : 276.0F));
            return;
        }
        if ((entity instanceof LuggageTitleEntity)) {
            holder
                    .setText(R.id.titleTxt, getContext2().getString(R.string.str_travel_luggage_tips,
                            ((LuggageTitleEntity) entity).getGroup(),
                            ((LuggageTitleEntity) entity).getCount()))
                    .setImageResource(R.id.checkAllView, this.viewMode == 0 ? (((LuggageTitleEntity) entity).isCheckAll() ? R.drawable.choice_all : R.drawable.un_choice_all) : R.drawable.choice_flex_all)
                    .setVisible(R.id.checkAllView, !hideCheckbox);
            ImageView nextImg = holder.getView(R.id.nextImg);
            // The arrow is 180 degrees when expanded and 0 when collapsed, matching the rotations
            // toggleLuggageGroup sets on click.
            nextImg.setRotation(((LuggageTitleEntity) entity).isExpanded() ? 180.0F : 0.0F);
            // The title's position is looked up at click time, as the clicked item is, since rows
            // above may have been expanded or collapsed since this bind.
            holder.setOnItemClickListener((it, item, pos) -> toggleLuggageGroup(this, holder.getBindingAdapterPosition() - getHeaderCount(), nextImg, it, (LuggageTitleEntity) item, pos));
        }
    }
}
