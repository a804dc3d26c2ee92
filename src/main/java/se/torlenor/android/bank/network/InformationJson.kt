/*
 * Holds one string, read from and written to the JSON key informationJson.
 */
package se.torlenor.android.bank.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InformationJson(

    @Json(name = "informationJson")
    var bankCalculators: String
)
