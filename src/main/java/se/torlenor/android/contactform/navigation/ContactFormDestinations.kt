/*
 * Registers the broker contact dialogs on a navigation graph and draws each one as a bottom sheet
 * driven by a view model's state. Each destination decodes its typed route from the back stack
 * entry and builds a Hilt view model through an assisted factory, passing that route and the
 * entry's saved state registry. The view model's state is collected with lifecycle awareness and
 * mapped to a sheet, to nothing while loading, or to a one-shot navigation. Each onward navigation
 * built here first calls onNavigateBack to pop the current dialog and then pushes the next route,
 * so the new dialog replaces the old one. Closing a sheet hides it in a coroutine before popping.
 * Routes that carry tracking parameters register serializableType, which stores those values in
 * the route as Base64 JSON.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalEncodingApi::class)

package se.torlenor.android.contactform.navigation

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.dialog
import androidx.navigation.toRoute
import androidx.savedstate.SavedStateRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.reflect.typeOf
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.BrokerClickPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin
import se.torlenor.android.common.analytics.model.BrokerContactTrackingParameters
import se.torlenor.android.contactform.confirmation.ui.ContactFormConfirmation
import se.torlenor.android.contactform.listing.broker.tracking.SoldListingBrokerContactTracker
import se.torlenor.android.contactform.listing.broker.ui.ListingBrokerContactFormScreen
import se.torlenor.android.contactform.listing.broker.ui.getFormattedListingDescription
import se.torlenor.android.contactform.listing.broker.viewmodel.ListingBrokerContactFormViewModel
import se.torlenor.android.contactform.listing.followsellingprice.ui.FollowSellingPriceConfirmationScreen
import se.torlenor.android.contactform.listing.followsellingprice.ui.FollowSellingPriceContactFormScreen
import se.torlenor.android.contactform.listing.followsellingprice.viewmodel.FollowSellingPriceContactFormViewModel
import se.torlenor.android.contactform.model.ContactFormAction
import se.torlenor.android.contactform.model.requireAgreementField
import se.torlenor.android.contactform.options.ui.ListingBrokerContactSelectionModal
import se.torlenor.android.contactform.options.viewmodel.BrokerContactOptionsViewModel
import se.torlenor.android.contactform.ui.ContactFormFooter
import se.torlenor.android.contactform.verification.ui.ContactFormVerification
import se.torlenor.android.ui.components.branding.BrandingState
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.bottomsheet.BottomSheetContent
import se.torlenor.android.ui.utils.rememberCanDialPhoneNumber
import se.torlenor.android.ui.utils.rememberCanSendSmsToPhoneNumber
import unnamed.BrokerContactForm
import unnamed.BrokerContactFormConfirmation
import unnamed.BrokerContactFormVerification
import unnamed.BrokerContactOptions
import unnamed.BrokerContactTracker
import unnamed.MyHomeBrokerContactTracker
import unnamed.FollowSellingPriceContactForm
import unnamed.LocalAppConfig
import unnamed.Quadruple
import se.torlenor.android.R.string as Strings
/**
 * Adds every broker contact dialog to the graph. onNavigateBack pops the top entry and navigate
 * pushes a route object. onSmsClick and onCallClick receive the numbers that the options sheet
 * resolved; onSmsClick also gets two optional texts, the address and the link.
 */
