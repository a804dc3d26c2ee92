/*
 * Sends contact leads and sold-price watch requests to the GraphQL backend, and streams broker
 * branding data through Apollo. createLead builds a LeadInput from nullable form values and runs
 * the mutation on the injected I/O context. It then maps the payload to a LeadResponse, while
 * followSellingPrice returns the raw mutation data. getBrokerContactData chains a feature-config
 * flow into a cache-first Apollo query flow and turns each response into a Result, so a collector
 * sees Loading, Success or Failure updates as the toggle and cache change.
 */
package se.torlenor.android.contactform.data

import com.apollographql.apollo.api.Optional
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import se.torlenor.android.apollo.type.ContactPreferenceEnum
import se.torlenor.android.apollo.type.ContactReasonEnum
import se.torlenor.android.apollo.type.LeadRecipientTypeEnum
import se.torlenor.android.apollo.type.LeadSourceEnum
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.featureconfig.FeatureConfig
import se.torlenor.android.core.featureconfig.isPresent
import se.torlenor.android.listingdetails.api.FeatureConfigKeys
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.CacheMissException
import unnamed.BrandingVariables
import unnamed.ContactFormService
import unnamed.CreateLeadMutation
import com.apollographql.cache.normalized.FetchPolicy
import unnamed.LeadInput
import unnamed.LeadResponse
import unnamed.Logger2
import unnamed.Result
import unnamed.WatchSoldPriceMutation
import unnamed.applyFetchPolicy
import unnamed.withDoNotStore

/**
 * ioContext is used only by createLead, since followSellingPrice runs in the caller's coroutine
 * context, and featureConfigManager only feeds getBrokerContactData.
 */
