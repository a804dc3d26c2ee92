/*
 * Builds the state for a broker contact form about a followed home inside a composable, turning a
 * stream of view-model events into a UiState. It loads the followed home and the broker's contact
 * data, keyed so that a Retry event reloads both, and reads user details and a branding feature
 * config as Compose state. One long-lived collector handles form updates and submissions. Each
 * submission result is mapped to a ContactFormSubmitState, which decides whether the returned
 * UiState is a confirmation, a verification prompt, or the loaded form.
 */
package se.torlenor.android.contactform.myhome.viewmodel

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
import se.torlenor.android.contactform.broker.model.asBrandingState
import se.torlenor.android.contactform.model.ContactFormError
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.PrefilledInfo
import se.torlenor.android.contactform.model.PrefilledInfo.Companion.toPrefilledInfo
import se.torlenor.android.contactform.model.SubmissionError
import se.torlenor.android.contactform.model.requirePhoneField
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.featureconfig.isPresent
import se.torlenor.android.corehome.data.repository.CacheMode
import se.torlenor.android.corehome.data.repository.GetFollowedHomeError
import se.torlenor.android.listingdetails.api.FeatureConfigKeys

import unnamed.FollowedHomesRepository
import unnamed.ContactFormApi
import unnamed.MyHome
import unnamed.Result as Result3

/**
 * Maps one submission result to a submit state. Loading becomes Submitting. Failure becomes Failed
 * with the client error messages, or with just defaultErrorMessage for a server error or a client
 * error with no messages. Success becomes VerificationRequired for PhoneError or Confirmed for
 * EmailError. For example, a ClientError whose errors list is empty yields
 * Failed(listOf(defaultErrorMessage)).
 */
private fun mapMyHomeBrokerSubmissionState(
  result: Result3<ContactFormError, SubmissionError>,
  defaultErrorMessage: String,
  phoneNumberProvided: Boolean,
): ContactFormSubmitState {
  return when (result) {
    is Result3.Loading -> ContactFormSubmitState.Submitting
    is Result3.Failure -> {
      when (val error = result.error) {
        is SubmissionError.ClientError -> {
          val errors = error.errors.ifEmpty { listOf(defaultErrorMessage) }
          ContactFormSubmitState.Failed(errors)
        }

        is SubmissionError.ServerError -> ContactFormSubmitState.Failed(
          listOf(defaultErrorMessage)
        )
      }
    }

    is Result3.Success -> {
      when (val data = result.data) {
        is ContactFormError.PhoneError -> ContactFormSubmitState.VerificationRequired(data.email)
        is ContactFormError.EmailError -> ContactFormSubmitState.Confirmed(
          data.email, phoneNumberProvided
        )
      }
    }
  }
}

/**
 * Runs again whenever any remembered or collected state it reads changes, and returns the UiState
 * for that moment; remembered state lives only while this call stays in composition.
 */
