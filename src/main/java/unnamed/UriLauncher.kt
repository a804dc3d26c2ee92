/*
 * Opens a URI string by firing a view intent on the given context. When no activity can handle it,
 * the failure is logged and not rethrown.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class UriLauncher(
    private val context: Context
) : UriHandler {

    override fun handleUri(uri: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorLog.write("Can't open ", uri, ".", e)
        }
    }
}