fun NavGraphBuilder.listingBrokerContactDestinations(
    onNavigateBack: () -> Unit,
    onLoginClick: () -> Unit,
    navigate: (Any) -> Unit,
    onSmsClick: (String, String?, String?) -> Unit,
    onCallClick: (String) -> Unit,
) {
    // Both form destinations share BrokerContactFormRoute and differ only in route type. The
    // decoded route carries the id and the origin that the view model and the submit tracking
    // read.
    dialog<BrokerContactForm.ListingBrokerContactForm> { entry ->
        BrokerContactFormRoute(
            destination = entry.toRoute<BrokerContactForm.ListingBrokerContactForm>(),
            savedStateRegistry = entry.savedStateRegistry,
            onLoginClick = onLoginClick,
            onNavigateBack = onNavigateBack,
            navigate = navigate,
        )
    }

    dialog<BrokerContactForm.SoldListingBrokerContactForm> { entry ->
        BrokerContactFormRoute(
            destination = entry.toRoute<BrokerContactForm.SoldListingBrokerContactForm>(),
            savedStateRegistry = entry.savedStateRegistry,
            onLoginClick = onLoginClick,
            onNavigateBack = onNavigateBack,
            navigate = navigate,
        )
    }

    // This route passes the whole entry because its composable decodes the route and reads the
    // registry itself, inside the view model's creationCallback.
    dialog<FollowSellingPriceContactForm> { entry ->
        FollowSellingPriceContactFormRoute(
            entry = entry,
            onNavigateBack = onNavigateBack,
            onLoginClick = onLoginClick,
        )
    }

    // The typeMap tells Navigation how to put the route's trackingParameters field into the route
    // string. Its key must be the field's declared type, here the sold-listing subtype. Without an
    // entry for that type, building the destination fails.
    dialog<BrokerContactOptions.SoldListingBrokerContactOptions>(
        typeMap = mapOf(
            typeOf<BrokerContactTrackingParameters.SoldListingBrokerContactTrackingParameters>() to serializableType<BrokerContactTrackingParameters.SoldListingBrokerContactTrackingParameters>(),
        ),
    ) { entry ->
        val route: BrokerContactOptions.SoldListingBrokerContactOptions = entry.toRoute()
        // Logging in from the options sheet pops the options dialog and opens the sold-listing
        // form. The form gets the same sold listing id and the origin taken from the tracking
        // parameters.
        BrokerContactOptionsRoute(
            destination = route,
            savedStateRegistry = entry.savedStateRegistry,
            onNavigateBack = onNavigateBack,
            onSmsClick = onSmsClick,
            onCallClick = onCallClick,
            onLoginClick = {
                onNavigateBack()
                navigate(
                    BrokerContactForm.SoldListingBrokerContactForm(
                        route.soldListingId,
                        route.trackingParameters.origin,
                    )
                )
            }
        )
    }

    dialog<BrokerContactOptions.ListingBrokerContactOptions>(
        typeMap = mapOf(
            typeOf<BrokerContactTrackingParameters.ListingBrokerContactTrackingParameters>() to serializableType<BrokerContactTrackingParameters.ListingBrokerContactTrackingParameters>(),
        ),
    ) { entry ->
        val route: BrokerContactOptions.ListingBrokerContactOptions = entry.toRoute()

        // This is the listing counterpart of the sold-listing options: login pops the options and
        // opens the listing form with the same listing id and origin.
        BrokerContactOptionsRoute(
            destination = route,
            savedStateRegistry = entry.savedStateRegistry,
            onNavigateBack = onNavigateBack,
            onSmsClick = onSmsClick,
            onCallClick = onCallClick,
            onLoginClick = {
                onNavigateBack()
                navigate(
                    BrokerContactForm.ListingBrokerContactForm(
                        route.listingId,
                        route.trackingParameters.origin,
                    )
                )
            }
        )
    }

    // This map keys the base BrokerContactTrackingParameters type, matching how this route
    // declares its field. Login opens nothing here, so the click only records the tracking event
    // that BrokerContactOptionsRoute adds before calling it.
    dialog<BrokerContactOptions.BrokerProfileContactOptions>(
        typeMap = mapOf(
            typeOf<BrokerContactTrackingParameters>() to serializableType<BrokerContactTrackingParameters>(),
        ),
    ) { entry ->
        BrokerContactOptionsRoute(
            destination = entry.toRoute<BrokerContactOptions.BrokerProfileContactOptions>(),
            savedStateRegistry = entry.savedStateRegistry,
            onNavigateBack = onNavigateBack,
            onSmsClick = onSmsClick,
            onCallClick = onCallClick,
            onLoginClick = {},
        )
    }

    // The verification and confirmation sheets only display the email carried in their route. They
    // keep no view model, and dismissing either one pops it.
    dialog<BrokerContactFormVerification> { entry ->
        val route: BrokerContactFormVerification = entry.toRoute()

        NestBottomSheet(
            showDragHandle = false,
            title = stringResource(Strings.broker_contact_verify_title),
            dismissAction = onNavigateBack,
        ) {
            ContactFormVerification(
                text = route.email,
                isBroker = true,
                modifier = Modifier.padding(this),
            )
        }
    }

    dialog<BrokerContactFormConfirmation> { entry ->
        val route: BrokerContactFormConfirmation = entry.toRoute()
        NestBottomSheet(
            showDragHandle = false,
            title = stringResource(Strings.broker_contact_confirmation_title),
            dismissAction = onNavigateBack,
        ) {
            ContactFormConfirmation(
                email = route.email,
                isBroker = true,
                modifier = Modifier.padding(this),
            )
        }
    }
}

