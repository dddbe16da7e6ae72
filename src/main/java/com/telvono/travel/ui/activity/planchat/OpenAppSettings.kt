/*
 * Opens the system app-details settings screen for this app, using a package: URI built from the
 * activity's own package name.
 */
package com.telvono.travel.ui.activity.planchat

import android.content.Intent
import android.net.Uri

class OpenAppSettings(private val activity: PlanChatActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:${activity.packageName}")
            )
        )
    }

}
