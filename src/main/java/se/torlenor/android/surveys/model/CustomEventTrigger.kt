/*
 * Holds one custom event trigger: two event names, a screen flag and string parameter conditions.
 */
package se.torlenor.android.surveys.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomEventTrigger(
    val customEventName: String,
    val conditionedEventName: String,
    val isScreen: Boolean,
    val parameterConditions: Map<String, String>
)
