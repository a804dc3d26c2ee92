/*
 * Moshi-mapped holder for the list of enabled feature strings.
 */
package se.torlenor.android.main.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnabledFeatureSettings(val enabledFeatures: List<String>)
