/*
 * Serializable payload with a fully qualified serial name; the JSON key url_params maps to
 * urlParams.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.common.martech.CustomerIOPushPayload")
data class CustomerIOPushPayload(
    val url: String,
    val track: Boolean,
    @SerialName("url_params")
    val urlParams: Boolean,
    val rendered: String,
)
