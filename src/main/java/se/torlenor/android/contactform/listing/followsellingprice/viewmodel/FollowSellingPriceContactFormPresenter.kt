/*
 * Builds the UI state for a contact form about following a listing's selling price, as a
 * composable that reacts to a stream of events. It holds a retry counter, the form fields and the
 * submission state in remembered Compose state. It also collects the listing from the repository
 * and the user details from the DAO. One long-lived effect consumes the events: it edits fields,
 * bumps the retry counter, or sends the form through ContactFormApi and maps each emitted result
 * into the submission state. Each recomposition then derives the UiState from the listing result
 * and that submission state.
 */
package se.torlenor.android.contactform.listing.followsellingprice.viewmodel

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
import kotlinx.coroutines.launch

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.PrefilledInfo
import se.torlenor.android.contactform.model.SubmissionState
import se.torlenor.android.contactform.model.mapSubmissionState
import se.torlenor.android.contactform.model.requireAgreementField
import se.torlenor.android.contactform.model.requireEmailField
import se.torlenor.android.contactform.model.requireFirstNameField
import se.torlenor.android.contactform.model.requireLastNameField
import se.torlenor.android.contactform.model.requirePhoneField
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.listingdetails.data.repository.CacheMode
import se.torlenor.android.listingdetails.data.repository.ListingRepository

import unnamed.ContactFormApi
import kotlinx.coroutines.flow.Flow as FlowSource
import unnamed.Result as Result3

