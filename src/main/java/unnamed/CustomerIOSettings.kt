/*
 * Serializable settings with an API key and an optional API host that defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.customer.datapipelines.plugins.CustomerIOSettings")
data class CustomerIOSettings(
    val apiKey: String,
    val apiHost: String? = null
)
