/*
 * Runs a random city picker. Once the city list loads, the user starts a roll that keeps showing
 * random city names from the domestic or overseas list, stops it, and then acts on the city it
 * landed on. The shared state is boxState (0 idle, 1 rolling, 2 stopped) and regionMode (0
 * domestic, 1 overseas), and every click handler reads boxState to choose what it does.
 * playOpenAnimation sets boxState to 1 and posts cycleTask on the main handler when its animation
 * ends. cycleTask then reposts itself every 50 ms until boxState is 2, when it stores selectedCity
 * and calls playCloseAnimation.
 */
package com.telvono.travel.ui.activity.box

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityCityBoxBinding
import com.telvono.travel.entity.box.BoxCityEntity
import com.telvono.travel.entity.event.CreateAIPlanSucceed
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.ui.activity.map.LocationDetailMapActivity
import com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity
import com.telvono.travel.viewmodel.activity.box.BoxViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.DensityUtils
import kotlin.random.Random

@AndroidEntryPoint
class TravelBoxActivity : BaseActivity<ActivityCityBoxBinding>() {

    companion object

    /**
     * Switching is blocked only while boxState is 1. A switch made after a stop takes effect on
     * the next restart.
     */
    private var regionMode: Int = 0  // 0-国内 1-海外
    /**
     * Goes from 0 to 1 in playOpenAnimation, from 1 to 2 on the stop click, and from 2 back to 1
     * on restart. Nothing sets it back to 0.
     */
    private var boxState: Int = 0  // 0-未开启 1-已经开启 2-已停止
    /**
     * Only cycleTask sets this, on the tick that sees boxState 2. It is null until the first stop,
     * and during a later roll it still holds the previous city.
     */
    private var selectedCity: BoxCityEntity? = null
    private val viewModel: BoxViewModel by viewModels()
    /**
     * Both lists are replaced whole on each emission of viewModel.cities.
     */
    private var overseasCities: MutableList<BoxCityEntity> = mutableListOf()
    private var domesticCities: MutableList<BoxCityEntity> = mutableListOf()

    /**
     * Bound to the main looper, so cycleTask changes views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each tick picks an index in [0, size) of the current region's list. Random.nextInt(0) would
     * throw, so this relies on playOpenAnimation refusing to start on an empty list and on region
     * switching being blocked while rolling.
     */
    private val cycleTask = object : Runnable {
        override fun run() {
            // 随机切换一个城市
            val city = if (regionMode == 0) {
                domesticCities[Random.nextInt(domesticCities.size)]
            } else {
                overseasCities[Random.nextInt(overseasCities.size)]
            }
            binding.textView2.text = city.city

            // The stop is seen on the first tick after the click, at most about 50 ms later. The
            // city drawn and shown on that tick becomes the selection, so the kept city is the one
            // left on screen.
            if (boxState != 2) {
                handler.postDelayed(this, 50)
            } else {
                selectedCity = city
                binding.noPaddingTextView1.text = city.city
                binding.textView3.text = city.introduce
                playCloseAnimation()
                binding.imageView6.setImageResource(R.drawable.occlusion_part_bg)
            }
        }
    }

    override fun getPageName(): String = "旅行盲盒首页"