@Composable
fun followSellingPriceContactFormUiState(
    events: FlowSource<FollowSellingPriceContactFormViewModel.Event>,
    listingId: String,
    userDao: UserDao,
    contactFormRepository: ContactFormApi,
    listingRepository: ListingRepository,
): FollowSellingPriceContactFormViewModel.UiState {
    // The value itself is only used as the remember key below, so any increment (0 to 1, say)
    // throws away the old listing flow.
    var retry by remember { mutableIntStateOf(0) }
    // Starts from an empty builder, so fields only gain values through FormUpdate events or field
    // observers.
    var formFields by remember { mutableStateOf(ContactFormFields.emptyBuilder().build()) }
    // Stays Idle until the first Submit, and goes back to Idle when a field is edited after a
    // failure.
    var submissionState by remember { mutableStateOf<SubmissionState>(SubmissionState.Idle) }
    // Bumping the retry counter re-creates the listing flow.
    val listing by remember(retry) {
        // Collection starts from Loading, so the first composition returns UiState.Loading before
        // the repository emits anything.
        listingRepository.getListing(id = listingId, cacheMode = CacheMode.CACHE_OR_NETWORK)
    }.collectAsState(Result3.Loading())
    // Null until the DAO emits, which the mapping below treats as not logged in.
    val userDetails by userDao.userDetails().collectAsState(null)

    // Keyed on Unit, so the events flow is collected once for as long as this composable stays in
    // the composition. The handlers read the delegated state properties, so they see the latest
    // form and listing.
    LaunchedEffect(Unit) {
        events.collect { event ->
            when (event) {
                is FollowSellingPriceContactFormViewModel.Event.Retry -> {
                    retry++
                }

                is FollowSellingPriceContactFormViewModel.Event.FormUpdate -> {
                    // Returning to Idle here also empties serverErrors, computed further down.
                    formFields = formFields.applyUpdate(event.update)
                    if (submissionState is SubmissionState.Failed) {
                        submissionState = SubmissionState.Idle
                    }
                }

                is FollowSellingPriceContactFormViewModel.Event.Submit -> {
                    // An invalid form shows every validation error at once and sends nothing.
                    if (!formFields.isValid()) {
                        formFields = formFields.withAllValidationErrors()
                        return@collect
                    }

                    // Submitted is also what isSubmitting reports, so a second Submit during an
                    // active request is dropped.
                    if (submissionState is SubmissionState.Submitted) {
                        return@collect
                    }

                    // Submit does nothing unless the listing has loaded successfully.
                    val currentListing = (listing as? Result3.Success)?.data ?: return@collect
                    // Read from the fields as they are at submit time, before the request starts.
                    val phoneNumberProvided = formFields.requirePhoneField()?.value?.text?.isNotEmpty() == true

                    // Runs as a child of the effect's scope so that events keep being collected
                    // while the request flow emits.
                    launch {
                        // Email and names fall back to empty strings and an empty phone is sent as
                        // null. Terms count as accepted only when the agreement value is exactly
                        // true.
                        contactFormRepository.submitFollowSellingPriceContactForm(
                            propertyId = currentListing.listingId,
                            email = formFields.requireEmailField()?.value?.text?.toString().orEmpty(),
                            phone = formFields.requirePhoneField()?.value?.text?.toString()?.takeIf { it.isNotEmpty() },
                            firstName = formFields.requireFirstNameField()?.value?.text?.toString().orEmpty(),
                            lastName = formFields.requireLastNameField()?.value?.text?.toString().orEmpty(),
                            acceptedTerms = formFields.requireAgreementField()?.value == true,
                        ).collect { result ->
                            submissionState = mapSubmissionState(
                                result = result,
                                defaultErrorMessage = event.defaultErrorMessage,
                                listingPage = currentListing.listingPage,
                                phoneNumberProvided = phoneNumberProvided,
                            )
                        }
                    }
                }
            }
        }
    }

    // Runs again whenever userDetails changes, for example from null to a logged-in user.
    LaunchedEffect(userDetails) {
        userDetails?.let { formFields.withUserDetailsApplied(it) }
    }

    // Clears the validation error of whichever field changes, so an error goes away as soon as the
    // user edits that field.
    formFields.observeFieldChanges { fieldId ->
        formFields = formFields.withClearedValidationError(fieldId)
    }

    // This is true only while a submission is in the Submitted state.
    val isSubmitting = submissionState is SubmissionState.Submitted
    // An empty list unless the last result was a failure.
    val serverErrors = (submissionState as? SubmissionState.Failed)?.errors?.toPersistentList() ?: persistentListOf()

    // A listing load failure maps to Initial, not to a separate error state.
    return when (val result = listing) {
        is Result3.Failure -> FollowSellingPriceContactFormViewModel.UiState.Initial
        is Result3.Loading -> FollowSellingPriceContactFormViewModel.UiState.Loading
        is Result3.Success -> {
            val currentListing = result.data
            val agencySection = currentListing.broker.brokerAgencySection
            val brokerContact = currentListing.broker.brokerSection
            // A confirmed submission wins over the Loaded form, whatever the broker data holds.
            when (val currentSubmissionState = submissionState) {
                is SubmissionState.Confirmed -> {
                    FollowSellingPriceContactFormViewModel.UiState.Confirmed(
                        brokerAgencyName = agencySection?.name.orEmpty(),
                        brokerLogoUrl = currentListing.broker.brokerAgencyLogoUrl.orEmpty(),
                        brokerName = brokerContact?.name.orEmpty(),
                        email = currentSubmissionState.email,
                        listingPage = currentListing.listingPage,
                        phoneNumberProvided = currentSubmissionState.phoneNumberProvided,
                    )
                }
                else -> {
                    // When both the broker name and the agency email are null or empty, Initial is
                    // returned, just as on a load failure.
                    if (brokerContact?.name.isNullOrEmpty() && agencySection?.email.isNullOrEmpty()) {
                        FollowSellingPriceContactFormViewModel.UiState.Initial
                    } else {
                    // isLoggedIn and hasPhoneNumberOnAccount both come from userDetails.
                    // prefilledInfo is built through PrefilledInfo's extension even when
                    // userDetails is null.
                    FollowSellingPriceContactFormViewModel.UiState.Loaded(
                        streetAddress = currentListing.address,
                        isLoggedIn = userDetails != null,
                        hasPhoneNumberOnAccount = userDetails?.phoneNumber.isNotNullNorEmpty(),
                        brokerAgencyName = agencySection?.name ?: brokerContact?.email.orEmpty(),
                        brokerUrl = currentListing.broker.brokerUrl,
                        form = formFields,
                        prefilledInfo = with(PrefilledInfo) { userDetails.toPrefilledInfo() },
                        isSubmitting = isSubmitting,
                        serverErrors = serverErrors,
                        listingPage = currentListing.listingPage,
                    )
                    }
                }
            }
        }
    }
}
