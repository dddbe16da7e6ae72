/*
 * Shows an in-app banner over the resumed activity when a plan chat message arrives, and closes an
 * open plan chat when that chat is banned or fails with a specific code. Activity lifecycle
 * callbacks track the resumed activity and every live PlanChatActivity. EventBus delivers the
 * three events on the main thread. The banner is one inflated view added to the activity's decor.
 * It is reused while shown and removed after five seconds, on click, or when the activity changes.
 * `register` must be called once with the Application before any of this works.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.LayoutPlanChatNoticeBinding
import com.telvono.travel.entity.event.PlanChatBannedEvent
import com.telvono.travel.entity.event.PlanChatErrorEvent
import com.telvono.travel.entity.event.PlanChatIncomingNoticeEvent
import com.telvono.travel.ui.activity.planchat.PlanChatActivity
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlanChatNoticeController : Application.ActivityLifecycleCallbacks {
    /**
     * Non-null exactly while a banner view is attached. `dismiss` clears it.
     */
    private var binding: LayoutPlanChatNoticeBinding? = null
    /**
     * The currently resumed activity. It is cleared on pause or destroy, so notices arriving
     * between activities are dropped.
     */
    private var activityRef = WeakReference<Activity?>(null)
    /**
     * Live chat activities in creation order. Dead references are pruned on each activity destroy.
     */
    private val activities = mutableListOf<WeakReference<PlanChatActivity>>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single runnable instance, so `removeCallbacks` can cancel a pending auto-hide.
     */
    private val hideRunnable = Runnable { dismiss() }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notice(event: PlanChatIncomingNoticeEvent) {
        val currentActivity = activityRef.get() ?: return
        if (currentActivity.isFinishing || currentActivity.isDestroyed) return
        val message = event.message
        // Own messages and messages without a plan are ignored.
        if (message.userId == AppPrefs.getUserId() || message.planId.isBlank()) return
        // No banner when the user is already viewing that plan's chat.
        if (currentActivity is PlanChatActivity && currentActivity.isCurrentPlan(message.planId)) return

        val decor = currentActivity.window.decorView as? FrameLayout ?: return
        // A banner already on screen is updated in place rather than stacked.
        val current = binding ?: showNotice(currentActivity, decor)
        current.timeText.text = event.chatName.ifBlank { currentActivity.getString(R.string.plan_chat_plan_chat) }
        // Line breaks become spaces so the preview stays on one line.
        val content = PlanChatMessageFormatter.getPreviewText(message, event.accountId).replace('\n', ' ').replace('\r', ' ')
        current.messageText.text = event.senderName
            .takeIf { it.isNotBlank() }
            ?.let { currentActivity.getString(R.string.plan_chat_member_message_format, it, content) }
            ?: content
        // Shows as many avatar views as there are avatars, at least one and at most three. With 0
        // avatars the first shows the placeholder. With 2 avatars the first two show. With 5
        // avatars all three show.
        listOf(current.firstImage, current.secondImage, current.thirdImage).forEachIndexed { index, imageView ->
            imageView.visibility = if (index < maxOf(event.avatars.size, 1)) View.VISIBLE else View.GONE
            ImageLoader.load(imageView, event.avatars.getOrNull(index), R.mipmap.icon_avatar, R.mipmap.icon_avatar)
        }
        current.rowLayout.setOnClickListener(ClickDebounce.debounce {
            // The click is ignored if another activity has been resumed since the banner was
            // shown.
            if (activityRef.get() === currentActivity && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
                dismiss()
                PlanChatActivity.start(currentActivity, message.planId, "应用内通知")
            }
        })
        // Each new notice restarts the five-second hide timer.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, 5000L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun banned(event: PlanChatBannedEvent) {
        closePlanChat(event.planId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun error(event: PlanChatErrorEvent) {
        // Code 100 with a plan id closes that plan's chat. Any other code shows its message as a
        // toast when the message is not blank.
        if (event.data.code == 100) {
            val planId = event.data.data?.planId ?: return
            closePlanChat(planId)
        } else {
            event.data.message?.takeUnless(String::isBlank)?.let {
                ToastUtils2.show(TravelApplication.getInstance(), it)
            }
        }
    }

    private fun showNotice(activity: Activity, decor: FrameLayout): LayoutPlanChatNoticeBinding {
        // Inflating against the decor, without attaching, gives correct layout params. The view is
        // then added explicitly at the top.
        val current = LayoutPlanChatNoticeBinding.inflate(activity.layoutInflater, decor, false)
        binding = current
        // This top margin is only an initial value. The insets listener below replaces it once
        // insets are dispatched.
        decor.addView(
            current.root,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP
            ).apply { topMargin = DensityUtils.getStatusBarHeight(activity) + DensityUtils.dpToPx(activity, 9f) }
        )
        // Keeps the banner below the status bar and cutout, with 20dp side padding added to the
        // horizontal insets and a 9dp gap on top.
        ViewCompat.setOnApplyWindowInsetsListener(current.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())
            view.setPadding(
                insets.left + DensityUtils.dpToPx(activity, 20f),
                view.paddingTop,
                insets.right + DensityUtils.dpToPx(activity, 20f),
                view.paddingBottom
            )
            view.updateLayoutParams<FrameLayout.LayoutParams> {
                topMargin = insets.top + DensityUtils.dpToPx(activity, 9f)
            }
            // The insets are returned unconsumed so the rest of the decor still receives them.
            windowInsets
        }
        ViewCompat.requestApplyInsets(current.root)
        fun animateIn(root: View) {
            // Skips the animation if this banner was dismissed or replaced before it could be laid
            // out.
            if (binding !== current) return
            // Slides in from its own height above the final position, which is why it needs a
            // measured height.
            root.translationY = -root.height.toFloat()
            root.animate().translationY(0f).setDuration(180L).start()
        }

        // Before the first layout the height is unknown, so the animation waits for one layout
        // pass.
        if (!current.root.isLaidOut || current.root.isLayoutRequested) {
            current.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so later relayouts don't replay the animation.
                    v.removeOnLayoutChangeListener(this)
                    animateIn(v)
                }
            })
        } else {
            animateIn(current.root)
        }
        return current
    }

    /**
     * Safe to call with no banner shown. It also cancels any pending auto-hide.
     */
    private fun dismiss() {
        handler.removeCallbacks(hideRunnable)
        binding?.let { current ->
            current.root.animate().cancel()
            // Detaches the insets listener, which captured the activity.
            ViewCompat.setOnApplyWindowInsetsListener(current.root, null)
            (current.root.parent as? ViewGroup)?.removeView(current.root)
        }
        // Cleared so the next notice inflates a fresh banner.
        binding = null
    }

    private fun closePlanChat(planId: String) {
        if (planId.isBlank()) return
        // Finds the oldest live PlanChatActivity that shows this plan and exits it.
        val current = activities.asSequence()
            .mapNotNull { it.get() }
            .firstOrNull { !it.isFinishing && !it.isDestroyed && it.isCurrentPlan(planId) }
            ?: return
        if (!current.isCurrentPlan(planId)) return
        dismiss()
        current.exitChat()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is PlanChatActivity) activities.add(WeakReference(activity))
    }

    override fun onActivityResumed(activity: Activity) {
        // Moving to a different activity removes the banner from the previous one.
        if (activityRef.get() !== activity) dismiss()
        activityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (activityRef.get() === activity) {
            dismiss()
            activityRef.clear()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Also drops references whose activity has already been collected.
        activities.removeAll { it.get() == null || it.get() === activity }
        if (activityRef.get() === activity) {
            dismiss()
            activityRef.clear()
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
