package se.torlenor.android.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import se.torlenor.android.R

/**
 * Opens the app's store page, as the settings screen and the account screens call it: the store
 * app through the market: scheme, else the web page with a toast saying the store app could not be
 * opened.
 */
object GooglePlayStoreUtils {
    private const val PLAY_STORE_URI = "market://details?id=se.torlenor.android"
    private const val PLAY_STORE_WEB_URI = "https://play.google.com/store/apps/details?id=se.torlenor.android"

    fun startGooglePlayStoreApp(context: Context) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URI)))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_WEB_URI)))
            Toast.makeText(context, context.getString(R.string.could_not_open_google_play_app), Toast.LENGTH_SHORT).show()
        }
    }
}
