/*
 * Shows a drop-down menu of up to four publish options, with the visible entries chosen by type.
 * Each entry sends a fixed code to the registered callback and then closes the menu. Closing
 * resets the host window's alpha to 1. The context must be an Activity because setWindowAlpha
 * casts it to reach the window.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.telvono.travel.R
import com.telvono.travel.databinding.LayoutPopupPublishMoreBinding
import com.telvono.travel.utils.KeyboardUtils
import unnamed.ClickUtils.singleClickListener

class TravelPublishMorePopup(private val context: Context, private var type: Int) : PopupWindow() {
    private var listener: Callback2<Any?>? = null

    init {
        val binding = LayoutPopupPublishMoreBinding.inflate(LayoutInflater.from(context), null, false)
        // 根据类型显示或隐藏选项
        when (type) {
            0 -> {
                binding.secondText.visibility = View.GONE
                binding.halfView1.visibility = View.GONE
                binding.firstText.visibility = View.GONE
                binding.halfView3.visibility = View.GONE
            }

            1 -> {
                binding.thirdText.visibility = View.VISIBLE
                binding.halfView2.visibility = View.VISIBLE
                binding.firstText.visibility = View.GONE
                binding.halfView3.visibility = View.GONE
            }

            2 -> {
                binding.secondText.visibility = View.GONE
                binding.halfView1.visibility = View.GONE
            }

            3 -> {
                binding.firstText.visibility = View.GONE
                binding.halfView3.visibility = View.GONE
                binding.secondText.text = context.getString(R.string.string_set_not_view)
            }
        }
        // Result codes follow the option, not its place on screen: secondText gives 0, fourthText
        // 1, thirdText 2 and firstText 3. Without a listener, a tap only closes the menu.
        binding.secondText.setOnClickListener(singleClickListener {
            listener?.onResult(0)
            dismiss()
        })
        binding.fourthText.setOnClickListener(singleClickListener {
            listener?.onResult(1)
            dismiss()
        })
        binding.thirdText.setOnClickListener(singleClickListener {
            listener?.onResult(2)
            dismiss()
        })
        binding.firstText.setOnClickListener(singleClickListener {
            listener?.onResult(3)
            dismiss()
        })
        contentView = binding.root
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The width is 99dp converted to pixels for the screen density, and the height follows the
        // content.
        width = DensityUtils.dpToPx(context, 99f)
        isOutsideTouchable = true
        animationStyle = R.style.BottomPopup

        setOnDismissListener { setWindowAlpha(1f) }
    }

    fun setWindowAlpha(alpha: Float) {
        // Throws ClassCastException if the popup was built with a non-Activity context.
        val params = (context as Activity).window.attributes
        params.alpha = alpha
        context.window.attributes = params
    }

    fun setOnOptionSelectedListener(listener: Callback2<Any?>) {
        this.listener = listener
    }

    /**
     * 显示在指定位置
     * @param anchor View 参考的View
     * @param gravity Int 对应的位置 xoff yoff
     * @param xOff Int
     * @param yOff Int
     */
    fun showAt(anchor: View?, gravity: Int, xOff: Int, yOff: Int) {
        // Works as a toggle: calling it while the menu is showing dismisses the menu instead.
        if (!isShowing) {
            anchor?.rootView?.let {
                // A null anchor skips hiding the soft keyboard.
                KeyboardUtils.hideSoftInput(it)
            }
            showAsDropDown(anchor, xOff, yOff, gravity)
            setWindowAlpha(1f)
            // Focus is set after showing, so update() applies it to the window that is already on
            // screen.
            isFocusable = true
            update()
        } else {
            dismiss()
        }
    }
}
