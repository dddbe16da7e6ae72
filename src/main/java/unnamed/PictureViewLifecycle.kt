/*
 * Hooks the picture library's fragment view lifecycle into PermissionInterceptor as a lazily
 * built, synchronized singleton: a fragment's launcher is registered once its view exists and
 * unregistered when it is destroyed, keeping the two calls paired.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.IBridgeViewLifecycle

class PictureViewLifecycle private constructor() : IBridgeViewLifecycle {

    companion object {
        /**
         * 获取单例对象
         */
        val instance: PictureViewLifecycle by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PictureViewLifecycle() }
    }

    override fun onDestroy(fragment: Fragment) {
        PermissionInterceptor.instance.unregisterLauncher(fragment)
    }

    override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
        PermissionInterceptor.instance.registerLauncher(fragment)
    }
}