/**
 * Creates the form view model for this destination and wires the screen's callbacks to view-model
 * actions or to navigation. hiltViewModel scopes the instance to the back stack entry, so
 * creationCallback runs only when no instance exists yet, using the route and registry seen at
 * that time.
 */
@Composable
private fun BrokerContactFormRoute(
    destination: BrokerContactForm,
    savedStateRegistry: SavedStateRegistry,
    onLoginClick: () -> Unit,
    onNavigateBack: () -> Unit,
    navigate: (Any) -> Unit,
) {
    val viewModel = hiltViewModel<ListingBrokerContactFormViewModel, ListingBrokerContactFormViewModel.Factory>(
        creationCallback = {
            it.create(destination, savedStateRegistry)
        }
    )

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // appConfig is read here during composition because the confirmation callback that uses it
    // runs later from a LaunchedEffect, where composition locals can't be read.
    val appConfig = LocalAppConfig.current

    ListingBrokerContactFormRoute(
        uiState = uiState,
        onFormUpdate = { action ->
            viewModel.onEvent(ListingBrokerContactFormViewModel.Action.FormUpdate(action))
        },
        onSubmit = {
            viewModel.onEvent(ListingBrokerContactFormViewModel.Action.Submit(it))
        },
        onLoginClick = onLoginClick,
        onNavigateBack = onNavigateBack,
        onVerificationRequired = {
            onNavigateBack()

            navigate(
                BrokerContactFormVerification(it)
            )
        },
        onShowConfirmationOfDelivery = { email, page, isSold ->
            when (page) {
                is ListingOrSoldPage.ListingPage -> BrokerContactTracker(appConfig, page).trackContactFormSubmit(
                    destination.origin as BrokerContactOrigin.ListingBrokerContactOrigin,
                    isSold,
                )

                is ListingOrSoldPage.SoldListingPage -> SoldListingBrokerContactTracker(appConfig, page).trackContactFormSubmit(
                    destination.origin as BrokerContactOrigin.SoldListingBrokerContactOrigin,
                    isSold,
                )
            }

            onNavigateBack()

            navigate(
                BrokerContactFormConfirmation(email),
            )
        },
        onRetry = {
            viewModel.onEvent(ListingBrokerContactFormViewModel.Action.Retry)
        },
    )
}

/**
 * Maps the form state to UI and owns the sheet state and the coroutine scope used to animate
 * closing. VerificationRequired and Confirmed draw nothing. They only fire their navigation
 * callback from an effect, so a recomposition alone does not repeat it.
 */
