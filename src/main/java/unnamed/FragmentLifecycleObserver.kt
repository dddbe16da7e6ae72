/*
 * Relays fragment view-created and destroyed callbacks from the picture library's bridge lifecycle
 * to the DialogManager singleton, through one lazily built shared observer.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.IBridgeViewLifecycle

class FragmentLifecycleObserver private constructor() : IBridgeViewLifecycle {
    override fun onDestroy(fragment: Fragment) {
        DialogManager.getInstance().onFragmentDestroyed(fragment)
    }

    override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
        DialogManager.getInstance().onFragmentViewCreated(fragment)
    }

    companion object {
        fun getInstance() = instanceLazy.value

        /**
         * Synchronized mode makes concurrent first calls build only one observer.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FragmentLifecycleObserver() }
    }
}
