/*
 * Holds one consent step's optional header, main text and final text.
 */
package se.torlenor.android.consent.model

data class ConsentStep(
    val header: ConsentHeader? = null,
    val mainText: String? = null,
    val finalText: String? = null,
)
