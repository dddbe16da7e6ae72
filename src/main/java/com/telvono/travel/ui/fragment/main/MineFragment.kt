package com.telvono.travel.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.MineAdapter
import com.telvono.travel.databinding.FragmentMineBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.user.MineEntity
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.activity.user.UserInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityRouter
import unnamed.AppPrefs
import unnamed.CircleCropTransform
import unnamed.ClickDebounce
import unnamed.ImageLoader

/**
 * 我的: the signed-in user's avatar and nickname (both open the profile) and the menu rows the
 * server configuration lists (mineFunctionList); a row opens its web address or the screen its
 * link names, with its param as the screen's extras.
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    private var isVip = false
    private val adapter = MineAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        updateVipStatus(isVip)
        val openProfile = ClickDebounce.debounce { UserInfoActivity.start(context) }
        binding.avatarImage.setOnClickListener(openProfile)
        binding.nicknameText.setOnClickListener(openProfile)
        binding.menuList.layoutManager = LinearLayoutManager(context)
        binding.menuList.adapter = adapter
        adapter.setOnItemClickListener { _, item, _ -> openRow(item as MineEntity) }
    }

    /**
     * The profile may have changed in the screens this tab opens, and the rows come with the
     * server's configuration, which may land after the tab is made: both shown again on each return.
     */
    override fun onResume() {
        super.onResume()
        adapter.setData(ServerConfig.instance.getMineActivityData().sortedBy { it.sort })
        val user = AppPrefs.getUser()
        val holder = R.drawable.ic_default_image
        ImageLoader.loadImage(binding.avatarImage, user.avatar, holder, holder, false, CircleCropTransform(binding.avatarImage))
        binding.nicknameText.text = user.nickName
    }

    private fun openRow(item: MineEntity) {
        val link = item.link.orEmpty()
        if (link.startsWith("http")) WebViewActivity.launch(context, link)
        else ActivityRouter.navigate(context, link, item.param)
    }

    /**
     * Shows the member badge only for a member.
     */
    fun updateVipStatus(isVip: Boolean) {
        this.isVip = isVip
        if (hasBinding()) {
            binding.badgeIcon.visibility = if (isVip) View.VISIBLE else View.GONE
        }
    }
}
