/*
 * Builds the UI state for a broker contact form from a stream of user actions and from listing,
 * user and feature-config flows, all inside one composable. The retry count, the form fields and
 * the submission state are remembered across recompositions. A single long-lived effect collects
 * actions and changes these values, and it launches submission coroutines whose results are mapped
 * into the submission state. Further effects react to the experiment variant and to user details.
 * At the end, a verification or confirmation outcome takes priority; otherwise the listing result
 * picks Initial, Loading or a fully populated Loaded state.
 */
package se.torlenor.android.contactform.listing.broker.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.contactform.data.ListingPagePublicationType
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.PrefilledInfo.Companion.toPrefilledInfo
import se.torlenor.android.contactform.model.ContactFormAction
import se.torlenor.android.contactform.model.SubmissionState
import se.torlenor.android.contactform.model.mapSubmissionState
import se.torlenor.android.contactform.model.requirePhoneField
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig
import se.torlenor.android.core.featureconfig.isPresent
import se.torlenor.android.corelisting.model.asBrandingState
import se.torlenor.android.listingdetails.api.FeatureConfigKeys
import unnamed.ContactFormApi
import unnamed.AbstractBase
import unnamed.ListingLike
import unnamed.ListingView
import unnamed.Result
import unnamed.SoldListing

