/*
 * Shows the first-time cover for the footprint feature, or forwards straight to
 * TravelLightActivity when AppPrefs reports the cover was already passed. On the cover, the title
 * gets a tappable agreement link, the guide images fade in one by one, and guideImage2 clears the
 * first-time flag before opening TravelLightActivity. The source extra read in setupViews is kept
 * in a field so every tracking call can report it through buildPageParams.
 */
package com.telvono.travel.ui.activity.light

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityTravelGuideCoverBinding
import com.telvono.travel.ui.activity.WebViewActivity
import unnamed.AppPrefs
import unnamed.SpanTextBuilder
import unnamed.debounceClick

class TravelGuideCoverActivity : BaseActivity<ActivityTravelGuideCoverBinding>() {
    /**
     * Entry code taken from the intent, 0 by default; it feeds the tracking labels and the
     * forwarded start for returning users.
     */
    private var source = 0

    companion object {
        fun start(context: Context?, list: ArrayList<String>, source: Int) {
            if (context == null) return
            context.startActivity(Intent(context, TravelGuideCoverActivity::class.java)
                .apply {
                    putStringArrayListExtra("LIST", list)
                    putExtra("SOURCE", source)
                })
        }
    }

    override fun getPageName() = "足迹-封面"

    override fun getInsetsTargetView() = binding.spacer

    private fun fadeIn(view: View) = view.animate().alpha(1f).setDuration(400)
        .setInterpolator(AccelerateDecelerateInterpolator()).start()

    private fun buildPageParams(): Map<String, String> {
        // Sources 1 and 2 each map to their own page_location label; any other value, including
        // the default 0, falls back to the personal-centre label.
        val location = when (source) {
            1 -> "首页点亮弹窗"
            2 -> "推送"
            else -> "个人中心页"
        }
        return mapOf("page_location" to location)
    }

    private fun fadeInStaggered(views: List<View>) {
        // Image i starts fading after i × 300 ms, so the eleventh entry begins at 3000 ms and,
        // with the 400 ms fade, is fully visible at 3400 ms.
        views.forEachIndexed { i, view ->
            view.postDelayed({ fadeIn(view) }, (i * 300).toLong())
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        source = intent.getIntExtra("SOURCE", 0)
        val cityData = intent.getStringArrayListExtra("LIST") ?: arrayListOf()

        // Returning users skip the cover entirely; the early return keeps tracking, the link and
        // the animations from being set up on an activity that is already finishing.
        if (!AppPrefs.isFirstFootPrint()) {
            TravelLightActivity.start(this, cityData, source)
            finish()
            return
        }

        trackPageView(buildPageParams())

        // Without LinkMovementMethod the ClickableSpan below would be drawn but would never
        // receive taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()

        val titleTxt = getString(R.string.title_footprint_one)
        val protocolTxt = getString(R.string.title_footprint_two)

        SpanTextBuilder.create(titleTxt)
            .append(protocolTxt)
            .setForegroundColor(this, R.color.color_FF615F)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    trackPageClick("协议", buildPageParams())
                    WebViewActivity.launch(this@TravelGuideCoverActivity, "https://www.travelapp.example/android/footprint.html")
                }
                override fun updateDrawState(ds: TextPaint) {
                    // Keeps the link in the same colour as the foreground span and drops the
                    // default underline.
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@TravelGuideCoverActivity, R.color.color_FF615F)
                    ds.isUnderlineText = false
                }
            })
            .into(binding.titleText)

        binding.guideImage1.setOnClickListener(debounceClick { finish() })
        binding.guideImage2.setOnClickListener(debounceClick {
            trackPageClick("立即开启", buildPageParams())
            // The flag is cleared before leaving so the next visit takes the shortcut above; the
            // source passed on here is always 2, not the incoming value.
            AppPrefs.setFirstFootPrint(false)
            TravelLightActivity.start(this, cityData, 2)
            finish()
        })

        val guideImages = listOf(
            binding.guideImage7, binding.guideImage11, binding.guideImage10,
            binding.guideImage5, binding.guideImage4, binding.guideImage9,
            binding.guideImage8, binding.guideImage3, binding.guideImage6,
            binding.guideImage6, binding.guideImage2
        )
        // Hide the images first, then fade them in one after another
        guideImages.forEach { it.alpha = 0F }
        fadeInStaggered(guideImages)
    }

    /**
     * This screen observes nothing; all of its behaviour is wired in setupViews.
     */
    override fun setupListeners() = Unit
}
