/*
 * Registers two dialog destinations: a broker contact form, and a contact-options sheet. Both
 * carry tracking parameters in their routes. The form destination gives its route and saved-state
 * registry to a Hilt view model through an assisted factory, then reacts to the view model's
 * UiState. Depending on the state it draws nothing, an error sheet with retry, or the filled-in
 * form sheet, or it runs a one-off effect that calls onNavigateBack and then navigate. The options
 * destination's login action reopens the form with the same broker, home and tracking parameters.
 */
package se.torlenor.android.contactform.myhome.navigation

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.dialog
import androidx.navigation.toRoute
import androidx.savedstate.SavedStateRegistry
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import se.torlenor.android.common.analytics.model.BrokerContactTrackingParameters
import se.torlenor.android.contactform.model.ContactFormAction
import se.torlenor.android.contactform.model.requireAgreementField
import se.torlenor.android.contactform.model.requireMessageField
import se.torlenor.android.contactform.myhome.ui.MyHomeBrokerContactFormScreen
import se.torlenor.android.contactform.myhome.viewmodel.MyHomeBrokerContactFormViewModel
import se.torlenor.android.contactform.navigation.BrokerContactOptionsRoute
import se.torlenor.android.contactform.ui.ContactFormFooter
import se.torlenor.android.ui.components.branding.BrandingState
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.nest.components.bottomsheet.BottomSheetContent
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import unnamed.BrokerContactFormConfirmation
import unnamed.MyHomeBrokerContactTracker
import unnamed.BrokerContactFormVerification
import unnamed.BrokerContactOptions
import unnamed.LocalAppConfig
import unnamed.MyHomeBrokerContactForm
import unnamed.StringResourceIds

/**
 * Draws one form destination. Events such as form edits, agreement toggles, retries and submits go
 * to the view model, and everything drawn comes from the UiState the view model emits.
 */
