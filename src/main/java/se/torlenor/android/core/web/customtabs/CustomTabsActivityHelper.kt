/*
 * Opens a URL in a Custom Tab that uses a given toolbar color, and hands the URL to a callback's
 * fallback when no supporting package is found or the launch throws. The public openCustomTabs
 * builds the intent, with the toolbar color set for the light scheme and the page title shown, and
 * then delegates to the private overload. That overload pins the intent to the package chosen by
 * CustomTabsHelper and tells the callback which outcome happened.
 */
package se.torlenor.android.core.web.customtabs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.net.toUri
import androidx.appcompat.content.res.AppCompatResources

object CustomTabsActivityHelper {

    /**
     * For one launch, either onSuccess or openFallback is called, never both; openFallback
     * receives the same context and URL the launch was given.
     */
    interface CustomTabsCallback {
        fun onSuccess()

        fun openFallback(context: Context, url: String)
    }

    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        val drawable = AppCompatResources.getDrawable(context, drawableId)!!
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun openCustomTabs(
        context: Context,
        customTabsIntent: CustomTabsIntent,
        url: String,
        callback: CustomTabsCallback?
    ) {
        val packageName = CustomTabsHelper.getPackageNameToUse(context)

        // Without a package that supports Custom Tabs, the URL is handed to the fallback
        if (packageName == null) {
            callback?.openFallback(context, url)
        } else {
            try {
                // Setting the package makes the launch go to that Custom Tabs provider rather than
                // letting the system resolve the intent.
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.launchUrl(context, url.toUri())
            } catch (e: Exception) {
                callback?.openFallback(context, url)
                // Returning here keeps onSuccess from also being called after the fallback has
                // run.
                return
            }
            callback?.onSuccess()
        }
    }

    fun openCustomTabs(
        context: Context,
        url: String,
        toolbarColor: Color,
        fallback: CustomTabsCallback
    ) {
        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(toolbarColor.toArgb())
            .build()

        // Only COLOR_SCHEME_LIGHT gets the params, so the toolbar color is given only for the
        // light scheme.
        val intent = CustomTabsIntent.Builder()
            .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, colorSchemeParams)
            .setShowTitle(true)
            .build()

        openCustomTabs(context, intent, url, fallback)
    }
}