@Composable
internal fun myHomeBrokerContactFormUiState(
  events: Flow<MyHomeBrokerContactFormViewModel.ViewModelEvent>,
  brokerId: String,
  homeId: String,
  userDao: UserDao,
  contactFormApi: ContactFormApi,
  followedHomesRepository: FollowedHomesRepository,
  featureConfigManager: FeatureConfigManager,
): MyHomeBrokerContactFormViewModel.UiState {

  // Bumped by each Retry event; the followed-home effect and the broker contact flow are both
  // keyed on it, so one increment reloads both.
  var retryCount by remember { mutableIntStateOf(0) }

  // Starts as null, so branding stays off until the feature config has emitted.
  val hqBrandingFeature =
    featureConfigManager.getFeatureConfig(FeatureConfigKeys.HQ_BRANDING).collectAsState(initial = null)

  // Keyed on homeId, so a new home resets this to null, which renders Hidden until the repository
  // answers; a retry keeps the old value until the new result is assigned.
  var followedHomeResult by remember(homeId) {
    mutableStateOf<Result3<MyHome, GetFollowedHomeError>?>(null)
  }

  LaunchedEffect(homeId, retryCount) {
    followedHomeResult = followedHomesRepository.getFollowedHome(homeId, CacheMode.CACHE_OR_NETWORK)
  }

  // Null unless the home loaded successfully, in which case a submission sends a null street name
  // and number.
  val home = (followedHomeResult as? Result3.Success)?.data

  var fields by remember { mutableStateOf(ContactFormFields.messagePhoneBuilder().build()) }
  var submitState by remember { mutableStateOf<ContactFormSubmitState>(ContactFormSubmitState.Idle) }

  // The flow is recreated only when retryCount changes; without remember, every recomposition
  // would start a new request.
  val brokerContactResult by
  remember(retryCount) {
    contactFormApi.getBrokerContactData(brokerId)
  }.collectAsState(Result3.Loading())

  val userDetails =
    userDao.userDetails().collectAsState(initial = null)

  // Keyed on Unit, so a single collector runs while this composable stays in composition and
  // handles events in arrival order.
  LaunchedEffect(Unit) {
    events.collect { event ->
      when (event) {
        is MyHomeBrokerContactFormViewModel.ViewModelEvent.Retry -> {
          retryCount++
        }

        is MyHomeBrokerContactFormViewModel.ViewModelEvent.FormUpdate -> {
          // Editing the form resets a failed submission to Idle, so earlier server errors
          // disappear.
          fields = fields.applyUpdate(event.update)
          if (submitState is ContactFormSubmitState.Failed) {
            submitState = ContactFormSubmitState.Idle
          }
        }

        is MyHomeBrokerContactFormViewModel.ViewModelEvent.Submit -> {
          // An invalid form gets every validation error marked and nothing is sent.
          if (!fields.isValid()) {
            fields = fields.withAllValidationErrors()
            return@collect
          }
          // A second Submit while one is in flight is ignored.
          if (submitState is ContactFormSubmitState.Submitting) {
            return@collect
          }
          // Submit does nothing until broker contact data has loaded, because its broker and
          // agency ids are sent.
          val data = (brokerContactResult as? Result3.Success)?.data ?: return@collect
          // Read at submit time; a missing phone field or empty text counts as not provided.
          val phoneNumberProvided = fields.requirePhoneField()?.value?.text?.isNotEmpty() == true

          // Runs in a child coroutine so the collector keeps receiving events while each emission
          // of the submission flow updates submitState.
          launch {
            contactFormApi.submitMyHomeBrokerContactForm(
              brokerId = data.brokerId,
              brokerAgencyId = data.brokerAgencyId,
              streetName = home?.address?.streetName,
              streetNumber = home?.address?.streetNumber,
              fields = fields,
            ).collect { result ->
              submitState = mapMyHomeBrokerSubmissionState(
                result = result,
                defaultErrorMessage = event.defaultErrorMessage,
                phoneNumberProvided = phoneNumberProvided,
              )
            }
          }
        }
      }
    }
  }

  LaunchedEffect(userDetails.value) {
    userDetails.value?.let(fields::withUserDetailsApplied)
  }

  // The callback replaces fields with a copy whose validation error for the reported field id is
  // cleared.
  fields.observeFieldChanges { fieldId ->
    fields = fields.withClearedValidationError(fieldId)
  }

  // A verification or confirmation result takes precedence over whatever state the home and broker
  // loads are in.
  return when (val ss = submitState) {
    is ContactFormSubmitState.VerificationRequired ->
      MyHomeBrokerContactFormViewModel.UiState.VerificationRequired(ss.email)

    is ContactFormSubmitState.Confirmed ->
      MyHomeBrokerContactFormViewModel.UiState.Confirmed(
        email = ss.email,
        phoneNumberProvided = ss.phoneNumberProvided,
      )

    else -> {
      val isSubmitting = submitState is ContactFormSubmitState.Submitting
      // Only a Failed state carries messages; otherwise the list is empty.
      val submitErrors =
        (submitState as? ContactFormSubmitState.Failed)?.errors?.toPersistentList() ?: persistentListOf()

      when {
        // The form stays hidden until the followed-home request has returned, whether it succeeded
        // or failed.
        followedHomeResult == null ->
          MyHomeBrokerContactFormViewModel.UiState.Hidden

        else -> when (val result = brokerContactResult) {
          is Result3.Loading -> MyHomeBrokerContactFormViewModel.UiState.Hidden
          is Result3.Failure -> MyHomeBrokerContactFormViewModel.UiState.Loading
          is Result3.Success -> {
            val data = result.data
            // A broker with a null or blank email is reported as Loading rather than Loaded.
            if (data.email.isNullOrBlank()) {
              MyHomeBrokerContactFormViewModel.UiState.Loading
            } else {
              MyHomeBrokerContactFormViewModel.UiState.Loaded(
                brokerName = data.brokerName,
                brokerLogoUrl = data.brokerLogoUrl,
                brokerAgencyName = data.brokerAgencyName,
                brokerAgencyUrl = data.brokerAgencyUrl.orEmpty(),
                branding = if (hqBrandingFeature.value.isPresent()) {
                  // Branding is built only when the HQ branding config is present.
                  data.asBrandingState()
                } else {
                  null
                },
                isLoggedIn = userDetails.value != null,
                hasPhoneNumberOnAccount = userDetails.value?.phoneNumber.isNotNullNorEmpty(),
                prefilledInfo = userDetails.value.toPrefilledInfo(home?.address),
                form = fields,
                isSubmitting = isSubmitting,
                serverErrors = submitErrors,
              )
            }
          }
        }
      }
    }
  }
}
