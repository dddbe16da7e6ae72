/*
 * Fills a travel-statistics cover page and wires a debounced button that logs clicks and opens
 * plan creation. It uses the signed-in user's profile and stored travel totals from AppPrefs, plus
 * a country lighting response taken from the host activity. initView reads the COUNT and SOURCE
 * arguments first, because source later picks the page_location tracking value. bindCountryData
 * also copies province, city, percentage and top-POI figures into the public shareEntity field.
 */
package com.telvono.travel.ui.fragment.light

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.telvono.travel.R
import com.telvono.travel.base.BaseFragment
import com.telvono.travel.databinding.FragmentCountryLightBinding
import com.telvono.travel.entity.light.ShareLightEntity
import com.telvono.travel.ui.activity.light.TravelLightActivity
import com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity
import java.text.DecimalFormat
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.CircleCropTransform
import unnamed.ClickDebounce
import unnamed.MoneyFormatter
import unnamed.PoiTypeMapper
import unnamed.ResourceUtils
import unnamed.load

class CountryLightFragment : BaseFragment<FragmentCountryLightBinding>() {
    var travelCount = 0
    /**
     * 启动来源
     * */
    var source = 0
    /**点亮信息*/
    var shareEntity = ShareLightEntity()

    override fun initView(savedInstanceState: Bundle?) {
        // A missing Bundle or key yields 0 for both values, so tv4 is hidden and tracking falls to
        // the default location.
        travelCount = arguments?.getInt("COUNT") ?: 0
        source = arguments?.getInt("SOURCE") ?: 0
        if (travelCount < 2){
            binding.tv4.visibility = View.GONE
        }
        binding.actionBackIv.load(AppPrefs.getUser().avatar, placeholder = R.drawable.profile_default_avatar, error = R.drawable.profile_default_avatar,
            transformation = CircleCropTransform(binding.actionBackIv))
        binding.tv1.text = AppPrefs.getUser().nickName
        /** 计算旅行里程 */
        binding.tagLeavePeopleListTv.isVisible = AppPrefs.getTravelDistance() > 0
        if (AppPrefs.getTravelDistance() > 0){
            // One decimal below 100, none from 100 on.
            val distance = MoneyFormatter.roundHalfUp(AppPrefs.getTravelDistance(), if (AppPrefs.getTravelDistance() < 100) 1 else 0)
            // The pattern groups thousands and drops trailing zeros, so a distance of 12345.6
            // rounds to 12346 and shows as "12,346".
            binding.tagLeavePeopleListTv.text = ResourceUtils.getStringArgs(this, R.string.home_3, DecimalFormat("#,##0.##").format(distance))
        }
        /**花费*/
        binding.textView77.text = getString(R.string.ytl, DecimalFormat("#,##0.##").format(kotlin.math.abs(AppPrefs.getTravelExpend())))
        binding.tagLeavePeopletvDel.text = getString(R.string.s_line_s_s, AppPrefs.getEndCount())
        /**旅行天数*/
        binding.tagPeopleListTv.text = getString(R.string.s_line_s_s, AppPrefs.getEndTotalDay())
        /**国内数据*/
        bindCountryData()
        /**去创建行程*/
        binding.textView80.setOnClickListener(ClickDebounce.debounce {
            // page_location here depends on source, while the Analytics2 event below always sends
            // the same fixed source.
            agentPageClick("创建", getTrackingParams())
            // 埋点: 新增行程入口点击 source=足迹-扉页
            Analytics2.track("add_travel_start", mapOf("source" to "足迹-扉页"))
            SmartCreatePlanActivity.start(context, 4)
        })
    }

    /**获取国内点亮数据*/
    @SuppressLint("SetTextI18n")
    private fun bindCountryData() {
        // The cast throws if the fragment is hosted by any other activity; a null response leaves
        // every country view in its layout state.
        val resp = (activity as TravelLightActivity).getCountryLightResp()
        if (null != resp) {
            // secondcurrency and language are always opposite, and the else branch below sets the
            // same pair again.
            binding.secondcurrency.visibility = if ((resp.totalProvinceAdCodes?.size ?: 0) > 0)  View.GONE else  View.VISIBLE
            binding.language.visibility = if ((resp.totalProvinceAdCodes?.size ?: 0) > 0)  View.VISIBLE else  View.GONE
            if ((resp.totalProvinceAdCodes?.size ?: 0) > 0) {
                /**去过的省份*/
                binding.tv2.text = resp.totalProvince.toString()
                /**累计点亮城市*/
                binding.textView787.text = resp.totalCity.toString()
                /**点亮百分比*/
                val percent = resp.totalProvince / 34.0 * 100
                // percent is totalProvince out of 34, so 17 gives 50.0, and it is passed unrounded
                // to the home_9 format.
                binding.tv3.text = getString(R.string.home_9, percent)
                // 1) 先把 poiTypes 转成 0..3 的索引列表
                val poiTypeIndices = resp.poiTypes
                    ?.mapNotNull { t -> PoiTypeMapper.toIndex(t).takeIf { it in 0..3 } }
                    ?: emptyList()
                // 2) 按索引分组
                val cntByType = poiTypeIndices.groupBy { it }
                // 3) 找出数量最多的索引
                val maxByTypeIndex = cntByType.maxByOrNull { it.value.size }?.key
                // Both lookups use the same comparator on the same map, so they pick the same
                // entry. For indices [0,2,2,3] the key is 2 and countMax is 2, and ties go to the
                // group seen first.
                val countMax = cntByType.maxByOrNull { it.value.size }?.value?.size
                // 现在，maxByTypeIndex 是 0,1,2,3 其中一个，或者 null 表示没有数据
                when (maxByTypeIndex) {
                    0 -> { shareEntity.bestText = R.string.home_15 }
                    1 -> { shareEntity.bestText = R.string.home_16 }
                    2 -> { shareEntity.bestText = R.string.home_17 }
                    3 -> { shareEntity.bestText = R.string.home_14 }
                    else -> binding.tagLeavePeopleLabelTv.isVisible = false
                }
                // bestText is only set when the index is 0..3, so a null index leaves the label
                // hidden and its text untouched.
                if(maxByTypeIndex in 0..3){
                    //最多的景点
                    binding.tagLeavePeopleLabelTv.text = ResourceUtils.getStringArgs(this, shareEntity.bestText, countMax)
                }
                //准备数据 ----------------
                shareEntity.pCount = resp.totalProvince
                shareEntity.lightCityCount = resp.totalCity
                shareEntity.percent = percent
                // bestCount stays null when no poiTypes map into 0..3.
                shareEntity.bestCount = countMax
            } else {
                binding.language.visibility = View.GONE
                binding.secondcurrency.visibility = View.VISIBLE
                // This hides the distance line even when initView showed a positive distance.
                binding.tagLeavePeopleListTv.visibility = View.GONE
                binding.tagLeavePeopletv.text = ResourceUtils.getString(this, R.string.home_13)
            }
        }
    }

    /**
     * Any source other than 1 to 3, including the default 0, maps to 个人中心页.
     */
    private fun getTrackingParams(): Map<String, String> {
      // page_location 含义：
      // source = 1: 足迹点亮弹窗
      // source = 2: 足迹封面
      // source = 3: 推送（通知/push）
      val pageLocation = when (source) {
          1 -> "足迹点亮弹窗"
          2 -> "足迹封面"
          3 -> "推送"
          else -> "个人中心页"
      }
        return mapOf("page_location" to pageLocation)
    }
}
