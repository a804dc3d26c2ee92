package se.torlenor.android.core.web.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient

object CustomTabsHelper {

    /**
     * The package of a browser that can open Custom Tabs, preferring the default browser, or null
     * when no installed browser supports them.
     */
    fun getPackageNameToUse(context: Context): String? {
        val browsers = context.packageManager
            .queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0)
            .map { it.activityInfo.packageName }
        return CustomTabsClient.getPackageName(context, browsers)
    }
}