@Composable
private fun ListingBrokerContactFormRoute(
    uiState: ListingBrokerContactFormViewModel.UiState,
    onFormUpdate: (ContactFormAction) -> Unit,
    onSubmit: (email: String) -> Unit,
    onLoginClick: () -> Unit,
    onNavigateBack: () -> Unit,
    onVerificationRequired: (email: String) -> Unit,
    onShowConfirmationOfDelivery: (email: String, listingPage: ListingOrSoldPage, isSold: Boolean) -> Unit,
    onRetry: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded opens the sheet straight to full height with no half-open stop. Both
    // the error sheet and the loaded sheet share this one state, so dismissing either one animates
    // the same sheet.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    when (uiState) {
        // Initial is drawn as a network error with retry under a plain title, since this state
        // carries no branding. Retry sends Action.Retry to the view model.
        ListingBrokerContactFormViewModel.UiState.Initial -> {
            NestBottomSheet(
                bottomSheetContent = BottomSheetContent.Regular(
                    stringResource(Strings.broker_contact_form_sheet_title),
                ),
                showDragHandle = false,
                sheetState = bottomSheetState,
                dismissAction = {
                    ListingBrokerContactFormRouteOnCloseSheet(
                        scope = scope,
                        state = bottomSheetState,
                        onNavigateBack = onNavigateBack,
                    )
                },
                content = {
                    ErrorRetryView(
                        modifier = Modifier.padding(this),
                        errorMessage = stringResource(Strings.common_network_error),
                        onRetry = { onRetry() },
                    )
                },
            )
        }

        // No sheet is drawn while loading, so the dialog stays on the back stack with nothing
        // visible until the state changes.
        ListingBrokerContactFormViewModel.UiState.Loading -> Unit

        is ListingBrokerContactFormViewModel.UiState.Loaded -> {
            BrokerContactFormBottomSheet(
                uiState = uiState,
                bottomSheetState = bottomSheetState,
                onCloseSheet = {
                    ListingBrokerContactFormRouteOnCloseSheet(
                        scope = scope,
                        state = bottomSheetState,
                        onNavigateBack = onNavigateBack,
                    )
                },
                onSubmit = onSubmit,
                onFormUpdate = onFormUpdate,
                onLoginClick = onLoginClick,
                onRetry = onRetry,
            )
        }

        is ListingBrokerContactFormViewModel.UiState.VerificationRequired -> {
            // Keyed on the email, so recompositions with the same email don't navigate again,
            // while a different email would relaunch the effect.
            LaunchedEffect(uiState.email) {
                onVerificationRequired(uiState.email)
            }
        }

        is ListingBrokerContactFormViewModel.UiState.Confirmed -> {
            // Keyed on the whole state object, so tracking and navigation run once per distinct
            // confirmed state, not on every recomposition. phoneNumberProvided is handed on as the
            // callback's third argument.
            LaunchedEffect(uiState) {
                onShowConfirmationOfDelivery(uiState.email, uiState.listingPage, uiState.phoneNumberProvided)
            }
        }
    }
}

/**
 * Draws the loaded form with branding. The footer holds the agreement box and the submit button,
 * and the content holds the broker card, the listing summary and the fields. Both read the same
 * uiState.form, and agreement edits go back as ContactFormAction.AgreementChanged.
 */
@Composable
private fun BrokerContactFormBottomSheet(
    uiState: ListingBrokerContactFormViewModel.UiState.Loaded,
    bottomSheetState: SheetState,
    onCloseSheet: () -> Unit,
    onSubmit: (email: String) -> Unit,
    onFormUpdate: (ContactFormAction) -> Unit,
    onLoginClick: () -> Unit,
    onRetry: () -> Unit,
) {
    // When the form has no agreement field, requireAgreementField yields null, so the box shows
    // unchecked with no error. A null streetAddress is passed on as an empty string, and rooms,
    // area and price are joined into one description by getFormattedListingDescription.
    NestBottomSheet(
        bottomSheetContent = BrandingState.getBrandedBottomSheetVariant(
            uiState.branding,
            Strings.broker_contact_form_sheet_title,
        ),
        showDragHandle = true,
        sheetState = bottomSheetState,
        footer = {
            ContactFormFooter(
                modifier = Modifier.padding(this),
                onSubmit = { onSubmit(it) },
                isAgreementChecked = uiState.form.requireAgreementField()?.value ?: false,
                showAgreementError = uiState.form.requireAgreementField()?.showValidationError ?: false,
                onAgreementChanged = {
                    onFormUpdate(ContactFormAction.AgreementChanged(it))
                },
                isLoading = uiState.isSubmitting,
            )
        },
        dismissAction = onCloseSheet,
        content = {
            ListingBrokerContactFormScreen(
                uiState.brokerName,
                uiState.brokerLogoUrl,
                uiState.agencyName,
                uiState.agencyUrl,
                uiState.streetAddress ?: "",
                getFormattedListingDescription(
                    uiState.numberOfRooms,
                    uiState.formattedLivingArea,
                    uiState.askingPrice,
                ),
                uiState.prefilledInfo,
                uiState.isIndividualBroker,
                uiState.isLoggedIn,
                uiState.hasPhoneNumberOnAccount,
                uiState.form,
                uiState.serverErrors,
                onFormUpdate,
                onRetry,
                onLoginClick,
            )
        },
    )
}

