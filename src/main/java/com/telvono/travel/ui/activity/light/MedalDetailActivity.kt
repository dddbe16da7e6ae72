/*
 * Shows a horizontally swiped pager of medals handed over as JSON by Launcher.start, and rebinds
 * the name, count-or-date text and action buttons below it to whichever medal is selected.
 * setupViews decodes the list and closes the screen when it is empty. Otherwise it sets up the
 * pager, jumps to the medal whose name matches NAME, and wires the map, share and create-plan
 * buttons. The click handlers read the medals field, the adapter's data and the pager's current
 * item together, so all three must describe the same list in the same order. SOURCE only picks the
 * page_location label sent with every tracked view and click.
 */
package com.telvono.travel.ui.activity.light

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.adapter.MedalDetailAdapter
import com.telvono.travel.databinding.ActivityMedalDetailBinding
import com.telvono.travel.entity.event.BackTravelLight
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.light.MedalResp
import com.telvono.travel.entity.light.ShareLightEntity
import com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity
import com.telvono.travel.ui.dialog.light.ShareLightMedalDialog
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import unnamed.Analytics2
import unnamed.ClickDebounce
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.JsonHelper
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MedalDetailActivity : Hilt_MedalDetailActivity<ActivityMedalDetailBinding>() {

    companion object Launcher {
        /**
         * The whole list is serialised to a single JSON string under ENTITY. A null context makes
         * the call do nothing, with no error.
         */
        fun start(context: Context?, name: String?, list: List<MedalResp>?, source: Int) {
            if (context == null) return
            val intent = Intent(context, MedalDetailActivity::class.java)
            intent.putExtra("ENTITY",JsonHelper.toJson(list))
            intent.putExtra("NAME", name)
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }
    }

    private var medals: List<MedalResp>? = null
    private var source = 0
    override fun setupViews(savedInstanceState: Bundle?) {
        // Read before tracking, because buildPageParams maps source to the page_location label. A
        // missing extra gives 0, which falls to the all-medals label.
        source = intent.getIntExtra("SOURCE", 0)
        trackPageView(buildPageParams())
        medals = JsonHelper.fromJson<List<MedalResp>>(intent.getStringExtra("ENTITY"), object : TypeToken<List<MedalResp>>() {}.type)
        // A failed or absent decode becomes an empty list, so the isNullOrEmpty check below closes
        // the screen instead of the code indexing into null.
        if (medals == null) {
            medals = ArrayList()
        }
        medalName = intent.getStringExtra("NAME") ?: ""
        binding.imageView.setOnClickListener(ClickDebounce.debounced { finish() })
        if (medals.isNullOrEmpty()) {
            // The back listener is already attached, and the return skips all pager setup for an
            // empty list.
            finish()
            return
        }
        medals?.let {
            // A single medal hides the map button and widens the remaining action button
            if (it.size==1){
                binding.fourthTextView.visibility=View.GONE
                binding.view.visibility=View.GONE
                // The widened button is the one that stays visible for this medal: share for an
                // obtained medal, create-plan otherwise.
                if (it[0].isGet){
                    setFixedWidth(binding.sixthTextView)
                }else{
                    setFixedWidth(binding.secondTextView)
                }

            }
            binding.sixthTextView.visibility=if(it[0].isGet) View.VISIBLE else View.GONE
            binding.secondTextView.visibility=if(it[0].isGet) View.GONE else View.VISIBLE
            bindMedal(it[0])
        }
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.setPageTransformer(VipDialogActivity.CustomPageTransformer())
        // Padding of 62dp on each side, with clipping turned off, lets neighbouring pages show at
        // the edges while the transformer animates them.
        binding.viewPager.setPadding(DensityUtils.dpToPx(
            this@MedalDetailActivity,62f), 0, DensityUtils.dpToPx(this@MedalDetailActivity,
            62f), 0)
        binding.viewPager.clipToPadding = false
        binding.viewPager.clipChildren = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every page change rebinds the text, colours and action buttons from the
                // adapter's item at the new position.
                bindMedal(adapter.data[position] as MedalResp)

            }
        })
        // Data is set before currentItem is assigned, so the jump has pages to select.
        adapter.setData(medals)
        // Position of the first medal with the requested name, -1 when none matches
        val index = medals?.indexOfFirst { it.name == medalName } ?: 0

        binding.viewPager.currentItem = index
        binding.fourthTextView.setOnClickListener(ClickDebounce.debounced {
            trackPageClick("查看地图", buildPageParams())
            // Finish is posted first and BackTravelLight second, carrying the adCode of the medal
            // currently shown. Both go out before this screen closes.
            EventBus.getDefault().post(Finish())
            medals?.let {
                EventBus.getDefault().post(BackTravelLight(it[binding.viewPager.currentItem].adCode))
            }
            finish()
        })
        binding.sixthTextView.setOnClickListener(ClickDebounce.debounced {
            trackPageClick("分享", buildPageParams())
            // The pager position indexes the adapter data, which holds the same list as medals.
            val entity = adapter.data[binding.viewPager.currentItem] as MedalResp
            ShareLightMedalDialog.newInstance(
                0,
                ShareLightEntity().apply {
                    medal = entity
                    // The share entity carries a one-element name list holding only this medal's
                    // name.
                    pNameList = arrayOf(entity.name).toList()
                },
                2
            ).show(supportFragmentManager)
        })
        binding.secondTextView.setOnClickListener(ClickDebounce.debounced {
            trackPageClick( "创建计划", buildPageParams())
            Analytics2.track("add_travel_start", mapOf(
                "source" to "足迹-勋章详情"
            ))
            SmartCreatePlanActivity.start(this, 1)
        })
    }

    /**
     * For example, source 1 gives the obtained-list label and 2 the sub-page label. Any other
     * value, including the default 0, gives the all-medals label.
     */
    private fun buildPageParams() = mapOf(
        "page_location" to (when(source){
            1-> "足迹-勋章列表-获得"
            2-> "足迹-子页"
            else -> "足迹-勋章列表-全部"
        })
    )

    private fun setFixedWidth(view: View) {
        // Reassigning the modified layoutParams is what makes the view lay out again at 166dp
        // wide.
        val layoutParams = view.layoutParams
        layoutParams.width = DensityUtils.dpToPx(this,166f)
        view.layoutParams = layoutParams
    }

    private fun bindMedal(it: MedalResp) {
        // Obtained medals show the date they were earned, others how many people lit them
        val time = if(!it.isGet) DecimalFormat("#,##0.##").format(it.lightenNumber+it.initLightenNumber)+"人" else DateUtils2.formatMillis(it.getTime,"yyyy.MM.dd")
        binding.fifthTextView.text = it.name
        binding.thirdTextView.text = getString(R.string.na,time)
        binding.firstTextView.text = if(it.isGet) it.copywriting else getString(R.string.get_format)
        binding.fifthTextView.setTextColor(ContextCompat.getColor(this,if (it.isGet) R.color.medal_name_get else R.color.medal_image_background))
        binding.thirdTextView.setTextColor(ContextCompat.getColor(this,if (it.isGet) R.color.medal_time_get else R.color.grey_999999))
        binding.firstTextView.setTextColor(ContextCompat.getColor(this,if (it.isGet) R.color.nav_select else R.color.medal_image_background))
        // Repeated on every bind so the action area follows the selected medal, not just the first
        // one.
        binding.sixthTextView.visibility=if(it.isGet) View.VISIBLE else View.GONE
        binding.secondTextView.visibility=if(it.isGet) View.GONE else View.VISIBLE
    }

    override fun setupListeners() {

    }

    override fun getPageName() = "足迹-勋章详情"

    /**
     * Created when the activity is constructed, so it already exists when setupViews attaches it
     * to the pager.
     */
    private val adapter = MedalDetailAdapter()
    private var medalName = ""
    override fun getInsetsTargetView(): View = binding.space
}
