package unnamed

import android.content.ContentResolver
import coil3.util.getNightMode

/**
 * A [DataFormatter] that adds the night mode to the key of a `android.resource://` URI.
 */
internal class AndroidResourceKeyer : DataFormatter<UriComponents> {

    override fun format(data: UriComponents, options: Options): String? {
        // Returns null for any scheme other than android.resource, so other URIs are left to other
        // formatters.
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null

        val nightMode = options.context.resources.configuration.getNightMode()
        // The key differs between night and day configurations, so each mode caches its own
        // result.
        return "$data:$nightMode"
    }
}
