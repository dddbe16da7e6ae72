/*
 * Wraps the AI preference calls to dataApiDataSource and mirrors their outcomes into the
 * AIPreferenceStatusEntity cached through AppPrefs. A successful server action flips one flag
 * through updateStatusFlag, and a successful sync overwrites most of the cache through
 * applyPreferenceResponse; failures leave the cache untouched. Both writers read the cached
 * status, build a whole new entity and store it. loadPreferenceConfig returns the config JSON from
 * the download directory, then a download, then the bundled assets, in that order.
 */
package unnamed

import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ai.preference.AIPreferenceEntity
import com.telvono.travel.entity.ai.preference.AIPreferenceRespEntity
import com.telvono.travel.entity.ai.preference.AIPreferenceStatusEntity
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * AI 个性化推荐偏好 Repository。
 *
 * 封装偏好设置相关网络操作：授权、查询、同步、偏好配置文件下载等。
 */
class AiPreferenceManager : TravelDataRepository() {

    /**
     * 授权个性化推荐功能。
     * 成功后更新本地状态中 preferenceAuthorized 为 true。
     */
    suspend fun authorizePreference() {
        // The result is not returned, so callers cannot see a failed authorization; on failure the
        // local flag stays as it was.
        val result = dataApiDataSource.authorize(true)
        if (result.isSuccess()) {
            updateStatusFlag(KEY_PREFERENCE_AUTHORIZED, true)
        }
    }

    /**
     * 获取用户已保存的个性化推荐偏好数据。
     */
    suspend fun fetchPreference(): ApiResult<*> {
        return dataApiDataSource.fetchAiPreference()
    }

    /**
     * 同步个性化推荐偏好状态。
     * 成功且数据非空时，将响应状态写回本地缓存。
     */
    suspend fun syncPreferenceStatus(): ApiResult<*> {
        val result = dataApiDataSource.syncPreference()
        if (result.isSuccess()) {
            val data = result.data as AIPreferenceRespEntity?
            if (data != null) {
                applyPreferenceResponse(data)
            }
        }
        return result
    }

    /**
     * 读取偏好设置配置 JSON 文件。
     * 先读取下载目录中的文件，为空时从服务器下载，仍为空则加载本地 assets 默认文件。
     */
    suspend fun loadPreferenceConfig(): String {
        val dirPath = DownloadHelper.getJsonDirPath()
        val prefsFile = "gooh_ai_preference.json"
        // 由下载回调写入，因此使用 ObjectRef 共享
        val content = Ref.ObjectRef<String>()
        // An empty string from the directory read is what triggers the download; any non-empty
        // content is returned without downloading.
        content.element = AssetUtils.readFromDir(dirPath, prefsFile)

        if (content.element.isEmpty()) {
            // The listener writes into the same ref, so text it stores before downloadToNamedFile
            // returns is seen by the check below; on a download error it already falls back to the
            // assets copy.
            val listener = AiPreferenceDownloadListener(
                refLocalPath = content,
                dirPath = dirPath,
                fileName = prefsFile
            )
            downloadToNamedFile(
                "https://img.example/Data/gooh_ai_preference.json",
                dirPath,
                null,
                listener
            )
        }

        // Reached when the downloaded file read back empty or nothing was written to the ref; the
        // assets copy is the last source and is returned even if empty.
        if (content.element.isEmpty()) {
            content.element = AssetUtils.readFromAssets(TravelApplication.context, prefsFile)
        }
        return content.element
    }

    /**
     * 关闭介绍弹窗，告知服务器不再显示。
     * 成功后更新本地状态中 showIntroModal 为 false。
     */
    suspend fun hideIntroModal(): ApiResult<*> {
        val result = dataApiDataSource.hideIntro()
        if (result.isSuccess()) {
            updateStatusFlag(KEY_SHOW_INTRO_MODAL, false)
        }
        return result
    }

    /**
     * 标记首次访问已完成，保存用户偏好数据。
     * 成功后更新本地状态中 isFirstVisit 为 false。
     */
    suspend fun markFirstVisitDone(entity: AIPreferenceEntity): ApiResult<*> {
        val result = dataApiDataSource.markFirstVisit(entity)
        if (result.isSuccess()) {
            updateStatusFlag(KEY_IS_FIRST_VISIT, false)
        }
        return result
    }

