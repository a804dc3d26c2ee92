/*
 * Turns a link from a push notification into an activity Intent. resolveLinkIntent accepts only
 * activities inside the host app. resolveAppLinkIntent lets any installed app handle the link.
 * getLaunchIntent returns the host's own launcher entry. When no activity can handle the link,
 * both link methods log an error and return null, so callers must handle a null result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

internal class PushLinkIntentResolver(
    private val logger: Logger,
    private val moduleConfig: io.customer.messagingpush.a,
) : LinkIntentProvider {
    override fun resolveLinkIntent(context: Context, link: String): Intent? {
        val uri = Uri.parse(link)
        val hostAppIntent = resolveHostAppIntent(context, uri)

        if (hostAppIntent != null) {
            return hostAppIntent
        }

        logger.error("No supporting activity found in host app for link received in push notification $link")

        return null
    }

    /**
     * This can be null when the host app declares no launcher activity.
     */
    override fun getLaunchIntent(context: Context): Intent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)

    override fun resolveAppLinkIntent(context: Context, link: String): Intent? {
        val uri = Uri.parse(link)
        val anyAppIntent = resolveAnyAppIntent(context, uri)

        if (anyAppIntent != null) {
            return anyAppIntent
        }

        logger.error("No supporting application found for link received in push notification: $link")

        return null
    }

    private fun resolveHostAppIntent(context: Context, uri: Uri): Intent? {
        val hostAppPackageName = context.packageName
        // setPackage limits resolution to the host's own activities, so a link that only another
        // app handles yields null here.
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage(hostAppPackageName)
        }
        val packageManager = context.packageManager

        return intent.resolveIfAvailable(packageManager)
    }

    private fun resolveAnyAppIntent(context: Context, uri: Uri): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val packageManager = context.packageManager
        // On Android 13 (TIRAMISU) and later the flags must be wrapped in ResolveInfoFlags. Older
        // versions use the deprecated int overload.
        val resolveInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()))
        } else {
            @Suppress("DEPRECATION")
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        }

        // The first matching activity's package is pinned onto the intent, so it targets that app
        // directly. With no match, the intent stays unpinned, and the check below decides the
        // result.
        if (resolveInfoList.isNotEmpty()) {
            val bestActivityPackageName = resolveInfoList.first().activityInfo.packageName
            intent.setPackage(bestActivityPackageName)
        }

        return intent.resolveIfAvailable(packageManager)
    }

    /**
     * Returns this same intent only when some activity resolves for it, otherwise null.
     */
    private fun Intent.resolveIfAvailable(packageManager: PackageManager): Intent? =
        if (resolveActivity(packageManager) != null) this else null
}