/**
 * Hides the sheet and only then pops, because hide suspends until the slide-out ends and popping
 * first would drop the dialog without the animation. The coroutine runs in the composition's
 * scope; if that scope is cancelled during the hide, onNavigateBack is never called.
 */
private fun ListingBrokerContactFormRouteOnCloseSheet(
    scope: CoroutineScope,
    state: SheetState,
    onNavigateBack: () -> Unit,
) {
    scope.launch {
        state.hide()
        onNavigateBack()
    }
}

/**
 * Builds the options view model and binds each contact click to its tracking event, which runs
 * before the caller's action. It is public, unlike the other routes here, and takes any
 * BrokerContactOptions route together with a login action chosen by the destination.
 */
@Composable
fun BrokerContactOptionsRoute(
    destination: BrokerContactOptions,
    savedStateRegistry: SavedStateRegistry,
    onNavigateBack: () -> Unit,
    onSmsClick: (String, String?, String?) -> Unit,
    onCallClick: (String) -> Unit,
    onLoginClick: () -> Unit,
) {
    val viewModel = hiltViewModel<BrokerContactOptionsViewModel, BrokerContactOptionsViewModel.ViewModelFactory>(
        creationCallback = {
            it.create(destination, savedStateRegistry)
        }
    )
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val appConfig = LocalAppConfig.current

    // Tracking callbacks for login, SMS and call clicks plus the tracked page, per kind of origin
    val (trackLogin, trackSms, trackCall, page) = remember(destination.trackingParameters) {
        // The trackers are built once per trackingParameters value. appConfig is not a remember
        // key, so they keep the config read at that first composition. The listing and
        // sold-listing trackers get only the origin, while the recommended-broker tracker gets the
        // whole parameters object.
        when (val trackingParameters = destination.trackingParameters) {
            is BrokerContactTrackingParameters.ListingBrokerContactTrackingParameters -> {
                val tracker = BrokerContactTracker(appConfig, trackingParameters.page)
                Quadruple<() -> Unit, () -> Unit, () -> Unit, BrokerClickPage>(
                    { tracker.trackContactForm(trackingParameters.origin) },
                    { tracker.trackSms(trackingParameters.origin) },
                    { tracker.trackCall(trackingParameters.origin) },
                    trackingParameters.page,
                )
            }

            is BrokerContactTrackingParameters.SoldListingBrokerContactTrackingParameters -> {
                val tracker = SoldListingBrokerContactTracker(appConfig, trackingParameters.page)
                Quadruple<() -> Unit, () -> Unit, () -> Unit, BrokerClickPage>(
                    { tracker.trackContactForm(trackingParameters.origin) },
                    { tracker.trackSms(trackingParameters.origin) },
                    { tracker.trackCall(trackingParameters.origin) },
                    trackingParameters.page,
                )
            }

            is BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters -> {
                val tracker = MyHomeBrokerContactTracker(appConfig, trackingParameters.page)
                Quadruple<() -> Unit, () -> Unit, () -> Unit, BrokerClickPage>(
                    { tracker.trackContactFormOpened(trackingParameters) },
                    { tracker.trackSmsContactClicked(trackingParameters) },
                    { tracker.trackPhoneContactClicked(trackingParameters) },
                    trackingParameters.page,
                )
            }
        }
    }

    // Each wrapper records its event and then forwards the same arguments unchanged. Retry goes
    // straight to the view model without tracking.
    ContactBrokerRoute(
        uiState = uiState,
        page = page,
        onNavigateBack = onNavigateBack,
        onLoginClick = {
            trackLogin()
            onLoginClick()
        },
        onSmsClick = { phoneNumber, brokerName, subject ->
            trackSms()
            onSmsClick(phoneNumber, brokerName, subject)
        },
        onCallClick = { phoneNumber ->
            trackCall()
            onCallClick(phoneNumber)
        },
        onRetry = {
            viewModel.onEvent(BrokerContactOptionsViewModel.Action.Retry)
        },
    )
}

