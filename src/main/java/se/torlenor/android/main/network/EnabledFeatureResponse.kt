/*
 * Moshi-mapped wrapper holding the applicationSettings object of the enabled-features data.
 */
package se.torlenor.android.main.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnabledFeatureResponse(
        val applicationSettings: EnabledFeatureSettings
)