@Composable
private fun MyHomeBrokerContactFormRoute(
    route: MyHomeBrokerContactForm,
    savedStateRegistry: SavedStateRegistry,
    onLoginClick: () -> Unit,
    onNavigateBack: () -> Unit,
    navigate: (Any) -> Unit,
) {
    // The creationCallback passes this destination's route and registry into the assisted factory,
    // so the view model is built from this entry's arguments rather than from a plain
    // SavedStateHandle.
    val viewModel = hiltViewModel<MyHomeBrokerContactFormViewModel, MyHomeBrokerContactFormViewModel.ViewModelFactory>(
        creationCallback = { it.create(route, savedStateRegistry) },
    )
    // Collection pauses while the lifecycle is below STARTED, so no state changes or navigation
    // effects fire while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open fully and hide straight to
    // hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A new tracker is built on every recomposition from the current app config and the page in
    // the route's tracking parameters.
    val brokerContactTracker = MyHomeBrokerContactTracker(LocalAppConfig.current, route.trackingParameters.page)

    // Both calls run in one coroutine, so onNavigateBack runs only after the hide animation has
    // finished. If the scope is cancelled first, it does not run at all.
    fun onCloseSheet() {
        coroutineScope.launch {
            sheetState.hide()
            onNavigateBack()
        }
    }

    when (val state = uiState) {
        // Nothing is shown, and no sheet is created.
        MyHomeBrokerContactFormViewModel.UiState.Hidden -> Unit

        MyHomeBrokerContactFormViewModel.UiState.Loading -> {
            NestBottomSheet(
                bottomSheetContent = BottomSheetContent.Regular(title = stringResource(StringResourceIds.broker_contact_form_sheet_title)),
                showDragHandle = false,
                sheetState = sheetState,
                dismissAction = ::onCloseSheet,
            ) {
                // Retry sends the Retry event, and the view model decides the next state.
                ErrorRetryView(
                    errorMessage = stringResource(StringResourceIds.common_network_error),
                    onRetry = {
                        viewModel.onEvent(MyHomeBrokerContactFormViewModel.ViewModelEvent.Retry)
                    },
                    modifier = Modifier.padding(this),
                )
            }
        }

        is MyHomeBrokerContactFormViewModel.UiState.VerificationRequired -> {
            // The effect is keyed on the email, so recompositions with the same email do not
            // navigate again.
            LaunchedEffect(state.email) {
                onNavigateBack()
                navigate(BrokerContactFormVerification(email = state.email))
            }
        }

        is MyHomeBrokerContactFormViewModel.UiState.Confirmed -> {
            // Keyed on the whole state value, so the submission is tracked at most once per
            // distinct Confirmed state, and tracking is requested before the destination navigates
            // away.
            LaunchedEffect(state) {
                brokerContactTracker.trackContactFormSubmitted(
                    params = route.trackingParameters,
                    phoneNumberProvided = state.phoneNumberProvided,
                )
                onNavigateBack()
                navigate(BrokerContactFormConfirmation(email = state.email))
            }
        }

        is MyHomeBrokerContactFormViewModel.UiState.Loaded -> {
            // The street is the non-null name and number joined by a space; for example
            // "Storgatan" and "12" give "Storgatan 12", and a null number leaves just "Storgatan".
            // A missing address gives an empty message, which skips the prefill below.
            val prefillMessage = state.prefilledInfo?.homeAddress?.let { address ->
                val fullStreetName = listOfNotNull(address.streetName, address.streetNumber)
                    .joinToString(separator = " ")
                stringResource(
                    StringResourceIds.my_home_recommended_broker_contact_form_message_format,
                    fullStreetName,
                    address.postalArea.orEmpty(),
                )
            }.orEmpty()
            // rememberSaveable keeps the flag across configuration changes and saved-state
            // restoration, so text the user deleted is not written back.
            val prefillApplied = rememberSaveable { mutableStateOf(false) }

            // Prefill the message once, and only while the user has not typed anything yet.
            LaunchedEffect(prefillMessage, state.form) {
                // A blank prefill leaves the flag false, so a later non-blank message can still be
                // applied when the keys change.
                if (prefillApplied.value || prefillMessage.isBlank()) return@LaunchedEffect

                // A form without a message field ends the effect here without setting the flag.
                val messageField = state.form.requireMessageField() ?: return@LaunchedEffect
                if (messageField.value.text.isEmpty()) {
                    // Replaces the whole text and puts the cursor after it, so the user continues
                    // typing at the end of the prefilled message.
                    messageField.value.setTextAndPlaceCursorAtEnd(prefillMessage)
                    prefillApplied.value = true
                }
            }

            // The header comes from the branding in state, with the sheet title as its text
            // resource.
            NestBottomSheet(
                bottomSheetContent = BrandingState.getBrandedBottomSheetVariant(
                    state.branding,
                    StringResourceIds.broker_contact_form_sheet_title,
                ),
                showDragHandle = true,
                sheetState = sheetState,
                footer = {
                    ContactFormFooter(
                        modifier = Modifier.padding(this),
                        onSubmit = { message ->
                            viewModel.onEvent(MyHomeBrokerContactFormViewModel.ViewModelEvent.Submit(message))
                        },
                        isAgreementChecked = state.form.requireAgreementField()?.value ?: false,
                        showAgreementError = state.form.requireAgreementField()?.showValidationError ?: false,
                        onAgreementChanged = { accented ->
                            viewModel.onEvent(MyHomeBrokerContactFormViewModel.ViewModelEvent.FormUpdate(ContactFormAction.AgreementChanged(accepted = accented)))
                        },
                        isLoading = state.isSubmitting,
                    )
                },
                dismissAction = ::onCloseSheet,
            ) {
                // The message is read here because stringResource works only during composition,
                // and the submit lambda below runs outside it.
                val defaultErrorMessage = stringResource(StringResourceIds.broker_contact_form_error)
                // A blank broker name is treated as no broker, through isBroker.
                MyHomeBrokerContactFormScreen(
                    name = state.brokerName,
                    brokerUrl = state.brokerLogoUrl,
                    agencyName = state.brokerAgencyName,
                    agencyUrl = state.brokerAgencyUrl,
                    info = state.prefilledInfo,
                    isBroker = state.brokerName.isNotBlank(),
                    isAuthenticated = state.isLoggedIn,
                    isLoading = state.isSubmitting,
                    fields = state.form,
                    errors = state.serverErrors,
                    onAction = { action ->
                        viewModel.onEvent(
                            MyHomeBrokerContactFormViewModel.ViewModelEvent.FormUpdate(action)
                        )
                    },
                    onSubmit = {
                        viewModel.onEvent(MyHomeBrokerContactFormViewModel.ViewModelEvent.Submit(defaultErrorMessage))
                    },
                    onLoginClick = onLoginClick,
                )
            }
        }
    }
}