    override fun setupViews(savedInstanceState: Bundle?) {
        trackPageView()

        // Paired with the unregister in onDestroy. The two @Subscribe methods below only receive
        // events while registered.
        EventBus.getDefault().register(this)
        binding.imageView1.setOnClickListener(ClickDebounce.listener {
            finish()
        })

        // The region toggle updates the label, the tracking tag and regionMode together.
        binding.noPaddingTextView3.setOnClickListener(ClickDebounce.listener {
            if (boxState == 1) {
                return@listener
            }
            if (regionMode == 0) {
                binding.noPaddingTextView3.text = getString(R.string.market_domestic)
                trackPageClick("切换-国外")
                regionMode = 1
            } else {
                binding.noPaddingTextView3.text = getString(R.string.market_international)
                trackPageClick("切换-国内")
                regionMode = 0
            }
        })

        // In state 0 this starts the roll. In states 1 and 2 it opens BoxTravelInfoActivity for
        // selectedCity. During the first roll that does nothing because selectedCity is null, and
        // during a later roll it opens the previous city.
        binding.textView1.setOnClickListener(ClickDebounce.listener {
            if (boxState == 0) {
                trackPageClick("开启")
                playOpenAnimation()
            } else {
                selectedCity?.let { city ->
                    val rankEntity = AppPrefs.getRechargeStrategy()
                    // The extra start event is sent only when a stored recharge strategy exists
                    // and its planing value is 2.
                    if (rankEntity != null && rankEntity.planing == 2) {
                        Analytics2.onEvent(
                            "add_travel_start",
                            mapOf("source" to "创建旅行计划-Ai旅行盲盒")
                        )
                    }
                    trackPageClick("AI规划行程")
                    BoxTravelInfoActivity.start(this, city)
                }
            }
        })

        binding.textView4.setOnClickListener(ClickDebounce.listener {
            Analytics2.onEvent("add_travel_start", mapOf("source" to "自定义创建-旅行盲盒"))
            trackPageClick("自定义规划行程")
            // Does nothing until a city has been selected. The AreaInfo carries only the city's
            // adCode and name, and its boolean is true when country is "中国". The remaining fields
            // are empty strings or 0.
            selectedCity?.apply {
               val areaInfo= AreaInfo(
                    adCode, city, "", "", "", 0, "",
                    country=="中国", "", "" )
                SmartCreatePlanActivity.start(
                    context = this@TravelBoxActivity,
                    source = 3,
                    areaInfo = areaInfo
                )
            }
        })

        binding.imageView4.setOnClickListener(ClickDebounce.listener {
            // The location map is offered only after a stop. Checking and reading on the main
            // thread keeps selectedCity non-null for the !! below.
            if (boxState == 2 && selectedCity != null) {
                trackPageClick("定位")
                LocationDetailMapActivity.start(this, name = selectedCity!!.city, country = selectedCity!!.country)
            }
        })

        binding.imageView2.setOnClickListener(ClickDebounce.listener {
            // Stopping only sets boxState to 2, and the roll actually halts on the next cycleTask
            // tick. In state 2 this restarts instead, and in state 0 the click does nothing.
            if (boxState == 1) {
                trackPageClick("停止")
                // 终止循环
                EventBus.getDefault().post(EvaluateEvent())
                boxState = 2
                binding.imageView2.setImageResource(R.drawable.cycle_btn)
            } else if (boxState == 2) {
                trackPageClick("重启")
                binding.imageView2.setImageResource(R.drawable.stop_btn)
                playOpenAnimation()
            }
        })

        viewModel.loadCities()
    }

    override fun setupListeners() {
        // An empty city list closes the page. Otherwise the cities are split by whether country
        // equals "中国".
        viewModel.cities.observe(this) { cityEntities ->
            if (cityEntities.isEmpty()) {
                finish()
            } else {
                // 城市列表分两份
                domesticCities = cityEntities.filter { it.country == "中国" } as MutableList<BoxCityEntity>
                overseasCities = cityEntities.filter { it.country != "中国" } as MutableList<BoxCityEntity>
            }
        }
    }

