/*
 * Serializable description of a custom event tied to a conditioned event, with a screen flag and
 * string parameter conditions.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.surveys.model.CustomEventTrigger")
data class CustomEventTrigger(
    val customEventName: String,
    val conditionedEventName: String,
    val isScreen: Boolean,
    val parameterConditions: Map<String, String>,
)
