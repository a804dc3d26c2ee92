/*
 * Holds the enabled flag, survey strings and optional custom event triggers.
 */
package se.torlenor.android.surveys.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RefinerConfig(
    val isEnabled: Boolean,
    val surveys: List<String>,
    val customEventTriggers: List<CustomEventTrigger>?
)
