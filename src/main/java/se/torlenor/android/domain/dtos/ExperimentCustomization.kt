/*
 * Optional broker logo customization, null when no logo is supplied.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExperimentCustomization(val brokerLogo: BrokerLogo?)