/**
 * Maps the options state to a sheet. Unavailable shows a network error with retry, and Loading
 * draws nothing. Loaded shows the broker card, where each action is live only when it can actually
 * be done.
 */
@Composable
private fun ContactBrokerRoute(
    uiState: BrokerContactOptionsViewModel.UiState,
    page: BrokerClickPage,
    onNavigateBack: () -> Unit,
    onLoginClick: () -> Unit,
    onSmsClick: (String, String?, String?) -> Unit,
    onCallClick: (String) -> Unit,
    onRetry: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    when (uiState) {
        BrokerContactOptionsViewModel.UiState.Unavailable -> {
            NestBottomSheet(
                bottomSheetContent = BottomSheetContent.Regular(
                    stringResource(Strings.broker_contact_form_sheet_title),
                ),
                showDragHandle = false,
                sheetState = bottomSheetState,
                dismissAction = {
                    ContactBrokerRouteOnCloseSheet(
                        scope = scope,
                        state = bottomSheetState,
                        onNavigateBack = onNavigateBack,
                    )
                },
                content = {
                    ErrorRetryView(
                        errorMessage = stringResource(Strings.common_network_error),
                        modifier = Modifier.padding(this),
                        onRetry = { onRetry() },
                    )
                },
            )
        }

        BrokerContactOptionsViewModel.UiState.Loading -> Unit

        is BrokerContactOptionsViewModel.UiState.Loaded -> {
            // Each contact action below is offered only when its number exists and the matching
            // check here is true.
            val canDialPhoneNumber = rememberCanDialPhoneNumber()
            val canSendSms = rememberCanSendSmsToPhoneNumber()

            // The branded variant is chosen from uiState.branding. The card receives non-null
            // lambdas, so an unavailable action becomes a no-op instead of being left out.
            NestBottomSheet(
                bottomSheetContent = BrandingState.getBrandedBottomSheetVariant(
                    uiState.branding,
                    Strings.broker_contact_form_sheet_title,
                ),
                showDragHandle = false,
                sheetState = bottomSheetState,
                dismissAction = {
                    ContactBrokerRouteOnCloseSheet(
                        scope = scope,
                        state = bottomSheetState,
                        onNavigateBack = onNavigateBack,
                    )
                },
                content = {
                    val modifier = Modifier.padding(this)
                    val onLoginClickOrNull = if (uiState.canOpenContactForm) onLoginClick else null

                    val mobilePhoneNumber = uiState.textMessageNumber?.takeIf { canSendSms }
                    val onSmsClickOrNull = if (mobilePhoneNumber != null) {
                        {
                            // The SMS body names the listing's address and its link.
                            onSmsClick(
                                mobilePhoneNumber,
                                uiState.address,
                                uiState.listingTorlenorUrl,
                            )
                        }
                    } else {
                        // With no usable SMS number, mobilePhoneNumber is null as well, so the
                        // card gets no SMS number and the click falls back to a no-op. For
                        // example, a textMessageNumber of "0700" with canSendSms false gives
                        // mobilePhoneNumber null.
                        null
                    }

                    val phoneNumber = uiState.phoneNumber?.takeIf { canDialPhoneNumber }
                    val onCallClickOrNull = if (phoneNumber != null) {
                        { onCallClick(phoneNumber) }
                    } else {
                        // Calls work the same way: a missing phoneNumber or a device that can't
                        // dial gives a null number and a no-op click. The login click is likewise
                        // a no-op when canOpenContactForm is false.
                        null
                    }

                    ListingBrokerContactSelectionModal(
                        phoneNumber,
                        uiState.brokerImageUrl,
                        uiState.brokerName,
                        mobilePhoneNumber,
                        uiState.brokerAgencyName,
                        onCallClickOrNull ?: {},
                        onSmsClickOrNull ?: {},
                        onLoginClickOrNull ?: {},
                        page,
                        modifier,
                    )
                },
            )
        }
    }
}

