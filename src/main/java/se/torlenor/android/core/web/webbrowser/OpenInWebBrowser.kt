/*
 * Opens a URL by sending an ACTION_VIEW intent, and shows a short toast instead when no installed
 * app can handle it.
 */
package se.torlenor.android.core.web.webbrowser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.net.toUri
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.StringResources
import unnamed.UrlOpener

@Singleton
class OpenInWebBrowser @Inject constructor() : UrlOpener {
    override fun openUrl(context: Context, url: String?) {
        try {
            // A null url becomes an empty string, so building the intent does not throw here.
            val intent = Intent(Intent.ACTION_VIEW, (url ?: "").toUri())
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                context.getString(StringResources.no_app_open_web_link),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
