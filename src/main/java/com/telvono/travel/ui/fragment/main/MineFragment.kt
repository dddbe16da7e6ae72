package com.telvono.travel.ui.fragment.main

import android.os.Bundle
import android.view.View
import com.telvono.travel.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    private var isVip = false

    override fun initView(savedInstanceState: Bundle?) {
        updateVipStatus(isVip)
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
