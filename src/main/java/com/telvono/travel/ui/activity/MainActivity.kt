/*
 * Hosts the app's three-tab home screen, where a ViewPager2 of travel, discovery and profile pages
 * is driven only by a radio group, and gates most actions behind the privacy agreement. Startup
 * loads run through MainViewModel, and its LiveData results feed a chain of home dialogs: an
 * update prompt, a VIP offer, a membership-expiry notice, an operations dialog or a region-light
 * dialog. Each dialog chain ends by switching the clipboard mode to 0 and calling checkClipboard,
 * which parses a copied share link into a plan search or a user lookup. EventBus is registered in
 * setupViews and unregistered in onDestroy, and its subscribers forward upload, token and account
 * events to the view model. Callers open the screen through the companion starters, whose extras
 * handleIntent reads on creation and again in onNewIntent.
 */
package com.telvono.travel.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.binioter.guideview.GuideBuilder
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.ActivityMainBinding
import com.telvono.travel.entity.SchemeEntity
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.event.AddTravelAlbum
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.event.GTCidEvent
import com.telvono.travel.entity.event.GiveUpEvent
import com.telvono.travel.entity.event.SwitchAccount
import com.telvono.travel.entity.event.Unsubscribe
import com.telvono.travel.entity.event.UploadPriorityEvent
import com.telvono.travel.entity.light.NewProvinceInfoResp
import com.telvono.travel.entity.user.MainDialogInfo
import com.telvono.travel.entity.user.User
import com.telvono.travel.ui.activity.light.TravelGuideCoverActivity
import com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.activity.recommend.RecommendDetailActivity
import com.telvono.travel.ui.dialog.FunctionDescriptionDialog
import com.telvono.travel.ui.dialog.OperateDialog
import com.telvono.travel.ui.dialog.PrivacyAgreementDialog
import com.telvono.travel.ui.dialog.light.LightRegionDialog
import com.telvono.travel.ui.dialog.travel.ShareComeInDialog
import com.telvono.travel.ui.dialog.travel.ShareMemberComeInDialog
import com.telvono.travel.ui.dialog.user.EvaluateDialog
import com.telvono.travel.ui.dialog.user.FindNewVersionDialog
import com.telvono.travel.ui.dialog.vip.MembershipExpiredDialog
import com.telvono.travel.ui.dialog.vip.VipConfigDialog
import com.telvono.travel.ui.fragment.main.FindFragment
import com.telvono.travel.ui.fragment.main.MineFragment
import com.telvono.travel.ui.fragment.main.TravelFragment
import com.telvono.travel.viewmodel.activity.MainViewModel

import org.greenrobot.eventbus.ThreadMode

import unnamed.AppPrefs
import unnamed.Analytics2
import unnamed.CurrentUserProvider
import unnamed.DateUtils2
import org.greenrobot.eventbus.EventBus
import unnamed.GuideTip
import unnamed.JsonHelper
import unnamed.ClickDebounce
import unnamed.ActivityRouter
import unnamed.ToastUtils2
import unnamed.ServerClock
import org.greenrobot.eventbus.Subscribe