/**
 * Uses the same hide-then-pop order as the form sheet, here for the options sheet, with the same
 * loss of onNavigateBack if the scope is cancelled during the hide.
 */
private fun ContactBrokerRouteOnCloseSheet(
    scope: CoroutineScope,
    state: SheetState,
    onNavigateBack: () -> Unit,
) {
    scope.launch {
        state.hide()
        onNavigateBack()
    }
}

/**
 * Drives the follow-selling-price form through its states. Loaded shows the form, Confirmed tracks
 * the submit and shows a confirmation, Initial shows a network error with retry, and Loading draws
 * nothing. Unlike the broker form, the confirmation is drawn inside this same dialog instead of
 * navigating onward, and it reuses the same sheet state.
 */
@Composable
private fun FollowSellingPriceContactFormRoute(
    entry: NavBackStackEntry,
    onNavigateBack: () -> Unit,
    onLoginClick: () -> Unit,
) {
    // The route is decoded inside creationCallback, so decoding only happens when Hilt creates a
    // new instance for this entry.
    val viewModel = hiltViewModel<FollowSellingPriceContactFormViewModel, FollowSellingPriceContactFormViewModel.ViewModelFactory>(
        creationCallback = {
            it.create(
                entry.toRoute<FollowSellingPriceContactForm>(),
                entry.savedStateRegistry,
            )
        }
    )
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // uiState is a delegated property, so it is copied into state to allow smart casts in each
    // branch.
    when (val state = uiState) {
        is FollowSellingPriceContactFormViewModel.UiState.Loaded -> {
            // Without an address, the title is the variant that has no address in it.
            val title = state.streetAddress?.let {
                stringResource(Strings.watch_sold_price_at, it)
            } ?: stringResource(Strings.watch_sold_price)
            NestBottomSheet(
                bottomSheetContent = BottomSheetContent.Regular(title),
                showDragHandle = true,
                sheetState = bottomSheetState,
                footer = {
                    ContactFormFooter(
                        modifier = Modifier.padding(this),
                        onSubmit = {
                            viewModel.onEvent(FollowSellingPriceContactFormViewModel.Event.Submit(it))
                        },
                        buttonLabel = stringResource(Strings.watch_sold_price_submit_text),
                        isAgreementChecked = state.form.requireAgreementField()?.value ?: false,
                        showAgreementError = state.form.requireAgreementField()?.showValidationError ?: false,
                        onAgreementChanged = {
                            viewModel.onEvent(
                                FollowSellingPriceContactFormViewModel.Event.FormUpdate(ContactFormAction.AgreementChanged(it))
                            )
                        },
                        isLoading = state.isSubmitting,
                    )
                },
                dismissAction = {
                    FollowSellingPriceContactFormRouteOnCloseSheet(
                        scope = scope,
                        state = bottomSheetState,
                        onNavigateBack = onNavigateBack,
                    )
                },
                content = {
                    FollowSellingPriceContactFormScreen(
                        state.form,
                        state.brokerAgencyName,
                        state.brokerUrl,
                        state.prefilledInfo,
                        state.isLoggedIn,
                        state.serverErrors.isEmpty(),
                        state.serverErrors,
                        {
                            // Form edits go to the view model as Event.FormUpdate. The next lambda
                            // closes through the same hide-then-pop path as the dismiss action.
                            // The flag before serverErrors is true only when that list is empty.
                            viewModel.onEvent(FollowSellingPriceContactFormViewModel.Event.FormUpdate(it))
                        },
                        {
                            FollowSellingPriceContactFormRouteOnCloseSheet(
                                scope = scope,
                                state = bottomSheetState,
                                onNavigateBack = onNavigateBack,
                            )
                        },
                        onLoginClick,
                    )
                },
            )
        }

        is FollowSellingPriceContactFormViewModel.UiState.Confirmed -> {
            // The tracker is rebuilt on every recomposition, but the effect below keeps the
            // instance it captured when it launched.
            val trackerCompanion = BrokerContactTracker(
                LocalAppConfig.current,
                state.listingPage,
            )

            // Keyed on the confirmed state, so the submit is tracked once per distinct state. It
            // uses the fixed WATCH_SELLING_PRICE origin and passes phoneNumberProvided as the
            // second argument.
            LaunchedEffect(state) {
                trackerCompanion.trackContactFormSubmit(
                    BrokerContactOrigin.ListingBrokerContactOrigin.WATCH_SELLING_PRICE,
                    state.phoneNumberProvided,
                )
            }

            NestBottomSheet(
                showDragHandle = false,
                sheetState = bottomSheetState,
                title = stringResource(Strings.watch_sold_price_confirmation_title),
                dismissAction = {
                    FollowSellingPriceContactFormRouteOnCloseSheet(
                        scope = scope,
                        state = bottomSheetState,
                        onNavigateBack = onNavigateBack,
                    )
                },
                content = {
                    FollowSellingPriceConfirmationScreen(
                        brokerName = state.brokerName,
                        agencyName = state.brokerAgencyName,
                        imageUrl = state.brokerLogoUrl,
                        modifier = Modifier.padding(this),
                    )
                },
            )
        }

        // Initial shows a network error with retry. Retry sends Event.Retry, and the sheet title
        // is the plain form title.
        FollowSellingPriceContactFormViewModel.UiState.Initial -> {
            NestBottomSheet(
                bottomSheetContent = BottomSheetContent.Regular(
                    stringResource(Strings.broker_contact_form_sheet_title),
                ),
                showDragHandle = false,
                sheetState = bottomSheetState,
                dismissAction = {
                    FollowSellingPriceContactFormRouteOnCloseSheet(
                        scope = scope,
                        state = bottomSheetState,
                        onNavigateBack = onNavigateBack,
                    )
                },
                content = {
                    ErrorRetryView(
                        modifier = Modifier.padding(this),
                        errorMessage = stringResource(Strings.common_network_error),
                        onRetry = {
                            viewModel.onEvent(FollowSellingPriceContactFormViewModel.Event.Retry)
                        },
                    )
                },
            )
        }

        // Nothing is drawn while loading, so the dialog entry stays with no visible sheet until
        // the state moves on.
        FollowSellingPriceContactFormViewModel.UiState.Loading -> Unit
    }
}

