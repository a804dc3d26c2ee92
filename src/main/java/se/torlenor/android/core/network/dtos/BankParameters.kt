/*
 * Holds one bank's loan settings as parsed from JSON by Moshi: loan amortization, interest and
 * percent values, whether the minimum down payment check is skipped, a worked example loan,
 * branding values, and a list of mortgage rates. Each property has a default, so a key missing
 * from the response leaves that default in place instead of failing the parse.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import se.torlenor.android.bank.network.dtos.MortgageRates

/**
 * The generated Moshi adapter maps each JSON key named in its Json annotation to the property
 * below it. Properties are non-null, so an explicit JSON null for any of them makes the adapter
 * throw rather than use the default.
 */
@JsonClass(generateAdapter = true)
data class BankParameters(
    @Json(name = "annonstext")
    val annonstext: String = "",
    @Json(name = "ToppAmortering")
    val topLoanAmortization: Double = 0.0,
    @Json(name = "LeadReplacementURL")
    val leadReplacementUrl: String = "",
    @Json(name = "IgnoreMinKontantinsatsMessage")
    val ignoreMinimumDownPaymentMessage: String = "",
    @Json(name = "MinAmortering")
    val minimumAmortization: Double = 0.0,
    @Json(name = "BottenAmortering")
    val bottomLoanAmortization: Double = 0.0,
    @Json(name = "BottenRanta")
    val bottomLoanInterest: Double = 0.0,
    @Json(name = "BottenPris")
    val bottomLoanPercent: Int = 0,
    @Json(name = "parameters")
    val email: String = "epostadress",
    @Json(name = "visningsnamn")
    val displayName: String = "",
    @Json(name = "IgnoreMinKontantinsats")
    val isIgnoreMinimumDownPayment: Boolean = false,
    @Json(name = "ToppPris")
    val topLoanPercent: Int = 0,
    @Json(name = "ToppRanta")
    val topLoanInterest: Double = 0.0,
    @Json(name = "ProfileColor")
    val brandColor: String = "",
    @Json(name = "ProfileLogo")
    val logoURL: String = "",
    @Json(name = "ExempelBottenlan")
    val exampleBottomLoan: Int = 0,
    @Json(name = "ExempelRantesats")
    val exampleInterest: Double = 0.0,
    @Json(name = "ExempelBindningstid")
    val exampleBindingPeriod: String = "",
    @Json(name = "ExempelAmorteringstid")
    val exampleAmortizationPeriod: String = "",
    @Json(name = "ExempelEffektivranta")
    val exampleEffectiveInterest: Double = 0.0,
    @Json(name = "ExempelBeskrivning")
    val exampleDescription: String = "",
    @Json(name = "ShowOfferTopUpLoan")
    val offerTopLoan: Boolean = false,
    @Json(name = "MortgageRates")
    val mortgageRates: List<MortgageRates> = emptyList()
)