    /**
     * 开启动画
     */
    private fun playOpenAnimation() {
        // Guards against a double start. An empty list for the current region returns before
        // boxState changes, so the page stays in its previous state.
        if (boxState == 1) return
        if ((if (regionMode == 0) domesticCities else overseasCities).isEmpty()) return

        boxState = 1
        // The region toggle is tinted with the link colour while rolling, and playCloseAnimation
        // restores the main text colour.
        binding.noPaddingTextView3.setTextColor(getColor(R.color.functionLink))
        binding.noPaddingTextView3.setCompoundDrawableTintList(ColorStateList.valueOf(getColor(R.color.functionLink)))

        val alpha1 = ObjectAnimator.ofFloat(binding.imageView5, "alpha", 1f, 0f)
        val alpha2 = ObjectAnimator.ofFloat(binding.textView2, "alpha", 0f, 1f)
        // Both views slide down by 100 dp converted to pixels, for example 300 px on a density-3
        // screen. playCloseAnimation reverses this.
        val offIn1 = ObjectAnimator.ofFloat(binding.linearLayout, "translationY", 0f, DensityUtils.dp2px(this, 100f).toFloat())
        val offIn2 = ObjectAnimator.ofFloat(binding.plainView, "translationY", 0f, DensityUtils.dp2px(this, 100f).toFloat())
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alpha1, alpha2, offIn1, offIn2)
        animatorSet.duration = 750
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Without this check, an animation finishing after onDestroy would post cycleTask
                // after removeCallbacks had already run.
                if (isDestroyed) return
                // 开始循环动画
                handler.post(cycleTask)
                binding.imageView6.setImageResource(R.drawable.finish_occlusion_part_bg)
                binding.imageView2.setImageResource(R.drawable.stop_btn)
                // The result panel is hidden only after the set has played. On a restart it has
                // already slid off by its own height.
                binding.relativeLayout.setVisibility(View.INVISIBLE)
            }
        })
        // On a restart the result panel is still visible, so it first slides down by its own
        // height and the main set is chained from that slide's end. Otherwise the set starts at
        // once.
        if (binding.relativeLayout.visibility == View.VISIBLE) {
            val trans = ObjectAnimator.ofFloat(
                binding.relativeLayout,
                "translationY",
                0f,
                binding.relativeLayout.height * 1.0f
            )

            trans.setDuration(750)
                .addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        animatorSet.start()
                    }

                })
            trans.start()
        } else {
            animatorSet.start()
        }
    }

    /**
     * 关闭动画
     */
    private fun playCloseAnimation() {
        binding.textView4.setVisibility(View.VISIBLE)
        binding.textView1.text = getString(R.string.box_travel_info)
        // Because the panel is made visible here, the visibility check below is always true, so
        // the panel always slides up before the set runs.
        binding.relativeLayout.setVisibility(View.VISIBLE)

        binding.noPaddingTextView3.setTextColor(getColor(R.color.mainText))
        binding.noPaddingTextView3.setCompoundDrawableTintList(ColorStateList.valueOf(getColor(R.color.mainText)))

        val alpha1 = ObjectAnimator.ofFloat(binding.imageView5, "alpha", 0f, 1f)
        // Fades the rolling name out and the cover image back in, the reverse of
        // playOpenAnimation.
        val alpha2 = ObjectAnimator.ofFloat(binding.textView2, "alpha", 1f, 0f)
        val offIn1 = ObjectAnimator.ofFloat(binding.linearLayout, "translationY", DensityUtils.dp2px(this, 100f).toFloat(), 0f)
        val offIn2 = ObjectAnimator.ofFloat(binding.plainView, "translationY", DensityUtils.dp2px(this, 100f).toFloat(), 0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alpha1, alpha2, offIn1, offIn2)
        animatorSet.duration = 750
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The stop click has already set this icon, and setting it again after the
                // animation keeps the button consistent.
                binding.imageView2.setImageResource(R.drawable.cycle_btn)
            }
        })

        if (binding.relativeLayout.visibility == View.VISIBLE) {
            val trans = ObjectAnimator.ofFloat(
                binding.relativeLayout,
                "translationY",
                binding.relativeLayout.height * 1.0f,
                0f
            )

            trans.setDuration(750)
                .addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        animatorSet.start()
                    }

                })
            trans.start()
        } else {
            animatorSet.start()
        }
    }

    /**
     * A successful AI plan creation closes this page; delivery is on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventCreateAIPlanSucceed(data: CreateAIPlanSucceed) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(data: Finish) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Removes any pending tick so cycleTask cannot touch the binding after destruction.
        handler.removeCallbacks(cycleTask)
    }

}
