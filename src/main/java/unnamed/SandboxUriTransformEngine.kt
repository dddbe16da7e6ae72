/*
 * Adapts the picture library's Uri-to-file hook by copying each source path into the app sandbox.
 * It reports the result keyed by the original path, through one lazily created shared engine.
 */
package unnamed

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import kotlin.LazyThreadSafetyMode

/**
 * Uri路径转换真实路径引擎
 *
 */
class SandboxUriTransformEngine : UriToFileTransformEngine {

    override fun onUriToFileAsyncTransform(context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener?) {
        // With a null listener the sandbox copy is never run, because the argument sits inside the
        // safe call.
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }

    companion object {

        val instance: SandboxUriTransformEngine by lazy(mode =  LazyThreadSafetyMode.SYNCHRONIZED) {
            SandboxUriTransformEngine()
        }

    }

}