    // ── 状态写回 ─────────────────────────────────────────────

    /**
     * 将 [AIPreferenceRespEntity] 写回到本地 [AIPreferenceStatusEntity] 缓存。
     */
    fun applyPreferenceResponse(entity: AIPreferenceRespEntity) {
        // showUpdateBadge and hasPlans are kept from the cached status; every other field comes
        // from the response, so a response with showIntroModal false clears that flag even if
        // updateStatusFlag set it true earlier.
        val current = AppPrefs.getAiPreferenceStatus()
        AppPrefs.setAiPreferenceStatus(
            AIPreferenceStatusEntity(
                entity.isFirstVisit,
                entity.hasPendingUpdate,
                current.showUpdateBadge,
                entity.showUpdatePrompt,
                entity.showIntroModal,
                current.hasPlans,
                entity.preferenceAuthorized,
                entity.entryState,
                entity.isPreferenceUpdating
            )
        )
    }

    /**
     * 更新状态中的单个布尔字段并持久化。
     */
    fun updateStatusFlag(key: String, value: Boolean) {
        // Each of the seven booleans is replaced only when key equals its constant, so
        // updateStatusFlag(KEY_SHOW_INTRO_MODAL, false) changes just showIntroModal; an unmatched
        // key stores an unchanged copy, and entryState and isPreferenceUpdating are never changed
        // here.
        val current = AppPrefs.getAiPreferenceStatus()
        AppPrefs.setAiPreferenceStatus(
            AIPreferenceStatusEntity(
                if (key == KEY_IS_FIRST_VISIT) value else current.isFirstVisit,
                if (key == KEY_HAS_PENDING_UPDATE) value else current.hasPendingUpdate,
                if (key == KEY_SHOW_UPDATE_BADGE) value else current.showUpdateBadge,
                if (key == KEY_SHOW_UPDATE_PROMPT) value else current.showUpdatePrompt,
                if (key == KEY_SHOW_INTRO_MODAL) value else current.showIntroModal,
                if (key == KEY_HAS_PLANS) value else current.hasPlans,
                if (key == KEY_PREFERENCE_AUTHORIZED) value else current.preferenceAuthorized,
                current.entryState,
                current.isPreferenceUpdating
            )
        )
    }

    /**
     * 配置文件下载监听器。
     * 下载成功后记录更新时间，并重新读取下载目录中的文件。
     * 失败时读取 assets 默认文件。
     */
    private class AiPreferenceDownloadListener(
        private val refLocalPath: kotlin.jvm.internal.Ref.ObjectRef<String>,
        private val dirPath: String,
        private val fileName: String
    ) : DownloadCallback {
        override fun onStart() {}
        override fun onProgress(progress: Int) {}
        override fun onSuccess(file: File) {
            // The update time is stored only after a successful download, before the file is read
            // back.
            val now = ServerClock.now()
            AppPrefs.setAiPreferenceUpdateTime(now)
            refLocalPath.element = AssetUtils.readFromDir(dirPath, fileName)
        }

        override fun onError(message: String) {
            // A non-empty assets copy stored here makes the caller skip its own assets read.
            refLocalPath.element = AssetUtils.readFromAssets(TravelApplication.context, fileName)
        }
    }

    /**
     * These keys only select the field in updateStatusFlag, and being private they are passed only
     * by this class.
     */
    companion object {
        private const val KEY_IS_FIRST_VISIT = "isFirstVisit"
        private const val KEY_HAS_PENDING_UPDATE = "hasPendingUpdate"
        private const val KEY_SHOW_UPDATE_BADGE = "showUpdateBadge"
        private const val KEY_SHOW_UPDATE_PROMPT = "showUpdatePrompt"
        private const val KEY_SHOW_INTRO_MODAL = "showIntroModal"
        private const val KEY_HAS_PLANS = "hasPlans"
        private const val KEY_PREFERENCE_AUTHORIZED = "preferenceAuthorized"
    }
}
