/*
 * Consent configuration: bump version, two UI steps, consent items.
 */
package se.torlenor.android.consent.model

data class Consent(
    val bumpVersion: Int,
    val firstStep: ConsentStep,
    val secondStep: ConsentStep,
    val consents: List<ConsentItem>
)
