/*
 * Renders each member's luggage progress with an action button and a like summary. The button's
 * label, color, border and enabled state depend on whether the member is the current user, has
 * luggage, has finished, or was already reminded. Likes and reminded ids come from one progress
 * snapshot, which updateProgress replaces together with the list so each bind reads matching data.
 * Clicks are debounced and passed to onMemberClick unchanged, and the caller decides what the tap
 * means.
 */
package com.telvono.travel.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.telvono.travel.R
import com.telvono.travel.databinding.ItemPlanChatLuggageMemberBinding
import com.telvono.travel.entity.planchat.PlanChatLuggageMemberEntity
import com.telvono.travel.entity.planchat.PlanChatLuggageProgressEntity
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import unnamed.ClickDebounce
import unnamed.ImageLoader
import unnamed.dpToPx

//计划行李清点：成员列表。
class PlanChatLuggageMemberAdapter(
    private val currentUserId:String,
    private val onMemberClick:(PlanChatLuggageMemberEntity)->Unit
):BaseQuickAdapter<PlanChatLuggageMemberEntity>(R.layout.item_plan_chat_luggage_member) {

    //行李清点进度数据
    private var progress=PlanChatLuggageProgressEntity()

    override fun onBindItem(holder: ViewHolder, member: PlanChatLuggageMemberEntity?,
                         position:Int) {
        if (member == null) return
        val binding = ItemPlanChatLuggageMemberBinding.bind(holder.getView(R.id.memberLayout))
        val context = binding.root.context
        val me = member.userId == currentUserId
        // Requires total above zero, so a member with no luggage never counts as complete even
        // though 0 >= 0.
        val completed = member.total > 0 && member.completed >= member.total//全部完成
        //点赞数据
        val like = progress.likes[member.userId]
        //是否已被提醒过
        val reminded = progress.reminded.contains(member.userId)

        ImageLoader.load(binding.avatarImage, member.avatar, R.mipmap.img_default, R.mipmap.img_default)
        binding.badgeText.text = member.name//徽章显示名字
        binding.footerText.isVisible = me //是我才显示
        binding.footerLayout.isVisible = member.total != 0 //没有行李不显示
        // Integer percent, clamped to 0..100; e.g. 3 of 8 completed gives 300 / 8 = 37.
        binding.progressBar.progress = if (member.total > 0) {
            (member.completed * 100 / member.total).coerceIn(0, 100)
        } else 0
        binding.roleText.text = context.getString(
            R.string.str_plan_chat_luggage_progress_format, member.completed, member.total,
            if (completed) context.getString(R.string.str_plan_chat_luggage_all_ready)
            else context.getString(R.string.str_plan_chat_luggage_remaining)
        )

        // Hidden only for the current user when they have luggage; the current user with no
        // luggage still sees it.
        binding.nameText.isVisible = !me || member.total <= 0//自己有行李时不显示
        //自己、没有行李、已提醒且未完成时禁用
        binding.nameText.isEnabled = !me && member.total > 0 && (completed || !reminded)
        // Order matters: no luggage is checked first, then liked, praise, reminded, remind. A
        // completed member never shows the reminded label, even if their id is in the reminded
        // set.
        binding.nameText.setText(when {
            member.total == 0 -> R.string.str_plan_chat_luggage_wait
            completed && like?.isLikedByMe == true -> R.string.str_plan_chat_luggage_liked
            completed -> R.string.str_plan_chat_luggage_praise
            reminded -> R.string.str_plan_chat_luggage_reminded
            else -> R.string.str_plan_chat_luggage_remind
        })
        binding.nameText.setTextColor(ContextCompat.getColor(
            context, when {
                member.total == 0 -> R.color.c_grey_light
                completed -> R.color.c_green_bud
                reminded -> R.color.c_blue_sky
                else -> R.color.c_text_second
            }
        ))
        //按钮背景（边框，或者已点赞的着色样式）
        binding.nameText.background = when {
            // The drawable is mutated before tinting so the white tint does not carry over to
            // other views that load the same drawable.
            completed && like?.isLikedByMe == true -> {
                ContextCompat.getDrawable(
                    context, R.drawable.shape_border_1dp_ff8844_r50
                )?.mutate()?.apply {
                    setTint(ContextCompat.getColor(context, R.color.c_white))
                }
            }

            // Reads the isEnabled value assigned above, so that assignment must come first. The
            // stroke is 1dp green for completed members and 1.2dp otherwise. The safe cast yields
            // null if the drawable is not a GradientDrawable.
            binding.nameText.isEnabled -> {
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_border_1dp_ff8844_r50
                )?.mutate() as? GradientDrawable)?.apply {
                    setStroke(context.dpToPx(if (completed) 1f else 1.2f),
                        ContextCompat.getColor(
                            context, when{
                                completed -> R.color.c_green_bud
                                reminded -> R.color.c_blue_sky
                                else -> R.color.c_text_second
                            }
                        )
                    )
                }
            }
            else -> null
        }
        //有背景时留出5的间距
        binding.nameText.updateLayoutParams<RelativeLayout.LayoutParams> {
            // Depends on the background assigned just above, so this block must run after it.
            marginEnd = if (binding.nameText.background != null){
                context.dpToPx(5f)
            }else{0}
        }
        //绑定点击事件
        binding.nameText.setOnClickListener(ClickDebounce.debounce {
            onMemberClick(member)
        })
        //前三个点赞用户
        val likeUsers = like?.users.orEmpty()
            .sortedByDescending { it.userId == currentUserId }//自己的排前面
            .take(3)
        //总点赞数
        val likeCount = like?.likeCount ?: 0
        // The like row shows only for completed members with at least one like.
        binding.progressLayout.isVisible = completed && likeCount > 0
        // 点赞提示文字：超过 6 个字的昵称做缩略，当前用户显示为“我”的文案。
        binding.statusText.text = likeUsers.joinToString("、") {
            // The current user appears as the "me" string. Other nicknames longer than 6
            // characters are cut to 6 plus an ellipsis, and a null nickname becomes empty.
            if (it.userId == currentUserId) {
                context.getString(R.string.str_plan_chat_luggage_me)
            } else {
                (it.nickname ?: "").let { name ->
                    if (name.length > 6) name.take(6) + "…" else name
                }
            }
        }
        // With three or fewer likes every name is already listed, so the tip takes no count. Above
        // three the count goes into the format, e.g. 5 likes fills liked_you or liked_others with
        // 5.
        val timeRes = when {
            likeCount <= 3 && me -> R.string.str_plan_chat_luggage_all_liked
            likeCount <= 3 -> R.string.str_plan_chat_luggage_liked_tip
            me -> R.string.str_plan_chat_luggage_liked_you
            else -> R.string.str_plan_chat_luggage_liked_others
        }
        binding.timeText.text = if (likeCount > 3) context.getString(timeRes, likeCount) else context.getString(
            timeRes
        )
        // Fixed three avatar slots: a slot with no matching like user is hidden and loaded with a
        // null avatar, which falls back to the default image.
        listOf(binding.thumbImage1, binding.thumbImage2, binding.thumbImage3).forEachIndexed { index, imageView ->
            val item = likeUsers.getOrNull(index)
            imageView.isVisible = item != null
            ImageLoader.load(imageView, item?.avatar, R.mipmap.img_default, R.mipmap.img_default)
        }

        binding.actionLayout.isVisible = likeUsers.isNotEmpty()
    }

    /**
     * Progress is stored before the list is replaced, so every rebind reads the new likes and
     * reminders.
     */
    fun updateProgress(entity: PlanChatLuggageProgressEntity) {
        progress = entity
        replaceData(entity.members.toMutableList())
        notifyDataSetChanged()
    }
}
