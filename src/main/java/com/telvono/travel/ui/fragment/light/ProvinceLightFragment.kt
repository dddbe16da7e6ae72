/*
 * Shows one province's lighting status: the medal with its name spelled out in boxes, up to three
 * trip photos, and a share text with its placeholders filled in. initView reads the province code
 * from the arguments, wires the create button and calls bindProvinceInfo. That method gets the
 * province summary from the hosting TravelLightActivity, asks the view model to load photos for
 * the plan ids, and builds the medal views and the text. onViewReady observes the loaded albums
 * and shows them. The shared fields shareEntity and shareContent collect this data so that
 * findShareEntity can hand it out for the matching province.
 */
package com.telvono.travel.ui.fragment.light

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.telvono.travel.R
import com.telvono.travel.databinding.FragmentProvinceLightBinding
import com.telvono.travel.entity.light.ShareLightEntity
import com.telvono.travel.entity.travel.TravelAlbumEntity
import com.telvono.travel.ui.activity.light.MedalDetailActivity
import com.telvono.travel.ui.activity.light.TravelLightActivity
import com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity
import com.telvono.travel.viewmodel.activity.light.ProvinceLightViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Analytics2
import unnamed.CircleCropTransform
import unnamed.ClickDebounce
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.SpanHighlighter
import unnamed.SpanTextBuilder

