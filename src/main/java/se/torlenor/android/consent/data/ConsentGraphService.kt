/*
 * Fetches the consent configuration and records the user's consent choices over GraphQL through an
 * injected Apollo client, as the ConsentService implementation. getConsentInformation sends
 * GetConsentsQuery for a model version, keeps only the ConsentV2 form of the answer and maps it to
 * Consent. trackConsent sends TrackConsentMutation and checks the returned status. Both methods
 * raise IllegalStateException instead of returning a partial result.
 */
package se.torlenor.android.consent.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import se.torlenor.android.apollo.GetConsentsQuery
import se.torlenor.android.apollo.TrackConsentMutation
import se.torlenor.android.apollo.type.ConsentTrackInput
import se.torlenor.android.consent.model.Consent

class ConsentGraphService(private val apolloClient: ApolloClient) : ConsentService {
    /**
     * Items whose fragment maps to null are dropped by mapNotNull, so the list can hold fewer
     * consents than the response.
     */
    private fun toConsent(consentV2: GetConsentsQuery.AsConsentV2): Consent {
        return Consent(
            bumpVersion = consentV2.bumpVersion,
            firstStep = consentV2.firstStep.fragments.graphConsentStep.toConsentStep(),
            secondStep = consentV2.secondStep.fragments.graphConsentStep.toConsentStep(),
            consents = consentV2.consents
                .mapNotNull { it.fragments.graphConsentMain.toConsentItem() }
        )
    }

    override suspend fun getConsentInformation(modelVersion: Int): Consent {
        val consent = apolloClient
            .query(GetConsentsQuery(modelVersion))
            .await()
            .data
            ?.consentInformation
            ?.asConsentV2
            ?.let { toConsent(it) }

        // Any null in the chain lands here: no data, no consentInformation, or an answer that is
        // not the V2 form.
        if (consent == null) {
            throw IllegalStateException("Couldn't parse consent information response")
        }

        return consent
    }

    override suspend fun trackConsent(input: ConsentTrackInput) {
        val trackConsentStatus = apolloClient.mutate(TrackConsentMutation(input)).await().data?.trackConsent

        // A missing status and an explicit unsuccessful flag fail the same way.
        if (trackConsentStatus == null || trackConsentStatus.successful.not()) {
            throw IllegalStateException("Couldn't track consent settings")
        }
    }
}
