/*
 * Collects a trip length, party size and optional budget for a city passed in as JSON, then hands
 * them to an AI trip-planning flow. The city arrives through the intent extra written by start.
 * The three counters are filled by two selection dialogs and the budget dialog. On confirm, the
 * stored recharge strategy picks the path: either a sticky BoxInfoEntity is posted and
 * AiAddTripActivity opens, or a text prompt is built and passed to SearchLauncher. The page closes
 * itself when an AiFailedEvent or CreateAIPlanSucceed arrives on the main thread, so it stays
 * registered with EventBus from setupViews until onDestroy.
 */
package com.telvono.travel.ui.activity.box

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityBoxTravelInfoBinding
import com.telvono.travel.entity.ai.BoxInfoEntity
import com.telvono.travel.entity.box.BoxCityEntity
import com.telvono.travel.entity.event.AiFailedEvent
import com.telvono.travel.entity.event.CreateAIPlanSucceed
import com.telvono.travel.ui.activity.ai.AiAddTripActivity
import com.telvono.travel.ui.dialog.CustomSelectDialog
import com.telvono.travel.ui.dialog.box.BoxAiBudgetDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.JsonHelper
import unnamed.SearchLauncher
import unnamed.SpanTextBuilder
import unnamed.ToastUtils2
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BoxTravelInfoActivity : BaseActivity<ActivityBoxTravelInfoBinding>() {

    companion object {
        fun start(from: Context?, boxCity: BoxCityEntity) {
            // A null context starts nothing.
            if (from == null) return
            val intent = Intent(from, BoxTravelInfoActivity::class.java)
            intent.putExtra("JSON", JsonHelper.toJson(boxCity))
            from.startActivity(intent)
        }
    }

    /**
     * Zero means not yet chosen, and confirm is blocked while days or people is zero; budget stays
     * zero if skipped and is then left out of the prompt.
     */
    var days = 0
    var people = 0
    var budget = 0

    override fun getPageName(): String = "基本信息页"

    override fun setupViews(savedInstanceState: Bundle?) {
        val cityJson = intent.getStringExtra("JSON")
        val city = JsonHelper.fromJson(cityJson, BoxCityEntity::class.java)
        // A missing or unparsable extra closes the page before any listener or EventBus
        // registration is set up.
        if (city == null) {
            finish()
            return
        }

        trackPageView()
        EventBus.getDefault().register(this)

        binding.titleLayout.leftIcon.setOnClickListener(ClickDebounce.create {
            finish()
        })
        binding.titleLayout.titleText.text = getString(R.string.box_travel_info)
        binding.titleLayout.titleText.textSize = 18f

        binding.textFour.setOnClickListener(ClickDebounce.create {
            openDaysDialog()
            trackPageClick("出行天数")
        })
        binding.textSix.setOnClickListener(ClickDebounce.create {
            openPeopleDialog()
            trackPageClick("出行人数")
        })
        binding.textOne.setOnClickListener(ClickDebounce.create {
            trackPageClick("旅行预算")
            BoxAiBudgetDialog.companion
                .newInstance(budget, object : Callback2<Int?> {
                    override fun onResult(t: Int?) {
                        // A null result from the dialog resets the budget to 0.
                        budget = t ?: 0
                        binding.textOne.text = getString(R.string.touring_budget_seven, budget.toString())
                    }
                })
                .show(supportFragmentManager)
        })
        binding.textThree.setOnClickListener(ClickDebounce.create {
            trackPageClick("确定")
            if (days <= 0) {
                ToastUtils2.show(this, getString(R.string.hint_select_days))
                return@create
            }
            if (people <= 0) {
                ToastUtils2.show(this, getString(R.string.hint_select_people))
                return@create
            }

            // Only planing == 1 takes the prompt path; a missing strategy or any other value posts
            // the sticky entity instead.
            val result = AppPrefs.getRechargeStrategy()
            if (result == null || result.planing != 1) {
                // Posted sticky, so a subscriber that registers after this post, such as one in
                // the activity started next, still receives the latest BoxInfoEntity.
                EventBus.getDefault()
                    .postSticky(BoxInfoEntity(city.city, city.country, days, people, budget))
                AiAddTripActivity.start(this, 1)
                return@create
            }

            // Example: with 3 people, 5 days and budget 2000, the box_alert text is followed by
            // the budget clause and the closing request; with budget 0 the budget clause is
            // skipped.
            val builder = SpanTextBuilder.create(getString(R.string.box_alert, city.city, people, days))
            if (budget > 0) {
                builder.append("，总预算约为$budget".plus("元"))
            }
            builder.append("，请提供具体的每日安排。")
            SearchLauncher.open(this, builder.build().toString(), 3)
        })
    }

    override fun setupListeners() {

    }

    private fun openDaysDialog() {
        val list = ArrayList<String>()
        // Offers 1 to 30 days, so list index i stands for i + 1 days.
        for (day in 1..30) {
            val value = getString(R.string.days, day)
            list.add(value)
        }
        // Preselects the current choice: 5 days gives index 4, and unset days gives index 0.
        val value = days.takeIf { it > 0 }?.minus(1) ?: 0
        CustomSelectDialog.newInstance()
            .setTitle(getString(R.string.box_select_day))
            .setItems(list, value).setListener(object : Callback2<Int?> {
                override fun onResult(t: Int?) {
                    if (t == null) return
                    binding.textFour.text = list[t]
                    // Index t is stored as the count t + 1, matching the label just shown.
                    days = t + 1
                }
            }).show(supportFragmentManager)
    }

    private fun openPeopleDialog() {
        val list = ArrayList<String>()
        for (value in 1..10) {
            val data = getString(R.string.people, value)
            list.add(data)
        }
        // Same index mapping for 1 to 10 people: 3 people preselects index 2.
        val value = people.takeIf { it > 0 }?.minus(1) ?: 0
        CustomSelectDialog.newInstance()
            .setTitle(getString(R.string.box_select_people))
            .setItems(list, value).setListener(object : Callback2<Int?> {
                override fun onResult(t: Int?) {
                    if (t == null) return
                    binding.textSix.text = list[t]
                    people = t + 1
                }
            }).show(supportFragmentManager)
    }

    /**
     * Both handlers close this page once the AI flow ends, whether it failed or succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAIFailed(event: AiFailedEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventCreateAIPlanSucceed(succeed: CreateAIPlanSucceed) {
        finish()
    }

    /**
     * This pairs with EventBus.getDefault().register(this) in setupViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