@AndroidEntryPoint
class ProvinceLightFragment : Hilt_ProvinceLightFragment<FragmentProvinceLightBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so the lights loaded here belong to this
     * province page only.
     */
    private val viewModel: ProvinceLightViewModel by viewModels()

    // 当前省份编号
    var provinceCode = ""

    // 支持分享内容
    var shareContent = ""

    // 分享需要的内容
    private var shareEntity = ShareLightEntity()

    /**
     * Adds one fixed-size box per character to linearLayout4, padding with spaces to at least six
     * boxes, e.g. a two-character name gives two letters and four empty boxes. Longer names are
     * not cut, so seven characters give seven boxes.
     */
    private fun showNameChars(name: String) {
        // 不足6个字符时用空格补齐
        var text = name
        while (text.length < 6) {
            text += " "
        }
        // 添加每个字符；
        for (i in text.indices) {
            val ch = text[i]
            val textView = TextView(context)
            textView.text = "$ch"
            textView.textSize = 16F
            // Each box is a 27dp square, so the row width grows with the character count.
            textView.width = DensityUtils.dpToPx(this, 27F)
            textView.height = DensityUtils.dpToPx(this, 27F)
            textView.gravity = Gravity.CENTER
            textView.setBackgroundResource(R.drawable.bg_gray_r25)
            textView.setTypeface(null, Typeface.BOLD)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_F2EDFA))

            // 设置边距
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            // The 5dp right margin spaces the boxes apart.
            layoutParams.rightMargin = DensityUtils.dpToPx(this, 5F)
            textView.layoutParams = layoutParams
            binding.linearLayout4.addView(textView)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must be set before bindProvinceInfo, which looks the province up by this code. A missing
        // argument leaves it empty.
        provinceCode = arguments?.getString("code").orEmpty()
        // Debounced so rapid taps start only one create-plan flow.
        binding.textView2.setOnClickListener(ClickDebounce.create {
            agentPageClick("创建")
            Analytics2.track("add_travel_start", mapOf("source" to "足迹-子页"))

            SmartCreatePlanActivity.start(context, 2)
        })
        bindProvinceInfo()
    }

    override fun getPageName(): String {
        return "足迹-子页"
    }

    override fun onViewReady() {
        // 绑定数据
        viewModel.getProvinceLights().observe(this) {
            // Replaced on every emission so photos from an earlier result do not pile up.
            shareEntity.imageList = mutableListOf()
            for (i in it as List<TravelAlbumEntity>) {
                // Keeps only the first three albums, e.g. five albums give three URLs. Each uses
                // url, then originalUrl, then local, else an empty string.
                if ((shareEntity.imageList ?: mutableListOf()).size < 3 ) {
                    shareEntity.imageList?.add(i.url ?: i.originalUrl ?: i.local ?: "")
                }
            }
            showImages(shareEntity.imageList)
        }
    }

    override fun onResume() {
        super.onResume()
        agentPageView()
    }

    /**
     * Shows one layout per photo: two images show linearLayout1 and linearLayout3, load imageView1
     * and imageView3, and hide imageView2.
     */
    private fun showImages(images: List<String>?) {
        // 控制展示几张照片
        if (images.isNullOrEmpty()) {
            binding.linearLayout1.visibility = View.GONE
            binding.linearLayout3.visibility = View.GONE
            binding.linearLayout2.visibility = View.GONE
            return
        }

        binding.linearLayout1.visibility = if (images.size > 0) View.VISIBLE else View.GONE
        binding.linearLayout3.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        binding.linearLayout2.visibility = if (images.size > 2) View.VISIBLE else View.GONE

        when (images.size) {
            0 -> return
            1 -> {
                ImageLoader.load(binding.imageView1, images[0])
            }
            2 -> {
                ImageLoader.load(binding.imageView1, images[0])
                ImageLoader.load(binding.imageView3, images[1])
                binding.imageView2.visibility = View.GONE
            }
            else -> {
                // 前三张
                ImageLoader.load(binding.imageView1, images[0])
                ImageLoader.load(binding.imageView3, images[1])
                ImageLoader.load(binding.imageView2, images[2])
                // Made visible again because an earlier two-image result may have hidden it.
                binding.imageView2.visibility = View.VISIBLE
            }
        }

    }

    private fun bindProvinceInfo() {
        // 查询省份总览信息
        val entity = (activity as TravelLightActivity).getProvinceInfo(provinceCode)
        val planIds = entity.planIds
        // With no plan ids no photo load is requested.
        if (planIds != null) {
            viewModel.loadProvinceLights(planIds)
        }

        val medal = entity.medal
        if (medal != null) {
            showNameChars(medal.name)
            // The placeholder and error images depend on whether the medal is lit.
            ImageLoader.load(
                binding.imageView4,
                medal.icon,
                if (medal.isGet) R.mipmap.ic_default_avatar_man else R.mipmap.ic_default_avatar_woman,
                if (medal.isGet) R.mipmap.ic_default_avatar_man else R.mipmap.ic_default_avatar_woman,
                transformation = CircleCropTransform(binding.imageView4)
            )
            binding.imageView4.setBackgroundResource(if (medal.isGet) R.mipmap.bg_aqua_pink_r20 else R.mipmap.bg_gray_r20)
            // 勋章点击查看
            binding.imageView4.setOnClickListener(ClickDebounce.create {
                agentPageClick("勋章")
                MedalDetailActivity.start(context, medal.name, listOf(medal), 2)
            })

            // relativeLayout1 is shown only while the medal is unlit, relativeLayout2 only once it
            // is lit.
            binding.relativeLayout1.visibility = if (medal.isGet) View.GONE else View.VISIBLE
            binding.relativeLayout2.visibility = if (medal.isGet) View.VISIBLE else View.GONE
            // 保存一份省份勋章用于分享
            shareEntity.medal = medal

            // 当前是否已点亮
            if (medal.isGet) {
                shareEntity.pNameList = listOf(medal.name)
                // Only the lit case sets shareContent. The unlit branch leaves shareContent
                // unchanged before the placeholder steps below.
                shareEntity.provinceContent = medal.introduction2 // 文案需要开始时间和当前天数// 无数据也要把占位符去掉
                shareContent = medal.introduction2
                binding.textView1.text = shareContent
            } else {
                // 未点亮时使用 introduction1 进行展示
                shareEntity.provinceContent = medal.introduction1
                binding.textView2.text = getString(R.string.get_medal_hint,medal.name)
                binding.textView3.text = medal.introduction1
            }
        }

        // 数据替换
        val firstTime = DateUtils2.formatMillis(entity.firstTime, "yyyy-MM-dd") ?: ""
        // Three companions A, B, C give "A等3人". One gives "A". None gives an empty string.
        val partner = if (entity.partner.isNotEmpty()) {
            if (entity.partner.size > 1) {
                entity.partner[0] + "等" + entity.partner.size + "人"
            } else {
                entity.partner[0]
            }
        } else ""

        // 多个占位符替换
        shareContent = shareContent
            .replace("[第一次抵达时间]",firstTime)
            .replace("[天数]", "${entity.toToday}")
            .replace("[距今天数]", "${entity.toToday}")
            .replace("[地点数]", "${entity.locationCount}")
            .replace("[城市数]", "${entity.cityCount}")

        // Without companions, any line holding the companion placeholder is dropped whole, e.g.
        // "line1\n同行：[同行人]" becomes "line1".
        shareContent = if (partner.isNotEmpty()) {
            shareContent.replace("[同行人]", partner)
        } else {
            shareContent.lines().filterNot { it.contains("[同行人]") }.joinToString("\n")
        }

        // Stores the same derived values used in the text so the share card matches what is shown.
        shareEntity.apply {
            this.firstDate = firstTime
            this.toToday = entity.toToday
            this.partner = partner
            this.locationCount = entity.locationCount
            this.cityCount = entity.cityCount
        }

        // 文案展示
        // 多行文本显示
        val lines = shareContent.split("\n")
        // The first line starts the builder. Each later line is preceded by an extra " \n" spacer
        // line, with fontSize(4) called in the chain.
        val spanBuilder = SpanTextBuilder.create(requireContext(), lines[0])
        // 其余行的文本
        for (i in 1 until lines.size) {
            spanBuilder.append("\n").append(" \n").fontSize(4).append(lines[i])
        }
        // 高亮文本列表
        val highlightKeywords = listOf(partner, firstTime, "${entity.toToday}", "${entity.locationCount}", "${entity.cityCount}")

        val spannable = spanBuilder.build()
        val highlightedSpannable = SpanHighlighter.highlight(spannable, highlightKeywords, ContextCompat.getColor(requireContext(), R.color.system_primary))

        // Overwrites textView1, including the plain text set in the lit branch above.
        binding.textView1.text = highlightedSpannable
    }

    /**
     * Returns the collected share data only when the code matches this page's province, otherwise
     * null.
     */
    fun findShareEntity(code: String):ShareLightEntity? {
        if (code != provinceCode) return null
        return shareEntity
    }
}
