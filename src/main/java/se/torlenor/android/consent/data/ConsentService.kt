package se.torlenor.android.consent.data

import se.torlenor.android.apollo.type.ConsentTrackInput
import se.torlenor.android.consent.model.Consent

/**
 * Return types are non-null, so a failure can only surface as an exception.
 */
interface ConsentService {
    // get the current consent configuration
    suspend fun getConsentInformation(modelVersion: Int): Consent

    // track the users choices in the consent UI
    suspend fun trackConsent(input: ConsentTrackInput)
}
