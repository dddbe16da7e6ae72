/*
 * Binds one row per plan member in the bill-sharing list: selection mark, circular avatar,
 * nickname, badges and an amount label. The caller supplies selectedUserIds, amountMap,
 * currencySymbol, placeholderText, currentUserId and the click callback through the setters; rows
 * read these fields only when they are bound, so changing them needs a rebind to show. The row
 * that is both selected and matches currentUserId gets a capsule-style amount showing
 * placeholderText, while other rows show their amount from amountMap. Because the amount's width
 * depends on the row width, adjustAmountWidth runs at bind time and again after layout through
 * LayoutChangeListener, and maxAmountWidth carries the widest capsule seen across rows.
 */
package com.telvono.travel.adapter;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.telvono.travel.R;
import com.telvono.travel.databinding.ItemBillSharingMemberBinding;
import com.telvono.travel.entity.user.PlanMemberEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.Map;
import java.util.Set;
import java.util.Objects;

import unnamed.AppPrefs;
import unnamed.CircleCropTransform;
import unnamed.DensityUtils;
import kotlin.jvm.functions.Function1;
import unnamed.ImageLoader;
import unnamed.ListUtils;
import unnamed.MapUtils;
import unnamed.MathUtils;
import unnamed.MoneyFormatter;
import kotlin.collections.SetsKt;

/**
 * description : 账单分摊成员列表。
 */
public final class BillSharingMemberAdapter extends BaseQuickAdapter<PlanMemberEntity> {

    /**
     * Holds user ids of the members currently chosen to share the bill; a row is treated as
     * selected only when its user id is in this set.
     */
    @NonNull
    public Set<String> selectedUserIds = SetsKt.emptySet();
    /**
     * Maps user id to the amount in cents; a member missing from the map is shown as 0.
     */
    @NonNull
    public Map<String, Long> amountMap = MapUtils.emptyMap();
    @NonNull
    public String currencySymbol = "¥";
    @NonNull
    public String placeholderText = "";
    /**
     * Only a selected row whose user id equals this value gets the capsule style and the
     * placeholder text, so this must be set together with selectedUserIds.
     */
    @Nullable
    public String currentUserId;
    /**
     * Receives the bound PlanMemberEntity when fbSharing is tapped.
     */
    @Nullable
    public Function1 itemClickListener;
    /**
     * Running maximum of the capsule's full width (text plus padding) across binds, so the capsule
     * row keeps the widest size it has needed; setCurrentUserId resets it to 0 when the id
     * changes.
     */
    public int maxAmountWidth;

