/*
 * A serializable survey setup holding an enabled flag, a list of survey strings and an optional
 * list of custom event triggers, stored under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.surveys.model.RefinerConfig")
class RefinerConfig(
    val isEnabled: Boolean,
    val surveys: List<String>,
    val customEventTriggers: List<CustomEventTrigger>?,
)
