/*
 * Uploads event and diagnostics strings; implementations may throw JSONException.
 */
package unnamed

import org.json.JSONException

internal interface EventUploader {
    @Throws(JSONException::class)
    fun upload(events: String, diagnostics: String): com.amplitude.core.utilities.http.a
}