/**
 * Hides the follow-selling-price sheet, then pops. Every close path in that route, including the
 * screen's own close lambda, goes through here.
 */
private fun FollowSellingPriceContactFormRouteOnCloseSheet(
    scope: CoroutineScope,
    state: SheetState,
    onNavigateBack: () -> Unit,
) {
    scope.launch {
        state.hide()
        onNavigateBack()
    }
}

// Navigation argument type that carries a serializable value as URL-safe Base64 encoded JSON.
internal inline fun <reified T : Any> serializableType(
    isOptional: Boolean = false
) = object : NavType<T>(isOptional) {

    // put stores the encoded string under the key. get returns null when the bundle has no string
    // for that key, and otherwise decodes it.
    override fun put(bundle: Bundle, key: String, value: T) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun get(bundle: Bundle, key: String): T? {
        return bundle.getString(key)?.let { parseValue(value = it) }
    }

    @OptIn(ExperimentalEncodingApi::class)
    override fun parseValue(value: String): T {
        // Reverses serializeAsValue: it decodes the URL-safe Base64 to bytes, reads them as UTF-8
        // text, then parses that text as JSON into T. Malformed Base64 throws
        // IllegalArgumentException, and JSON that doesn't fit T throws a SerializationException.
        return Json.decodeFromString<T>(string = Base64.UrlSafe.decode(value).decodeToString())
    }

    @OptIn(ExperimentalEncodingApi::class)
    override fun serializeAsValue(value: T): String {
        // Encodes T to JSON with the default Json settings, then to URL-safe Base64, so '+' and
        // '/' never appear in the route string. The reified T lets both directions find T's
        // serializer without it being passed in.
        return Base64.UrlSafe.encode(Json.encodeToString<T>(value = value).encodeToByteArray())
    }
}