/**
 * The kotlin.io.encoding Base64 API is experimental, so every use in this function needs the
 * opt-in.
 */
@OptIn(ExperimentalEncodingApi::class)
fun NavGraphBuilder.myHomeBrokerContactDestinations(
    onNavigateBack: () -> Unit,
    onLoginClick: () -> Unit,
    navigate: (Any) -> Unit,
    onSmsClick: (phoneNumber: String, homeStreetAddress: String?, homeCity: String?) -> Unit,
    onCallClick: (phoneUrl: String) -> Unit,
) {
    // Tracking parameters travel in the route as Base64-encoded JSON.
    dialog<MyHomeBrokerContactForm>(
        typeMap = mapOf(
            typeOf<BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters>() to object : NavType<BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters>(isNullableAllowed = false) {
                // A missing key gives null. Otherwise the stored string goes through the same
                // decoding as a route argument.
                override fun get(bundle: Bundle, key: String): BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters? =
                    bundle.getString(key)?.let { parseValue(it) }

                // Reverses serializeAsValue: URL-safe Base64 to bytes, bytes to a UTF-8 string,
                // then JSON to the parameters object. Malformed input throws rather than returning
                // null.
                override fun parseValue(value: String): BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters =
                    Json.decodeFromString(Base64.UrlSafe.decode(value).decodeToString())

                // The bundle stores the same encoded string as the route, so get and parseValue
                // share one decoding path.
                override fun put(bundle: Bundle, key: String, value: BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters) {
                    bundle.putString(key, serializeAsValue(value))
                }

                // JSON is encoded as UTF-8 bytes and then as URL-safe Base64, which uses '-' and
                // '_' instead of '+' and '/', so the value fits into a route string without those
                // characters.
                override fun serializeAsValue(value: BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters): String =
                    Base64.UrlSafe.encode(Json.encodeToString(value).toByteArray())
            },
        ),
    ) { backStackEntry ->
        MyHomeBrokerContactFormRoute(
            route = backStackEntry.toRoute(),
            savedStateRegistry = backStackEntry.savedStateRegistry,
            onLoginClick = onLoginClick,
            onNavigateBack = onNavigateBack,
            navigate = navigate,
        )
    }

    // The options destination carries the same parameter type and needs its own identical NavType,
    // since each typeMap applies only to its own destination.
    dialog<BrokerContactOptions.RecommendedBrokerContactOptions>(
        typeMap = mapOf(
            typeOf<BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters>() to object : NavType<BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters>(isNullableAllowed = false) {
                override fun get(bundle: Bundle, key: String): BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters? =
                    bundle.getString(key)?.let { parseValue(it) }

                override fun parseValue(value: String): BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters =
                    Json.decodeFromString(Base64.UrlSafe.decode(value).decodeToString())

                override fun put(bundle: Bundle, key: String, value: BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters) {
                    bundle.putString(key, serializeAsValue(value))
                }

                override fun serializeAsValue(value: BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters): String =
                    Base64.UrlSafe.encode(Json.encodeToString(value).toByteArray())
            },
        ),
    ) { backStackEntry ->
        val route = backStackEntry.toRoute<BrokerContactOptions.RecommendedBrokerContactOptions>()
        // Login from the options sheet first calls onNavigateBack, then opens the contact form for
        // the same broker and home, so the tracking parameters carry over to the form.
        BrokerContactOptionsRoute(
            destination = route,
            savedStateRegistry = backStackEntry.savedStateRegistry,
            onNavigateBack = onNavigateBack,
            onSmsClick = onSmsClick,
            onCallClick = onCallClick,
            onLoginClick = {
                onNavigateBack()
                navigate(
                    MyHomeBrokerContactForm(
                        brokerId = route.brokerId,
                        homeId = route.homeId,
                        trackingParameters = route.trackingParameters,
                    )
                )
            },
        )
    }
}
