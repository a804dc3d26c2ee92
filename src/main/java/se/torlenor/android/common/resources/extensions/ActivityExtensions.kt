package se.torlenor.android.common.resources.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import resources.R
import se.torlenor.android.common.ui.extensions.isRunningOnTablet

/**
 * Falls back to the focused view; returns null when neither exists, otherwise whether the keyboard
 * was hidden.
 */
fun Activity.hideKeyboard(view: View? = null): Boolean? {
    val currentView = view ?: currentFocus

    return currentView?.let {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentView.windowToken, 0)
    }
}

/**
 * Share property using intent.
 *
 * The property URL is tagged with UTM parameters and shared through a chooser,
 * with the formatted title as subject and title.
 */
fun Activity.sharePropertyIntent(
    torlenorUrl: String,
    title: String
) {
    val deviceTypeForTorlenorUrl = if (isRunningOnTablet) "android-tablet" else "android-mobile"
    val parameterizedFullAddress = getString(R.string.property_details_share_title_format, title)

    val utmParameters = "utm_source=app&utm_medium=link&utm_campaign=tipsa&utm_content="
    // The parameters are joined with "?", so torlenorUrl is expected to carry no query yet. Example:
    // "…/bostad/1" becomes
    // "…/bostad/1?utm_source=app&utm_medium=link&utm_campaign=tipsa&utm_content=android-mobile".
    val parameterizedTorlenorUrl = "$torlenorUrl?$utmParameters$deviceTypeForTorlenorUrl"

    Intent(Intent.ACTION_SEND, Uri.parse(parameterizedTorlenorUrl)).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, parameterizedTorlenorUrl)
        putExtra(Intent.EXTRA_SUBJECT, parameterizedFullAddress)
        putExtra(Intent.EXTRA_TITLE, parameterizedFullAddress)
    }.also {
        try {
            // The chooser is used so the user picks the target app each time.
            startActivity(Intent.createChooser(it, getString(R.string.property_details_share)))
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.error_could_not_share), Toast.LENGTH_SHORT).show()
        }
    }
}
