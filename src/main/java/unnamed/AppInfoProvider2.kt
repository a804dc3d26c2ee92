/*
 * Reports the app's own version name as the label, its package name as the subtitle, and an
 * enabled flag. Each value is read from the Context on every access.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class AppInfoProvider2(
    val context: Context,
) : SearchResultItem {
    override val label: String?
        get() =
            safeGet {
                context.packageManager
                    .getPackageInfo(context.packageName, 0)
                    .versionName
            }

    /**
     * Any Exception thrown by tryGetValue, such as a failed package lookup, becomes null.
     */
    fun safeGet(tryGetValue: () -> String?): String? =
        try {
            tryGetValue()
        } catch (e: Exception) {
            null
        }

    override val subtitle: String
        get() = context.packageName

    override val isEnabled: Boolean
        get() = NotificationManagerCompat.c(context).a()
}
