/*
 * Horizontal strip of member avatars backed by a RecyclerView, with an optional count label.
 * updateMembers decides how many avatars show, whether the label appears and the adapter's layout
 * mode, then replaces the adapter data. A click on any avatar is forwarded as a click on the whole
 * strip through MemberClickListener, so callers attach one listener to this view.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.MemberAvatarAdapter;
import com.telvono.travel.databinding.LayoutMemberAvatarBinding;
import com.telvono.travel.entity.user.PlanMemberEntity;
import com.evretec.library.recyclerview.decoration.LinearItemDecoration;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

import unnamed.ItemBinder2;
import kotlin.collections.CollectionsKt;

/**
 * 旅游成员展示条
 */
public final class MemberAvatarView extends LinearLayout {

    public LayoutMemberAvatarBinding binding;
    public final MemberAvatarAdapter adapter = new MemberAvatarAdapter();
    public int columnLimit = 3;

    public MemberAvatarView(Context context) {
        this(context, null);
    }

    public MemberAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = LayoutMemberAvatarBinding.inflate(LayoutInflater.from(context), this, true);
        //noinspection ConstantConditions
        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // 设置间隔
        recyclerView.addItemDecoration(new LinearItemDecoration(context).setSpacingDp(-5.0f));
        recyclerView.setAdapter(adapter);

        // A new click listener is set on every bind, so recycled holders always forward to this
        // view.
        adapter.setBindListener(new ItemBinder2<PlanMemberEntity>() {
            @Override
            public void onBind(@NonNull ViewHolder vh, PlanMemberEntity item, int position) {
                vh.setOnItemClickListener(new MemberClickListener(MemberAvatarView.this));
            }
        });
    }

    /**
     * Fills in the default: when bit 8 of mask is set, the passed columnLimit is replaced by 3
     * (mask 8 with columnLimit 7 shows 3); marker is not read.
     */
    public static /* synthetic */ void updateMembersWithDefault(MemberAvatarView memberAvatarView, List list, int memberCount, int memberLimitStyle, int columnLimit, int mask, Object marker) {
        if ((mask & 8) != 0) {
            columnLimit = 3;
        }
        memberAvatarView.updateMembers(list, memberCount, memberLimitStyle, columnLimit);
    }

    /**
     * A memberCount of 10 or more forces the limit to 3 whatever columnLimit says.
     * memberLimitStyle 0 shows the label with the count and other styles hide it.
     */
    public final void updateMembers(@Nullable List<PlanMemberEntity> memberEntity,
                                    int memberCount,
                                    int memberLimitStyle,
                                    int columnLimit) {
        //10人及以上则只展示3个成员
        this.columnLimit = memberCount >= 10 ? 3 : columnLimit;
        // 处理标题
        if (memberLimitStyle == 0) {
            //noinspection ConstantConditions
            binding.label.setText(getContext().getString(R.string.label_plan_member_limit, memberCount));
            //noinspection ConstantConditions
            binding.label.setVisibility(VISIBLE);
        } else {
            //noinspection ConstantConditions
            binding.label.setVisibility(GONE);
        }
        // 样式为2时切换条目布局模式
        if (memberLimitStyle == 2) {
            // Nothing here sets the mode back, so after style 2 has been used, later calls keep
            // layout mode 1.
            adapter.setLayoutMode(1);
        }
        // 展示数据
        if (memberEntity != null) {
            List<PlanMemberEntity> data = memberEntity;
            final int limit = this.columnLimit;
            //noinspection ConstantConditions
            if (memberEntity.size() >= limit) {
                // Keeps the first limit entries; shorter lists pass unchanged. memberCount 12 with
                // 5 entries shows the first 3.
                data = CollectionsKt.take(memberEntity, limit);
            }
            adapter.replaceData(data);
        }
        // A null list keeps the previous data, but the adapter is still notified.
        adapter.notifyDataSetChanged();
    }
}