@Composable
internal fun listingBrokerContactFormUiState(
    actions: Flow<ListingBrokerContactFormViewModel.Action>,
    userDao: UserDao,
    contactFormRepository: ContactFormApi,
    listingProvider: () -> Flow<Result<ListingView, AbstractBase>>,
    experimentKey: ConfigKey<FeatureConfig.Experiment>,
    featureConfigManager: FeatureConfigManager,
): ListingBrokerContactFormViewModel.UiState {
    // Only Retry actions change this, by incrementing it; its value is used only as the key of the
    // remembered listing flow.
    var retryCount by remember { mutableIntStateOf(0) }
    // The form is never edited in place: each update assigns the value returned by an update
    // method, so Compose sees a new state.
    var formState by remember { mutableStateOf(ContactFormFields.fullBuilder().build()) }
    // Starts Idle, is set from submission results, and goes back from Failed to Idle when the user
    // edits the form.
    var submissionState by remember { mutableStateOf<SubmissionState>(SubmissionState.Idle) }
    // The listing flow is recreated whenever a retry is requested
    val listingResult by remember(retryCount) { listingProvider() }
        .collectAsState(initial = Result.Loading())
    // Null both before the first emission and when no user is stored; the Loaded state reads null
    // as logged out.
    val userDetails by userDao.userDetails().collectAsState(initial = null)
    // Null until the config emits, and the phone-required effect below then treats it as not
    // required.
    val experimentVariant by
        featureConfigManager.getFeatureConfig(experimentKey).collectAsState(null)
    // Only whether this config is present matters, when choosing branding below.
    val hqBranding by featureConfigManager
        .getFeatureConfig(FeatureConfigKeys.HQ_BRANDING)
        .collectAsState(null)

    // Keyed on Unit, so the collector starts once and lives as long as the composition; the
    // delegated state reads inside it return current values at each event.
    LaunchedEffect(Unit) {
        actions.collect { event ->
            when (event) {
                is ListingBrokerContactFormViewModel.Action.Retry -> retryCount += 1
                is ListingBrokerContactFormViewModel.Action.FormUpdate -> {
                    // Editing any field clears a previous server failure, so stale server errors
                    // disappear once the user changes something.
                    formState = formState.applyUpdate(event.update)
                    if (submissionState is SubmissionState.Failed) {
                        submissionState = SubmissionState.Idle
                    }
                }

                is ListingBrokerContactFormViewModel.Action.Submit -> {
                    // An invalid form shows every validation error at once and makes no network
                    // call.
                    if (!formState.isValid()) {
                        formState = formState.withAllValidationErrors()
                        return@collect
                    }
                    // While a submission is in progress, repeated Submit actions are ignored.
                    if (submissionState is SubmissionState.Submitted) return@collect
                    // Submit does nothing while the listing is still loading or has failed.
                    val listingData = (listingResult as? Result.Success)?.data ?: return@collect
                    // Taken at submit time; it is true only when a phone field exists and its text
                    // is non-empty, and it is passed on into the confirmation.
                    val phoneNumberProvided = formState.requirePhoneField()?.value?.text?.isNotEmpty() == true
                    // Runs as a child of the effect's scope, so actions are still collected while
                    // the request runs, and the request is cancelled if the composable leaves.
                    launch {
                        // Active listings send their own id and report UPCOMING or FOR_SALE from
                        // the upcoming flag; sold listings send the sold id with SOLD. In both
                        // cases a missing agency id is sent as an empty string, while the broker
                        // id may be null.
                        when (listingData) {
                            is ListingLike -> contactFormRepository.submitListingContactForm(
                                brokerId = listingData.broker.brokerSection?.id,
                                brokerAgencyId = listingData.broker.brokerAgencySection?.id ?: "",
                                listingId = listingData.listingId,
                                listingPagePublicationType = if (listingData.isUpcoming) {
                                    ListingPagePublicationType.UPCOMING
                                } else {
                                    ListingPagePublicationType.FOR_SALE
                                },
                                fields = formState,
                            ).collect { result ->
                                submissionState = mapSubmissionState(
                                    result,
                                    event.defaultErrorMessage,
                                    listingData.listingPage,
                                    phoneNumberProvided,
                                )
                            }

                            is SoldListing -> contactFormRepository.submitListingContactForm(
                                brokerId = listingData.broker.brokerSection?.id,
                                brokerAgencyId = listingData.broker.brokerAgencySection?.id ?: "",
                                listingId = listingData.soldListingId,
                                listingPagePublicationType = ListingPagePublicationType.SOLD,
                                fields = formState,
                            ).collect { result ->
                                submissionState = mapSubmissionState(
                                    result,
                                    event.defaultErrorMessage,
                                    listingData.listingPage,
                                    phoneNumberProvided,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    LaunchedEffect(userDetails) {
        userDetails?.let { user -> formState.withUserDetailsApplied(user) }
    }

    // Runs with the first variant value and again on every change; phone is required only when the
    // variant value equals the REQUIRED value, so null gives not required.
    LaunchedEffect(experimentVariant) {
        formState = formState.applyUpdate(
            ContactFormAction.SetPhoneRequired(
                required = experimentVariant?.value ==
                    FeatureConfigKeys.RequirePhoneNumberExperimentVariant.REQUIRED.value,
            ),
        )
    }

    // Called on every recomposition; the callback clears the validation error of just the field
    // that changed.
    formState.observeFieldChanges { fieldId ->
        formState = formState.withClearedValidationError(fieldId)
    }

    // Verification and confirmation outcomes replace the whole form screen, whatever the listing
    // result is at that moment.
    when (val confirmation = submissionState) {
        is SubmissionState.VerificationRequired -> {
            return ListingBrokerContactFormViewModel.UiState.VerificationRequired(email = confirmation.email)
        }

        is SubmissionState.Confirmed -> return ListingBrokerContactFormViewModel.UiState.Confirmed(
            email = confirmation.email,
            listingPage = confirmation.listingPage,
            phoneNumberProvided = confirmation.phoneNumberProvided,
        )

        else -> Unit
    }

    val isSubmitted = submissionState is SubmissionState.Submitted
    // Server errors come only from a Failed submission; every other state yields an empty list.
    val validationErrors =
        (submissionState as? SubmissionState.Failed)?.errors?.toPersistentList()
            ?: persistentListOf()

    // A failed load gives Initial, the same state as a listing that lacks contact details.
    return when (val result = listingResult) {
        is Result.Failure -> ListingBrokerContactFormViewModel.UiState.Initial
        is Result.Loading -> ListingBrokerContactFormViewModel.UiState.Loading
        is Result.Success -> {
            val listing = result.data

            // Without a broker name and without an agency email there is no one to contact, so the
            // form is not shown; for example, a null broker section with an empty agency email
            // gives Initial.
            if (listing.broker.brokerSection?.name.isNullOrEmpty() &&
                listing.broker.brokerAgencySection?.email.isNullOrEmpty()
            ) {
                ListingBrokerContactFormViewModel.UiState.Initial
            } else {
                // The header shows the broker when the listing names one, else the agency.
                val brokerSection = listing.broker.brokerSection
                val agencySection = listing.broker.brokerAgencySection
                // isIndividualBroker depends only on whether a broker section exists, even when
                // its name is empty, and the asking price is lowercased. Branding is only built
                // when the HQ branding config is present and the listing is ListingLike, so sold
                // listings never get branding.
                ListingBrokerContactFormViewModel.UiState.Loaded(
                    brokerName = brokerSection?.name ?: agencySection?.name.orEmpty(),
                    brokerLogoUrl = listing.broker.brokerUrl.orEmpty(),
                    agencyName = agencySection?.name.orEmpty(),
                    agencyUrl = agencySection?.url.orEmpty(),
                    streetAddress = listing.address,
                    numberOfRooms = listing.numberOfRooms,
                    isIndividualBroker = brokerSection != null,
                    formattedLivingArea = listing.formattedLivingArea,
                    askingPrice = listing.askingPrice?.formatted?.lowercase(),
                    isLoggedIn = userDetails != null,
                    hasPhoneNumberOnAccount = userDetails?.phoneNumber.isNotNullNorEmpty(),
                    branding = if (hqBranding.isPresent() && listing is ListingLike) {
                        listing.asBrandingState()
                    } else {
                        null
                    },
                    form = formState,
                    prefilledInfo = userDetails.toPrefilledInfo(),
                    isSubmitting = isSubmitted,
                    serverErrors = validationErrors,
                )
            }
        }
    }
}
