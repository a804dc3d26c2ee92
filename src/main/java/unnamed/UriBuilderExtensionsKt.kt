/*
 * Appends each map entry as a query parameter using toString, returning the same builder.
 */
package unnamed

import android.net.Uri

fun Uri.Builder.appendQueryParams(queryParams: Map<String, Any>): Uri.Builder {
    queryParams.map {
        appendQueryParameter(it.key, it.value.toString())
    }
    return this
}
