/*
 * Settings pair: a required tracking flag and an optional, nullable tracking domain.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationSettings(val trackingEnabled: Boolean, val trackingDomain: String?)