class ContactFormGraphService(
    private val apolloClient: ApolloClient,
    private val ioContext: CoroutineContext,
    private val featureConfigManager: FeatureConfigManager,
) : ContactFormService {

    /**
     * Maps the generated mutation payload to LeadResponse field by field; createLead is its only
     * caller.
     */
    private fun CreateLeadMutation.CreateLead.toResponse() =
        LeadResponse(
            wasCreated = wasCreated,
            errors = errors,
            needsVerification = needsVerification
        )

    /**
     * Preconditions: contactPreference, contactReason and leadSourceEnum must be non-null, and
     * brokerId or agencyId must supply a recipient. Otherwise the !! checks throw
     * NullPointerException before any request is sent. The result is never null in practice: a
     * response without createLead data throws IllegalStateException instead.
     */
    override suspend fun createLead(
        brokerId: String?,
        agencyId: String?,
        firstName: String?,
        lastName: String?,
        message: String?,
        contactPreference: ContactPreferenceEnum?,
        contactReason: ContactReasonEnum?,
        email: String?,
        phone: String?,
        streetName: String?,
        streetNumber: String?,
        streetLocationId: String?,
        preapprovedMortgage: Boolean?,
        sourceReferenceId: String?,
        leadSourceEnum: LeadSourceEnum?,
        captchaToken: String?
    ): LeadResponse? =
        withContext(ioContext) {
            // Email and names are trimmed, but phone and message are sent as given. Null names and
            // a null captchaToken become empty strings, while other null values are sent as absent
            // optionals. For the recipient, brokerId "" with agencyId "A1" yields recipientId
            // "A1", and brokerId "B7" yields "B7". recipientType is BROKER when
            // brokerId.isNotNullNorEmpty() holds and BROKER_AGENCY otherwise.
            val response = apolloClient
                .mutation(
                    CreateLeadMutation(
                        LeadInput(
                            contactPreference = contactPreference!!,
                            contactReason = contactReason!!,
                            email = Optional.presentIfNotNull(email?.trim()),
                            firstName = firstName?.trim() ?: "",
                            lastName = lastName?.trim() ?: "",
                            locationId = Optional.presentIfNotNull(streetLocationId),
                            message = Optional.presentIfNotNull(message),
                            phone = Optional.presentIfNotNull(phone),
                            preapprovedMortgage = Optional.presentIfNotNull(preapprovedMortgage),

                            recipientId = (brokerId?.takeIf { it.isNotEmpty() } ?: agencyId)!!,
                            recipientType = if (brokerId.isNotNullNorEmpty()) {
                                LeadRecipientTypeEnum.BROKER
                            } else {
                                LeadRecipientTypeEnum.BROKER_AGENCY
                            },
                            source = leadSourceEnum!!,
                            sourceReferenceId = Optional.presentIfNotNull(sourceReferenceId),

                            streetName = Optional.presentIfNotNull(streetName),
                            streetNumber = Optional.presentIfNotNull(streetNumber),
                        ),
                        captchaToken.orEmpty(),
                    )
                )
                .execute()
                .data
                ?.createLead
                ?.toResponse()
                ?: error("Couldn't parse create lead response")
            return@withContext response
        }

    /**
     * Runs in the caller's context and returns the mutation data as is, which may be null.
     * newsletterSignup is always sent as false, and email, being non-null, is always present.
     */
    override suspend fun followSellingPrice(
        propertyId: String,
        email: String,
        phone: String?,
        firstName: String,
        lastName: String,
        acceptedTerms: Boolean
    ) = apolloClient.mutation(
        WatchSoldPriceMutation(
            id = propertyId,
            email = Optional.presentIfNotNull(email),
            phone = Optional.presentIfNotNull(phone),
            firstName = firstName,
            lastName = lastName,
            acceptedTerms = acceptedTerms,
            newsletterSignup = false,
        )
    ).execute().data

    override fun getBrokerContactData(brokerId: String): Flow<Result<BrandingVariables.Broker, Exception>> {
        // Each new HQ branding config value cancels the running query flow and starts a new one
        // with the updated withHqBranding flag. The query reads the cache first and stores
        // results.
        // The manager emits only a present toggle, so the query starts without HQ branding (null)
        // and is redone with it once the toggle arrives.
        return featureConfigManager.getFeatureConfig(FeatureConfigKeys.HQ_BRANDING)
            .onStart<FeatureConfig.Toggle?> { emit(null) }
            .flatMapLatest { hqBrandingToggle ->
            apolloClient
                .query(
                    BrandingVariables(
                        id = brokerId,
                        fetchHQBranding = hqBrandingToggle.isPresent(),
                    )
                )
                .applyFetchPolicy(FetchPolicy.CacheFirst)
                .withDoNotStore(false)
                .toFlow()
                .map { response ->
                    val exception = response.exception
                    // Checks run in order, so an exception outranks GraphQL errors, and errors
                    // outrank data; only the exception and error branches log.
                    when {
                        // A network error is reported as loading instead of as a failure
                        exception is CacheMissException -> Result.Loading()
                        exception != null -> {
                            Logger2.error(LOG_TAG, exception)
                            Result.Failure(exception)
                        }
                        // This branch is reached only when exception is null, and any data that
                        // arrives alongside errors is discarded as a Failure.
                        response.hasErrors() -> {
                            // Example: errors with messages "a" and "b" give the summary "a; b",
                            // and a null errors list falls back to the fixed text.
                            val errorSummary = response.errors
                                ?.joinToString(separator = "; ") { it.message }
                                ?: "Unknown GraphQL error"
                            val ex = IllegalStateException(
                                "GraphQL errors fetching broker contact data for brokerId=$brokerId: $errorSummary"
                            )
                            Logger2.error(LOG_TAG, ex)
                            Result.Failure(ex)
                        }
                        else -> {
                            // A response with neither an exception nor errors but no broker
                            // becomes a Failure without a log entry.
                            val branding = response.data?.broker
                            if (branding != null) {
                                Result.Success(branding)
                            } else {
                                Result.Failure(
                                    IllegalStateException("Couldn't parse GetBrokerContactDataQuery: brokerId = $brokerId")
                                )
                            }
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * Tag for both Logger2.error calls in getBrokerContactData.
         */
        private const val LOG_TAG = "ContactFormGraphService"
    }
}
