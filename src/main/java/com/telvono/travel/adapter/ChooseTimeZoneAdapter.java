/*
 * Binds time zone rows, highlighting searchKeyword inside the display name and marking the row
 * whose IANA id equals selectedIana. Both values are read at bind time, so the caller must rebind
 * after setting them.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.TimeZoneInfo;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.SpanHighlighter;
import java.util.Objects;

/**
 * description : 时区选择列表。 支持当前时区状态和名称关键字高亮。
 * <p>
 */
public final class ChooseTimeZoneAdapter extends BaseQuickAdapter<TimeZoneInfo> {

    public String selectedIana= ""; // 选中的时区，默认空字符串表示无选中。
    public String searchKeyword = ""; // 搜索关键字，默认空字符串表示无搜索关键字。
    public ChooseTimeZoneAdapter() {
        super(R.layout.item_list_timezone);
    }

    /**
     * A null entity passes null to the highlighter and to the id comparison; since selectedIana is
     * never null, a null id never shows the check. The divider is hidden only on the last row, for
     * example position 9 of 10 items.
     */
    @Override
    public void onBindItem(@NonNull ViewHolder holder, TimeZoneInfo entity, int position) {

                //  绑定 ItemView。 更新勾选态、文案或位置对应视觉状态。
                holder.setText(R.id.title_tv,SpanHighlighter.highlight(entity!=null?entity.getDisplayName():null,searchKeyword,ContextCompat.getColor(getContext2(), R.color.theme)))
                .setVisible(R.id.iv_checked,Objects.equals(selectedIana,entity!=null?entity.getIana():null))
                //  最后一个条目不显示分割线。
                .setVisible(R.id.divider_view,position!=getData().size()-1);
    }

    public void setSelectedIana(@NonNull String selectedIana) {
        this.selectedIana = selectedIana;
    }

    public void setSearchKeyword(@NonNull String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }
}
