package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Tells whether an app is installed on the device. */
object PackageChecker {

    /** False without a context or when the package manager does not know the package. */
    @JvmStatic
    fun isInstalled(context: Context?, packageName: String): Boolean {
        context ?: return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