    public BillSharingMemberAdapter() {
        super(R.layout.item_bill_sharing_member);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, @NonNull PlanMemberEntity entity, int position) {
        //  绑定 ItemView。
        ItemBillSharingMemberBinding binding = ItemBillSharingMemberBinding.bind(holder.itemView);

        // 是否选中
        boolean isSelected = selectedUserIds.contains(entity.getUserId());
        // 是否为当前用户
        boolean isCurrentUser = isSelected && Objects.equals(entity.getUserId(), currentUserId);

        // 设置选择图标
        binding.ivMemberSignChoose.setImageResource(isSelected ? R.mipmap.ic_payer_selected : R.mipmap.ic_payer_unselected);
        // 设置头像
        ImageLoader.load(binding.ivMemberIcon, entity.getAvatar(), R.mipmap.person_placeholder, R.mipmap.person_placeholder,
                false, new CircleCropTransform(binding.ivMemberIcon), null, null, 104, null);
        // 设置头像边框
        binding.ivMemberIcon.setForeground(ContextCompat.getDrawable(getContext2(),
                entity.getStatus() == 2 ? R.color.circle_purple_stroke : R.color.circle_white_stroke));

        // 设置昵称
        binding.tvMemberName.setText(entity.getNickName());

        // 成员为当前登录用户时显示标记
        binding.ivMemberSign.setVisibility(Objects.equals(entity.getUserId(), AppPrefs.INSTANCE.getUserId()) ? View.VISIBLE : View.GONE);
        // 状态为 2 时显示标记
        binding.ivSplitIcon.setVisibility(entity.getStatus() == 2 ? View.VISIBLE : View.GONE);
        // 设置选择标记
        binding.fbSharing.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        // The capsule row hides ivAdd, and adjustAmountWidth likewise reserves ivAdd's width only
        // for the other rows.
        binding.ivAdd.setVisibility(isCurrentUser ? View.GONE : View.VISIBLE);
        binding.dpShadowLayout.setVisibility(View.VISIBLE);
        // 选中的当前用户行启用阴影。
        binding.dpShadowLayout.setDropShadowEnabled(isCurrentUser);

        // 金额以分存储，缺省按 0 显示
        Long amount = amountMap.get(entity.getUserId());
        // Non-capsule rows divide the cent value by 100 before grouping, for example 12345 becomes
        // 123.45, and a missing entry formats 0; the capsule row shows placeholderText instead of
        // a number.
        binding.tvPayNumber.setText(binding.tvPayNumber.getContext().getString(R.string.collect_text_27, currencySymbol,
                isCurrentUser
                        ? placeholderText
                        : MoneyFormatter.formatGrouped((amount != null ? amount : 0L) / 100.0)));
        binding.tvPayNumber.setTextColor(ContextCompat.getColor(binding.tvPayNumber.getContext(),
                isCurrentUser ? R.color.color_24B09C : R.color.color_626364));
        // Resource 0 removes any capsule background left on a recycled row, and each of the
        // following settings is set for both branches for the same reason.
        binding.tvPayNumber.setBackgroundResource(isCurrentUser ? R.drawable.capsule_white_bg : 0);
        int amountPadding = isCurrentUser ? DensityUtils.dpToPx(binding.tvPayNumber.getContext(), 10f) : 0;
        int amountHorizontalPadding = isCurrentUser ? DensityUtils.dpToPx(binding.tvPayNumber.getContext(), 20f) : 0;
        binding.tvPayNumber.setPadding(amountHorizontalPadding, amountPadding, amountHorizontalPadding, amountPadding);
        // Plain amounts keep at least 50dp and align to the end so a column of amounts lines up;
        // the capsule drops the minimum and centres its text.
        binding.tvPayNumber.setMinWidth(isCurrentUser ? 0 : DensityUtils.dpToPx(binding.tvPayNumber.getContext(), 50f));
        binding.tvPayNumber.setGravity(isCurrentUser ? Gravity.CENTER : (Gravity.CENTER_VERTICAL | Gravity.END));
        // The first pass may run before the row has a width, in which case only the layout params
        // are updated and the max-width cap is skipped until the layout pass.
        adjustAmountWidth(binding, isCurrentUser);
        // 标记 root 对应的成员，布局回调时据此判断是否仍属于本次绑定。
        binding.getRoot().setTag(R.id.tag_share_member_id, entity.getUserId());

        // root 尚未完成布局时，等布局结束后再量宽。
        View root = binding.getRoot();
        // A row that has not been laid out yet, or that is waiting on a new layout, has no
        // reliable width, so measuring waits for a single layout callback; otherwise the width is
        // measured again right away with the row's current size.
        if (!root.isLaidOut() || root.isLayoutRequested()) {
            root.addOnLayoutChangeListener(new LayoutChangeListener(entity, isCurrentUser, this, binding));
        } else if (Objects.equals(root.getTag(R.id.tag_share_member_id), entity.getUserId())
                && isCurrentUser == (Objects.equals(entity.getUserId(), currentUserId) && selectedUserIds.contains(entity.getUserId()))) {
            refreshAmountWidth(this, binding, isCurrentUser);
        }

        // fbSharing is only visible on selected rows, so the callback fires only for members
        // already in selectedUserIds.
        binding.fbSharing.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.invoke(entity);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Nullable
    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Changing to another id clears maxAmountWidth so the capsule width is not kept from a
     * different member's text.
     */
    public void setCurrentUserId(@Nullable String userId) {
        if (!Objects.equals(currentUserId, userId)) {
            maxAmountWidth = 0;
        }
        currentUserId = userId;
    }

    @NonNull
    public Set<String> getSelectedUserIds() {
        return selectedUserIds;
    }

    public void setSelectedUserIds(@NonNull Set<String> selectedUserIds) {
        this.selectedUserIds = selectedUserIds;
    }

    public void setAmountMap(@NonNull Map<String, Long> amountMap) {
        this.amountMap = amountMap;
    }

    public void setCurrencySymbol(@NonNull String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setPlaceholderText(@NonNull String placeholderText) {
        this.placeholderText = placeholderText;
    }

    public void setItemClickListener(@Nullable Function1 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 根据金额文案宽度和行内剩余空间调整金额控件的宽高。
     */
    public final void adjustAmountWidth(@NonNull ItemBillSharingMemberBinding binding, boolean isCurrentUser) {
        TextView amountView = binding.tvPayNumber;
        // measureText gives a fractional width, which is rounded up so the text never gets clipped
        // by a pixel; for example 57.3 becomes 58.
        int amountContentWidth = (int) (float) Math.ceil(amountView.getPaint().measureText(amountView.getText().toString()));
        int amountTotalWidth = amountContentWidth + amountView.getPaddingLeft() + amountView.getPaddingRight();
        if (isCurrentUser) {
            // Only the capsule row feeds the running maximum, so plain amounts never widen the
            // capsule.
            maxAmountWidth = Math.max(maxAmountWidth, amountTotalWidth);
        }
        // The cap is only recalculated once the row has a real width; before layout the previous
        // maxWidth on the view stays in place.
        if (binding.getRoot().getWidth() > 0) {
            ViewGroup.MarginLayoutParams nicknameParams = (ViewGroup.MarginLayoutParams) binding.llBottomMember.getLayoutParams();
            int guaranteeWidth = 0;
            // Adds up the horizontal space of the two badges next to the nickname; a GONE badge
            // counts as 0.
            for (ImageView view : ListUtils.toList(new ImageView[]{binding.ivMemberSign, binding.ivSplitIcon})) {
                int viewWidth;
                if (view.getVisibility() == View.GONE) {
                    viewWidth = 0;
                } else {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    int width;
                    // A non-negative width is a fixed size; the negative MATCH_PARENT and
                    // WRAP_CONTENT constants fall back to the drawable's intrinsic width plus
                    // margins.
                    if (layoutParams.width >= 0) {
                        width = layoutParams.width;
                    } else {
                        Drawable drawable = view.getDrawable();
                        width = drawable != null ? drawable.getIntrinsicWidth() : 0;
                    }
                    viewWidth = width + layoutParams.getMarginStart() + layoutParams.getMarginEnd();
                }
                guaranteeWidth += viewWidth;
            }
            // Also reserves the width of an ellipsis in the nickname's paint, so the name can
            // shrink to at least "…" before the amount takes its space.
            int reserveWidth = guaranteeWidth + (int) (float) Math.ceil(binding.tvMemberName.getPaint().measureText("…"));

            // Only rows other than the capsule row show ivAdd, so only they reserve its layout
            // width.
            reserveWidth += !isCurrentUser ? binding.ivAdd.getLayoutParams().width : 0;

            // The available width is what remains to the right of rlItemMember after the nickname
            // margins and the reserve. For example 1080 − 200 − 32 − 120 gives 728. The result is
            // floored at 1 so setMaxWidth never gets zero or a negative value. This local shadows
            // the field of the same name.
            int maxAmountWidth = MathUtils.coerceAtLeast(binding.getRoot().getWidth() - binding.rlItemMember.getRight()
                            - nicknameParams.getMarginStart()
                            - nicknameParams.getMarginEnd() - reserveWidth,
                    1);

            // Sets maxWidth only on change, to avoid an extra layout request on each rebind.
            if (amountView.getMaxWidth() != maxAmountWidth) {
                amountView.setMaxWidth(maxAmountWidth);
            }
        }

        // The capsule takes the field's running maximum but never more than the cap set above;
        // plain rows wrap their content.
        int targetWidth = isCurrentUser ? MathUtils.coerceAtMost(maxAmountWidth, amountView.getMaxWidth()) : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Plain rows have a fixed 36dp height, while the capsule wraps to fit its padding.
        int targetHeight = isCurrentUser ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtils.dpToPx(getContext2(), 36f);
        // Returns early when the params already match, because setLayoutParams requests a new
        // layout even when the values are unchanged.
        if (amountView.getLayoutParams().width == targetWidth && amountView.getLayoutParams().height == targetHeight) {
            return;
        }
        ViewGroup.LayoutParams amountParams = amountView.getLayoutParams();
        amountParams.width = targetWidth;
        amountParams.height = targetHeight;
        amountView.setLayoutParams(amountParams);
    }

    /**
     * Shared entry point for the bind-time refresh and the deferred layout callback.
     */
    public static final void refreshAmountWidth(@NonNull BillSharingMemberAdapter adapter,
                                                @NonNull ItemBillSharingMemberBinding binding,
                                                boolean startingIsCurrentUser) {
        adapter.adjustAmountWidth(binding, startingIsCurrentUser);
    }

    /**
     * One-shot layout listener that holds the entity, binding and capsule state from bind time, so
     * it can re-measure the amount once the row has a size.
     */
    public static final class LayoutChangeListener implements View.OnLayoutChangeListener {
        public final PlanMemberEntity entity;
        public final boolean startingIsCurrentUser;
        public final BillSharingMemberAdapter adapter;
        public final ItemBillSharingMemberBinding binding;

        public LayoutChangeListener(@NonNull PlanMemberEntity entity,
                                    boolean startingIsCurrentUser,
                                    @NonNull BillSharingMemberAdapter adapter,
                                    @NonNull ItemBillSharingMemberBinding binding) {
            this.entity = entity;
            this.startingIsCurrentUser = startingIsCurrentUser;
            this.adapter = adapter;
            this.binding = binding;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Unregisters first so each registration runs at most once, even if the checks below
            // fail.
            v.removeOnLayoutChangeListener(this);
            // The tag check skips the refresh when the recycled row has since been rebound to
            // another member. The state check skips it when selection or currentUserId changed,
            // since a newer bind has already applied the right style.
            if (Objects.equals(v.getTag(R.id.tag_share_member_id), entity.getUserId())
                    && startingIsCurrentUser == (Objects.equals(entity.getUserId(), adapter.getCurrentUserId())
                    && adapter.getSelectedUserIds().contains(entity.getUserId()))) {
                refreshAmountWidth(adapter, binding, startingIsCurrentUser);
            }
        }
    }

}
