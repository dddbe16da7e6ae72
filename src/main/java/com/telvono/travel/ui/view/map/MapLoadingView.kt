/*
 * Shows a route summary on a map as an icon area plus a text message built from a
 * LocationRouteEntity. bindRouteEntity first restyles the views by loadType (1, 2 or anything
 * else), with style 2 getting smaller text and icons. If the entity's mode is -1, it shows a
 * spinning secondImage with a loading message; otherwise it shows a mode-specific thirdImage with
 * an optional mode word and the route text. The rotate animator is shared state: a loading bind
 * makes it repeat forever, and the attach and detach hooks stop and restart it with the window.
 */
package com.telvono.travel.ui.view.map

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.telvono.travel.R
import com.telvono.travel.databinding.LayoutMapLoadingBinding
import com.telvono.travel.entity.map.LocationRouteEntity
import unnamed.DensityUtils
import unnamed.SpanTextBuilder

class MapLoadingView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 使用 lateinit 声明 binding 属性
    private lateinit var binding: LayoutMapLoadingBinding
    // 自转动画
    private lateinit var rotate: ObjectAnimator

    init {
        initViews()
    }

    private fun initViews() {
        // attachToRoot true adds the inflated views under this LinearLayout.
        binding = LayoutMapLoadingBinding.inflate(LayoutInflater.from(context), this, true)

        rotate = ObjectAnimator.ofFloat(binding.secondImage, "rotation", 0f, 360f)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resume spinning if the last bind showed a loading route.
        if (rotate.repeatCount == ValueAnimator.INFINITE && binding.secondImage.isVisible && !rotate.isStarted) {
            rotate.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the infinite animation while the view is off screen; onAttachedToWindow
        // restarts it.
        rotate.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * loadType picks a style. Style 0 shows firstImage and the mode word and uses the yellow cost
     * color. Styles 1 and 2 show the mode word only when onlyLabel is set, and style 2 also
     * shrinks the text, icons and margin.
     */
    fun bindRouteEntity(
        routeEntity: LocationRouteEntity,
        loadType: Int = 0,
        speedExchange: Float = 2f, // 计算耗时时的速度转换
        speedStrideLength: Float = 10f, // 步行步幅转换
        ridingSpeedStrideLength: Float = 5f, // 骑行步幅转换
        onlyLabel: Boolean = false, // 仅展示描述信息
        endAddress: CharSequence? = null, // 尾部拼接
    ) {
        // Used only for the route text, and only when takeTime > 0 or mode is 9.
        val costWordColor = context.getColor(if (loadType == 0) R.color.transport_yellow_color else R.color.white_color)

        binding.firstImage.visibility = if (loadType == 0) View.VISIBLE else View.GONE

        when(loadType) {
            1 -> {
                binding.secondImage.imageTintList = ColorStateList.valueOf(context.getColor(R.color.white_color))
                binding.thirdImage.imageTintList = ColorStateList.valueOf(context.getColor(R.color.white_color))
                binding.message.setTextColor(context.getColor(R.color.white_color))
            }
            2 -> {
                binding.secondImage.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_white_60))
                binding.thirdImage.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_white_60))
                binding.message.setTextColor(context.getColor(R.color.white_color))
            }
            else -> {
                binding.secondImage.imageTintList = ColorStateList.valueOf(context.getColor(R.color.white_50_color))
                binding.thirdImage.imageTintList = ColorStateList.valueOf(context.getColor(R.color.white_50_color))
                binding.message.setTextColor(context.getColor(R.color.white_50_color))
            }
        }

        binding.message.textSize = if(loadType == 2) 10f else 12f

        (binding.message.layoutParams as? RelativeLayout.LayoutParams)?.apply {
            // Start margin in dp by style: 1 gives -1.5, 2 gives 5.5, and anything else gives 2.5.
            marginStart = DensityUtils.dp2pxInt(context, when (loadType) {
                1 -> -1.5f
                2 -> 5.5f
                else -> 2.5f
            })
            binding.message.layoutParams = this
        }

        // Style 2 lifts the whole view by 2 dp. Other styles reset it to 0, so rebinding with
        // another style undoes the lift.
        translationY = if (loadType == 2) -DensityUtils.dp2pxInt(context, 2f).toFloat() else 0f

        // mode 为 -1 时显示自转 loading
        val isLoadingRoute = routeEntity.mode == -1

        // 按类型设置图标尺寸
        val widthHeight = DensityUtils.dp2pxInt(context, if (loadType == 2) 21f else 28f)
        // The container and both icons get the same square size, and reassigning layoutParams
        // makes the views lay out again with it. Style 2 gives 21 × 21 dp; every other style gives
        // 28 × 28 dp.
        val containerLayoutParams = binding.container.layoutParams
        containerLayoutParams.width = widthHeight
        containerLayoutParams.height = widthHeight
        binding.container.layoutParams = containerLayoutParams

        val secondParams = binding.secondImage.layoutParams
        secondParams.width = widthHeight
        secondParams.height = widthHeight
        binding.secondImage.layoutParams = secondParams

        val thirdParams = binding.thirdImage.layoutParams
        thirdParams.width = widthHeight
        thirdParams.height = widthHeight
        binding.thirdImage.layoutParams = thirdParams

        // 设置路径信息
        if (isLoadingRoute) {
            binding.secondImage.isVisible = true
            binding.thirdImage.isVisible = false

            rotate.apply {
                // One turn takes 2 s and repeats until cancel is called in the other branch or on
                // detach.
                duration = 2000
                repeatCount = ValueAnimator.INFINITE
                start()
            }

            // Two spaces sit before the text. endAddress, when given, replaces the entity's
            // default loading text.
            SpanTextBuilder
                .of("")
                .append("  ")
                .append(endAddress ?: routeEntity.showMapLoadingText())
                .setForegroundColor(context.getColor(R.color.white_color))
                .into(binding.message)
        } else {
            // This only cancels and leaves repeatCount at INFINITE, which onAttachedToWindow reads
            // together with the visibility check.
            rotate.cancel()

            binding.secondImage.isVisible = false
            binding.thirdImage.isVisible = true
            val mode: String
            // Modes 2, 3 and 4 share the car icon. Any mode not listed, including 9, falls through
            // to the straight-distance icon.
            when(routeEntity.mode) {
                2, 3, 4 -> {
                    mode = if (loadType == 0 || onlyLabel) "驾车" else ""
                    binding.thirdImage.setImageResource(R.mipmap.icon_car_map)
                }
                5 -> {
                    mode = if (loadType == 0 || onlyLabel) "骑行" else ""
                    binding.thirdImage.setImageResource(R.mipmap.icon_bike_map)
                }
                8 -> {
                    mode = if (loadType == 0 || onlyLabel) "公共交通" else ""
                    binding.thirdImage.setImageResource(R.mipmap.icon_bus_map)
                }
                6 -> {
                    mode = if (loadType == 0 || onlyLabel) "步行" else ""
                    binding.thirdImage.setImageResource(R.mipmap.icon_walk_map)
                }
                else -> {
                    mode = if (loadType == 0 || onlyLabel) "直线距离" else ""
                    binding.thirdImage.setImageResource(R.mipmap.icon_straight_distance_map)
                }
            }

            // Style 0 with mode 6 and takeTime 0 gets white_color; style 0 with mode 9 gets
            // white_50_color; style 2 always gets text_white_60.
            val imageColor = context.getColor(if (loadType == 2) {
                R.color.text_white_60
            } else {
                if (loadType == 0 && (routeEntity.takeTime >0 || routeEntity.mode == 9)) {
                    R.color.white_50_color
                } else {
                    R.color.white_color
                }
            })

            binding.thirdImage.imageTintList = ColorStateList.valueOf(imageColor)

            // The mode word and the route text get separate colors. The last flag passed to
            // showMapLoadingText is true only for style 1.
            SpanTextBuilder
                .of(mode)
                .setForegroundColor(context.getColor(
                    if (loadType == 0 && (routeEntity.takeTime > 0 || routeEntity.mode == 9)) {
                        R.color.white_50_color
                    } else {
                        R.color.white_color
                    }))
                .append(routeEntity.showMapLoadingText(speedExchange, speedStrideLength, ridingSpeedStrideLength, loadType == 1))
                .setForegroundColor(if (routeEntity.takeTime > 0 || routeEntity.mode == 9) {
                    costWordColor
                } else {
                    context.getColor(R.color.white_color)
                })
                .into(binding.message)
        }

    }

}
