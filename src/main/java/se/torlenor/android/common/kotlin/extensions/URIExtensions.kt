/*
 * Rebuilds a URI without its query, keeping scheme, authority, path and fragment.
 */
package se.torlenor.android.common.kotlin.extensions

import java.net.URI

fun URI.withQueryParamsTrimmed(): URI {
    return URI(scheme, authority, path, null, fragment)
}
