/*
 * Builds the about screen in two steps: setupViews fills the header views and hands the agreement
 * list from ServerConfig to the adapter, and setupListeners wires the back icon and the row taps.
 * start opens the screen from another one.
 */
package com.telvono.travel.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.AboutUsAdapter
import com.telvono.travel.databinding.ActivityAboutUsBinding
import com.telvono.travel.decoration.AboutUsDecoration
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.user.TravelAgreementEntity
import com.telvono.travel.ui.activity.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDebounce

/**
 * 关于我们: the app's logo and version, and the agreement pages from the server configuration.
 */
@AndroidEntryPoint
class AboutUsActivity : Hilt_AboutUsActivity<ActivityAboutUsBinding>() {

    private val adapter = AboutUsAdapter()

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.titleBinding.titleText.setText(R.string.about_us)
        binding.logoImage.setImageResource(R.mipmap.ic_launcher)
        // versionName may be null, so an empty string keeps the version line as the label with
        // nothing after it.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        binding.txFirst.text = "${getString(R.string.about_us_version)} $versionName"

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AboutUsActivity)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // activity's field is named through this@AboutUsActivity.
            adapter = this@AboutUsActivity.adapter
            addItemDecoration(AboutUsDecoration())
        }
        // The list is read once, when the views are set up.
        adapter.setData(ServerConfig.instance.getAgreementList())
    }

    override fun setupListeners() {
        binding.titleBinding.leftIcon.setOnClickListener(ClickDebounce.debounce { finish() })
        // Each row opens its agreement page.
        adapter.setOnItemClickListener { _, item, _ ->
            WebViewActivity.launch(this, (item as TravelAgreementEntity).url)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No task flag is added, so the context passed in is expected to be an activity.
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }
}
