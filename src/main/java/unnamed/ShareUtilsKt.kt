/*
 * Builds a plain-text share intent for a property link and opens it through a system chooser. The
 * link carries tracking parameters, including whether the device counts as a tablet. If no
 * activity can handle the intent, a short toast reports the failure.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast

fun shareProperty(activity: Activity, torlenorUrl: String, title: String) {
    // Screen size class of at least "large" counts as a tablet
    val platformSuffix = when {
        (activity.resources.configuration.screenLayout and 0xf) >= 3 -> "android-tablet"
        else                -> "android-mobile"
    }
    // The share title format is filled with the given title and then used as both the subject and
    // the title extra.
    val propertyTitle = activity.getString(StringResources3.property_details_share_title_format, title)
    // torlenorUrl must carry no query string, or a second "?" is appended.
    val propertyUrlWithSuffix = "$torlenorUrl?utm_source=app&utm_medium=link&utm_campaign=tipsa&utm_content=$platformSuffix"
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, propertyUrlWithSuffix)
        putExtra(Intent.EXTRA_SUBJECT, propertyTitle)
        putExtra(Intent.EXTRA_TITLE, propertyTitle)
    }
    try {
        activity.startActivity(
            Intent.createChooser(
                shareIntent,
                activity.getString(StringResources3.property_details_share)
            )
        )
    } catch (ex: ActivityNotFoundException) {
        Toast.makeText(activity, activity.getString(StringResources3.error_could_not_share), Toast.LENGTH_SHORT).show()
    }
}
