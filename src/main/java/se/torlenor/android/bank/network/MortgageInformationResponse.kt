/*
 * Wraps one InformationJson under the JSON key mortgageInformation.
 */
package se.torlenor.android.bank.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MortgageInformationResponse(

    var mortgageInformation: InformationJson
)