class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    private val viewModel: MainViewModel by viewModels()

    /**
     * Filled from the last parsed clipboard share link and later passed to
     * ShareMemberComeInDialog, so it holds whatever link was read most recently.
     */
    private var nickName : String = ""
    /**
     * Captured once, at construction, from TravelApplication.isPrivacyNotAgreed(); it is true
     * while the agreement is not accepted, and it does not change if the user accepts later in
     * this Activity's life.
     */
    private var loggedIn = TravelApplication.isPrivacyNotAgreed()
    override fun setupViews(savedInstanceState: Bundle?) {
        // Mode 1 is set here, and every dialog chain below sets mode 0 before it calls
        // checkClipboard.
        setClipboardMode(1)
        EventBus.getDefault().register(this)
        binding.viewPager.apply{
            // A limit of 4 with only 3 pages keeps every page alive once it is created.
            offscreenPageLimit = 4
            // Swiping is disabled, so pages change only through the radio group or setCurrentItem.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the radio group in step when the page changes in code, e.g. from
                    // handleIntent; page 0 checks thirdRadioButton, page 1 firstRadioButton, and
                    // every other page secondRadioButton.
                    when(position){
                        0->{
                            binding.thirdRadioButton.isChecked = true
                        }
                        1->{
                            binding.firstRadioButton.isChecked = true
                        }
                        else->{
                            binding.secondRadioButton.isChecked = true
                        }
                    }
                }
            })
            adapter = object : FragmentStateAdapter(this@MainActivity) {
                override fun getItemCount(): Int = 3
                override fun createFragment(position: Int): Fragment {
                    when(position){
                        0->{
                            return TravelFragment()
                        }
                        1->{
                            // The discovery page always gets an empty NAME argument.
                            val arguments = Bundle()
                            arguments.putString("NAME", "")
                            val findFragment = FindFragment()
                            findFragment.arguments = arguments
                            return findFragment
                        }
                        else->{
                            return MineFragment()
                        }
                    }
                }
            }
        }


        // Checking a button here can fire onPageSelected, which checks a button again; the
        // position guards stop a repeat setCurrentItem for the page already shown.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkId ->
            val position = binding.viewPager.currentItem
            when(checkId){
                R.id.rb_main_find->{
                    // While the agreement is not accepted, the discovery tab opens the privacy
                    // dialog and switches the check back to the page-0 button, so the pager stays
                    // where it is.
                    if(loggedIn){
                        //未登录
                        showPrivacyAgreement()

                        binding.thirdRadioButton.isChecked = true
                        return@setOnCheckedChangeListener
                    }
                    trackPageClick("发现")
                    if(position==1) return@setOnCheckedChangeListener
                    // The false argument jumps without a smooth scroll.
                    binding.viewPager.setCurrentItem(1, false)

                }
                R.id.rb_main_travel->{
                    trackPageClick("旅行")
                    if(position==0) return@setOnCheckedChangeListener
                    binding.viewPager.setCurrentItem(0, false)
                }
                R.id.rb_main_mine->{
                    // The profile tab is gated the same way, but it shows the function-description
                    // dialog, whose callback then opens the privacy dialog.
                    if(loggedIn){
                        //未登录
                        showFunctionDescription()
                        binding.thirdRadioButton.isChecked = true
                        return@setOnCheckedChangeListener
                    }
                    trackPageClick("我的")
                    if(position==2) return@setOnCheckedChangeListener
                    binding.viewPager.setCurrentItem(2, false)
                }
            }

        }

        // ClickDebounce.debounce wraps each tap handler; the create button tracks the click before
        // the privacy gate, so the tap is recorded even when it is blocked.
        binding.imageView.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("自定义创建")
            if(loggedIn){
                //未登录
                showPrivacyAgreement()
                return@debounce
            }

            Analytics2.track("add_travel_start", mapOf("source" to "自定义创建"))
            SmartCreatePlanActivity.start(this, 0)
        })

        // The AI assistant button is gated before it tracks the click, so blocked taps are not
        // recorded.
        binding.textView.setOnClickListener(ClickDebounce.debounce {
            if(loggedIn){
                //未登录
                showPrivacyAgreement()
                return@debounce
            }
            trackPageClick("ai助手")
            if(loggedIn){
                showPrivacyAgreement()
                return@debounce
            }
            ActivityRouter.openAiAssistant(this)
        })

        val intent = intent
        // The launch intent is handled here; later intents sent to a running instance arrive
        // through onNewIntent.
        handleIntent(intent, false)
        trackPageView()

        // Posting delays the guide until imageView has been laid out, so the overlay can anchor to
        // its measured bounds.
        binding.imageView.post {

            if(!loggedIn){
                showGuideOverlay()
            }
        }
    }


    private fun refreshData() {

        // All startup loads run only once the privacy agreement is accepted (not for a guest). switchAccount reruns them
        // for the new account.
        if(!TravelApplication.isPrivacyNotAgreed()){
            viewModel.loadRecommendations()
            viewModel.syncOperations()
            viewModel.loadFootprints()
            viewModel.loadCampaign()
            viewModel.loadMainDialog()
            viewModel.syncPlanList()
            viewModel.refreshToken()
            viewModel.loadPlanSync()
            viewModel.refreshStrategy()
            viewModel.syncUserSetting()
            viewModel.loadPendingUploads()
        }

    }


    /**
     * Shows the add-plan guide once; once AppPrefs records that it was seen, this skips straight
     * to the travel page's plan guide.
     */
    private fun showGuideOverlay() {
        if (TravelApplication.isPrivacyNotAgreed()) {
            return
        }

        if (AppPrefs.isAddPlanGuide()) {
            refreshTravelFragment()
            return
        }

        // The builder's settings pass straight through; the tip text must be at least 10
        // characters long, or substring(4, 10) throws StringIndexOutOfBoundsException.
        val guide = GuideBuilder()
            .n(binding.imageView)
            .h(1).i(10).j(false)
            .c(0x7F).o(true).d(true).e(750)
            .f(R.anim.guide_in).g(R.anim.guide_out).l(false)
            .a(
                GuideTip(
                    fitPosition = 32,
                    anchor = 2,
                    iconAlign = 1,
                    text = getString(R.string.string_guide_add),
                    mark = getString(R.string.string_guide_add).substring(4, 10),
                    markIcon = 0,
                    markOffsetY = 50,
                    markOffsetX = -20
                )
            )
            .k(object : GuideBuilder.b {
                override fun onShown() {}
                // Marking the guide as seen only on dismiss means an overlay that is never
                // dismissed will show again next launch.
                override fun onDismiss() {
                    AppPrefs.setAddPlanGuide(true)
                    refreshTravelFragment()
                }
            }).b()

        guide.l(this)

    }

    /**
     * Only acts while the travel page (index 0) is current and the Activity is not finishing; it
     * asks every attached TravelFragment to post its plan guide.
     */
    private fun refreshTravelFragment(){
        if(isFinishing||binding.viewPager.currentItem!=0) return
        supportFragmentManager.fragments.forEach {
            if (it is TravelFragment) {
                it.postShowPlanGuide()
            }
        }
    }


    /**
     * Reads a share link from the clipboard; nothing is read until the privacy agreement is
     * accepted.
     */
    override fun checkClipboard() {
        super.checkClipboard()
        if(AppPrefs.isPrivacyAgree()==false) return
        val clipboard = getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        if (clipboard.hasPrimaryClip()) {
            val clip = clipboard.primaryClip
            if (clip != null && clip.itemCount > 0) {
                val text = clip.getItemAt(0).text
                // Only text that contains the app link prefix is handled; other clipboard text is
                // ignored.
                if (!text.isNullOrEmpty() && text.contains(
                        "gooh://app.example/activity?"
                    )
                )
                    // Stores the text before parsing it, so the same copied link is handled only
                    // once even when parsing fails or later steps return early.
                    if (AppPrefs.getClipboardContent() != text.toString()) {
                        AppPrefs.setClipboardContent(text.toString())
                        val data =
                            Uri.parse(
                                text.toString()
                            )
                        // The payload is the URL-decoded json query parameter; a link without it
                        // is recorded but does nothing else.
                        val result = data.getQueryParameter("json")
                        if (result != null) {
                            val schemeEntity =
                                JsonHelper.fromJson(result, SchemeEntity::class.java)
                            if(schemeEntity==null) return
                            nickName = schemeEntity.getNICKNAME()
                            // An entity with an empty code starts a plan search, whose result goes
                            // to searchLiveData; otherwise the ID is used to load a user's detail.
                            if (schemeEntity.code.isEmpty()) {
                                viewModel.searchTravel(schemeEntity.getID())
                            } else {
                                viewModel.loadUserDetail(schemeEntity.getID())
                            }
                        }
                    }
            }
        }
    }


    override fun setupListeners() {
        // Startup loads are started before the observers below are attached.
        refreshData()
        viewModel.searchLiveData.observe(this) {
            if (it.isSuccess) {
                val sharePlanResult = it.data
                if (sharePlanResult != null) {
                    showShareComeIn(
                        sharePlanResult.nickName,
                        sharePlanResult.desc,
                        sharePlanResult.id
                    )
                }
            } else {
                ToastUtils2.showToast(this, it.msg)
            }
        }
        viewModel.planLiveData.observe(this){
            if (it.isSuccess) {
                val data = it.data
                if (data != null) {
                    // Plans owned by the current user are ignored without any message.
                    if (data.userId != AppPrefs.getUserId()) {
                        // Only share type 2 can be joined; any other type shows the cannot-join
                        // toast.
                        if (data.shareType != 2) {
                            ToastUtils2.showToast(this@MainActivity, this@MainActivity.getString(R.string.string_come_in_can_not_join))

                            return@observe
                        }
                        // forEach is inline, so return@observe leaves the whole observer; a
                        // current-user member whose status is not 2 gets the already-joined toast
                        // and no dialog.
                        data.memberList.forEach { memberEntity ->
                            //获取我的成员信息
                            if (memberEntity.userId == AppPrefs.getUserId()) {
                                //判断是否已鉴权
                                if (memberEntity.status != 2) {
                                    ToastUtils2.showToast(this@MainActivity, this@MainActivity.getString(R.string.string_come_in_joined))
                                    return@observe
                                }
                            }
                        }
                        // Reached when the user is not listed or has status 2; a null plan name
                        // falls back to the default "my plan" string.
                        ShareMemberComeInDialog.newInstance(nickName,data.id,1,data.teamSize,data.name ?: this@MainActivity.getString(R.string.create_plan_my_plan)).show(supportFragmentManager)
                    }
                }
            }else{
                ToastUtils2.showToast(this, it.msg)
            }

        }

        viewModel.dialogLiveData.observe(this) {
            val mainDialogInfo = it
            if (mainDialogInfo != null) {
                handleDialogInfo(mainDialogInfo)
                // The stored recharge strategy is pushed to the tab fragments after every non-null
                // main-dialog result, whichever dialog was chosen.
                showRechargeRedPacket()
            }
        }

        viewModel.lightLiveData.observe(this) {
            it?.let{
                // Null results are dropped; an empty list still reaches showLightRegionDialog.
                handleLightFootprints(it)
            }
        }
    }

    override fun getPageName(): String {
        return "首页（旅行列表页）"
    }

    override fun getInsetsTargetView(): View {
        return binding.view
    }

    private fun handleDialogInfo(mainDialogInfo:MainDialogInfo){
        handleUpdateInfo(mainDialogInfo)
    }

    private fun handleLightFootprints(lightFootprints: List<NewProvinceInfoResp>){
        showLightRegionDialog(lightFootprints)
    }

    private fun showPrivacyAgreement() {
        showPrivacyDialog()

    }

    private fun showShareComeIn(nickName: String, desc : String,  id: String) {
        val arguments = ShareComeInDialog.create(desc,nickName)
        arguments.setConfirmListener {
            // IDs that start with "pub" open the recommendation detail with launch type 7; every
            // other ID opens a shared plan detail.
            if(id.startsWith("pub")){
                RecommendDetailActivity.Launcher.launch(this,id,7)
            }else{
                TravelPlanDetailActivity.start(this, id, sharePlan = true)
            }
        }.show(supportFragmentManager)
    }

    /**
     * Does nothing when no recharge strategy is saved; otherwise TravelFragment gets the
     * red-packet image and countdown, and MineFragment is told the user is not VIP.
     */
    private fun showRechargeRedPacket(){
        val redPacketData = AppPrefs.getRechargeStrategy()
        if(redPacketData!=null){
            supportFragmentManager.fragments.forEach {
                if (it is TravelFragment) {
                    it.updateRedPacket(redPacketData.hbImg,redPacketData.hbRealCountDown)
                } else if (it is MineFragment) {
                    it.updateVipStatus(false)
                }
            }

        }
    }

    /**
     * At most one dialog is chosen per result: an update with a non-empty id wins and chains to
     * the VIP dialog on dismiss; otherwise the first matching branch below runs, in order.
     */
    private fun handleUpdateInfo(mainDialogInfo: MainDialogInfo) {
        val updateInfo = mainDialogInfo.updateInfo
        if (updateInfo != null && !updateInfo.id.isNullOrEmpty()) {
            val localId = updateInfo.localId
            // Checked after the update test, so a finishing Activity skips both the dialog and the
            // stored timestamp.
            if(this.isFinishing) return
                FindNewVersionDialog.newInstance(updateInfo).setDismissListenerChained { dialogInterface ->
                    showVipConfigDialog(mainDialogInfo)
                }
                .show(supportFragmentManager)
                 // Records the value from ServerClock.now() under the update's
                 // localId.
                 AppPrefs.putValue(localId,ServerClock.now())
        }else {

            when
            {
                mainDialogInfo.rechargeStrategy != null -> {
                        showVipConfigDialog(mainDialogInfo)

                    }
                //tip
                mainDialogInfo.expTimeDialogNum >= 0 -> {
                    showMembershipExpired(mainDialogInfo.expTimeDialogNum)
                }
                //operate
                mainDialogInfo.operateInfo != null -> {
                    showOperateDialog(mainDialogInfo)
                }
                //check
                mainDialogInfo.isHomeShow == true -> {
                    viewModel.loadCountryLight()
                }
                else -> {
                    setClipboardMode(0)
                    checkClipboard()
                }
            }

        }


    }

    private fun showVipConfigDialog(mainDialogInfo:MainDialogInfo){
        // The VIP dialog is also reached from the update chain with no recharge strategy, so both
        // values fall back to empty strings.
        val vipDescriptions = mainDialogInfo.rechargeStrategy?.dialog?:""
        val key = mainDialogInfo.rechargeStrategy?.localId?:""
        VipConfigDialog.newInstance(vipDescriptions)
            .setDismissListenerChained { dialogInterface ->
                setClipboardMode(0)
                checkClipboard()
            }.show(supportFragmentManager)
        //localId
        AppPrefs.putValue(key, true)

    }

    private fun showPrivacyDialog(){
        PrivacyAgreementDialog().show(supportFragmentManager)
    }

    private fun showOperateDialog(mainDialogInfo: MainDialogInfo){
        //operate
        val operateInfo = mainDialogInfo.operateInfo
        if (operateInfo != null) {
            val uniqueId = operateInfo.getUniqueId()
            OperateDialog.newInstance(
                operateInfo
            )
                .setDismissListenerChained { dialogInterface ->
                    setClipboardMode(0)
                    checkClipboard()
                }
                .show(supportFragmentManager)
            //save unique id
            AppPrefs.putValue(uniqueId ?: "", ServerClock.now())
        }
    }

    private fun showMembershipExpired(num:Int){
        MembershipExpiredDialog.newInstance()
            .setDismissListenerChained { dialogInterface ->
                setClipboardMode(0)
                checkClipboard()
            }.show(supportFragmentManager)
        // Stored as "<now>,<count>" with the count raised by one, e.g. a count of 2 and a time of
        // 1000 store "1000,3".
        AppPrefs.setMembershipExp(ServerClock.now().toString() + "," + (num+1))
    }

    private fun showLightRegionDialog(lightResult: List<NewProvinceInfoResp>) {

        // An empty list resets the clipboard mode but returns without calling checkClipboard.
        if (lightResult.isEmpty()) {
            setClipboardMode(0)
            return
        }
        LightRegionDialog.newInstance(
            lightResult
        ).setViewClickListener {
            // The click passes every region's adCode, in list order, to the guide cover screen
            // with type 1.
            val tagCodes = ArrayList(lightResult.map{it.adCode})
            TravelGuideCoverActivity.start(this@MainActivity,tagCodes,1)
        }
        .setDismissListenerChained { dialogInterface ->
            setClipboardMode(0)
            checkClipboard()
        }.show(supportFragmentManager)

        // Called right after show, not when the dialog is dismissed.
        ServerConfig.instance.updateLightFootPrint()

    }

    private fun showFunctionDescription(){
        FunctionDescriptionDialog.newInstance(0) {
            showPrivacyAgreement()
        }.show(supportFragmentManager)
    }


    companion object {

        /**
         * SINGLE_TOP with CLEAR_TOP closes any activities above a running MainActivity and hands
         * it this intent through onNewIntent instead of making a new instance.
         */
        fun startAtPosition(context: Context?,position:Int) {
            if(context==null) return
            val data = Intent(context, MainActivity::class.java)
            data.flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Type 0 selects a tab; the position should be 0 to 2, matching the adapter's three
            // pages.
            data.putExtra("START_TYPE",0)
            data.putExtra("POSITION",position)
            context.startActivity(data)
        }
        fun startWithClazz(context: Context?, clazz: String? = null, json: String? = null) {
            if(context==null) return
            val data = Intent(context, MainActivity::class.java)
            data.flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Type 1 forwards a target name and a JSON payload to ActivityRouter.navigate; a null
            // or empty target does nothing.
            data.putExtra("START_TYPE",1)
            data.putExtra("CLAZZ",clazz)
            data.putExtra("JSON",json)
            context.startActivity(data)
        }
    }

    private fun handleIntent(intent: Intent, isNew: Boolean) {
        // A missing extra reads as 0, so a plain launch opens page 0.
        val schemeType = intent.getIntExtra("START_TYPE",0)
        when(schemeType){
            0->{
                val position = intent.getIntExtra("POSITION",0)
                // This overload uses the default smooth-scroll change; onPageSelected then updates
                // the radio buttons.
                binding.viewPager.setCurrentItem(
                    position
                )
            }
            1->{
                val schemeClass = intent.getStringExtra("CLAZZ")
                val schemeJson = intent.getStringExtra("JSON")
                if(!schemeClass.isNullOrEmpty()){
                    ActivityRouter.navigate(this@MainActivity,schemeClass,schemeJson)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        handleIntent(intent, true)
    }


    override fun onDestroy() {
        // If the agreement was not accepted when this instance was built, leaving resets the
        // first-launch flag, stores an empty User and marks the current user as changed.
        if(loggedIn){
            TravelApplication.setFirstLaunch(false)
            AppPrefs.setUser(User())
            CurrentUserProvider.setUserChanged(true)
        }
        // Pairs with the register call in setupViews, so this instance gets no events after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Subscribes to every String posted on the default bus; only the exact text
     * ClosePreviewActivity closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePreview(intent: String) {
        if(intent=="ClosePreviewActivity"){
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun giveUpUploadImage(event: GiveUpEvent) {
       viewModel.cancelUploadTask(event.planId)
    }

    /**
     * Delivered on the main thread, like every subscriber here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshToken(event: GTCidEvent) {
      // The token refresh for a GTCidEvent is skipped while the privacy agreement is not accepted, matching
      // the same gate in refreshData.
      if(!TravelApplication.isPrivacyNotAgreed()){
          viewModel.refreshToken()
      }

    }

    /**
     * The evaluation prompt shows at most once: the flag is saved before the dialog opens, and it
     * needs the account to be at least evaluateDay days old, e.g. 10 days old against a setting of
     * 7 shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showEvaluate(event: EvaluateEvent) {
        if(!TravelApplication.isPrivacyNotAgreed()){
            if(AppPrefs.isEvaluate())return
            val userEntity = AppPrefs.getUser()
            val daysAgo = DateUtils2.daysAgo(userEntity.createTime)
            if(daysAgo>=ServerConfig
                    .instance.evaluateDay){
                AppPrefs.setEvaluate(true)
                EvaluateDialog.newInstance().show(supportFragmentManager)
            }
        }

    }


    /**
     * Reruns every startup load for the new account, under the same privacy gate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchAccount(account: SwitchAccount) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun uploadImage(album: AddTravelAlbum) {
        viewModel.uploadAlbumImages(album.list)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun uploadPriority(event: UploadPriorityEvent) {
        viewModel.retryUploadTask(event.planId)
    }

    /**
     * Unsubscribe events close this screen without clearing any stored user data here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(unsubscribe: Unsubscribe) {
            finish()
    }


}
