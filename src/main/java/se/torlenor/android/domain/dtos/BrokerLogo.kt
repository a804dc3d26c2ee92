/*
 * Logo holder whose url is mutable and may be null.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokerLogo(var url: String?)
