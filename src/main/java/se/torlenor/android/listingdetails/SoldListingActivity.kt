/*
 * Shows a sold property listing as a Compose screen and handles the flows that start from it.
 * onCreate puts the injected trackers and image scaler into composition locals and renders a
 * remembered OnCreateContent. Two result launchers feed state back: the image gallery writes the
 * chosen image index into initialIndex, and the login flow either refreshes
 * listingContactFormViewModel or calls onError. SoldBottomSheetLayouts picks a sheet from a
 * CurrentScreen value. For the two contact-form screens it then switches on the view model's form
 * UI state to show the form, the verification step or the confirmation.
 */
package se.torlenor.android.listingdetails

import unnamed.BaseActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import se.torlenor.android.R.string as FilterStringResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.torlenor.android.domain.imagescaler.ImageScaler
import se.torlenor.android.account.login.LoginUseCase
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.broker.contact.ui.ContactFormConfirmation
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.LocalGa4Tracker as LocalGa4TrackerProvider
import se.torlenor.android.common.analytics.snowplow.SnowplowTrackerLocal as LocalSnowplowTrackerProvider
import se.torlenor.android.common.analytics.snowplow.SnowplowTracker
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.domain.dtos.ContactFormUiState
import se.torlenor.android.listingdetails.listing.ui.contactform.ContactFormChange
import se.torlenor.android.listingdetails.listing.viewmodel.ListingContactFormViewModel
import se.torlenor.android.listingdetails.viewmodel.SoldListingViewModel
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonLayout
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttondocked.ButtonDockedCheckbox
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDocked
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupItem
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import se.torlenor.android.ui.nest.theme.NestApp
import listings.SoldListing
import se.torlenor.android.ui.components.scaffold.LocalImageScaler as ImageScalerLocals
import tracking.Ga4EventTracker
import tracking.SnowplowEventTracker
import se.torlenor.android.core.browser.OpenWebContent

/**
 * Activity for displaying details about a sold property.
 */
@AndroidEntryPoint
class SoldListingActivity : BaseActivity() {
    @Inject
    lateinit var appConfiguration: TorlenorAppConfiguration

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var consentsRepository: ConsentsRepository

    /**
     * Handed to composables through LocalGa4TrackerProvider in onCreate.
     */
    @Inject
    lateinit var ga4: Ga4Tracker

    @Inject
    lateinit var ga4tracker: Ga4EventTracker

    /**
     * Handed to composables through LocalSnowplowTrackerProvider in onCreate.
     */
    @Inject
    lateinit var snowplow: SnowplowTracker

    @Inject
    lateinit var snowplowTracker: SnowplowEventTracker

    /**
     * Handed to composables through ImageScalerLocals in onCreate.
     */
    @Inject
    lateinit var imageScaler: ImageScaler

    /**
     * The viewModels delegate creates this lazily on first access, scopes it to the activity and
     * keeps the same instance across configuration changes.
     */
    internal val viewModel by viewModels<SoldListingViewModel>()
    @Inject
    lateinit var loginUseCase: LoginUseCase

    /**
     * One instance serves both contact-form screens and the login callback, so a login result
     * updates whichever form is showing.
     */
    internal val listingContactFormViewModel by viewModels<ListingContactFormViewModel>()

    @Inject
    lateinit var openWebContent: OpenWebContent

    /**
     * Set by the screen's content; a no-op until then, as when contactFormLoginLauncher delivers a
     * result to a recreated activity. SoldBottomSheetLayouts takes its own onLoginError and does
     * not read this field.
     */
    var onError: () -> Unit = {}

    /**
     * The image index that the gallery last reported back. It starts at 0 and is only written by
     * requestLauncher's callback.
     */
    internal val initialIndex = MutableStateFlow(0)
    /**
     * Registered as a field initializer, because the Activity Result API needs launchers
     * registered before the activity reaches STARTED.
     */
    private val requestLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val index = result.data?.getIntExtra(
            "selectedImage",
            0
        ) ?: 0
        initialIndex.value = index
    }

    /**
     * Opens the full-screen gallery at imageIndex, using the sold listing's images and
     * authorization key, and expects a result through requestLauncher.
     */
    fun openImageGallery(imageIndex: Int, soldListing: SoldListing) {
        // listingId and brokerId are passed as null for sold listings, and a null listingAddress
        // is sent as an empty string.
        val intent = ImageGalleryActivity.createIntent(
            context = this@SoldListingActivity,
            imageIndex = imageIndex,
            images = soldListing.imageUrls,
            authorizationKey = soldListing.authorizationKey,
            listingId = null,
            brokerId = null,
            listingAddress = soldListing.listingAddress ?: "",
            endDate = soldListing.endDate,
        )
        // Launching through requestLauncher rather than startActivity is what lets the gallery's
        // selected index come back into initialIndex.
        requestLauncher.launch(intent)
    }

    fun openPropertyDetailPage(propertyId: String) {
        // Opens the regular listing screen for the given property id.
        ListingActivity.launch(this, propertyId)
    }

    /**
     * Login results land here. A null data intent, for example when the user backs out of login,
     * is treated as a failure and calls onError.
     */
    internal val contactFormLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // onError is read when the result arrives, so whatever callback the content has set by
        // then receives login failures.
        if (data != null) {
            // On success the contact form view model refreshes the form with the logged-in state.
            loginUseCase.handleLauncherResult(
                intent = data,
                authenticationOrigin = Ga4TrackingAuthenticateOrigin.PROPERTY_DETAILS,
                onSuccess = { listingContactFormViewModel.updateContactFormAfterLogin() },
                onError = onError,
            )
        } else {
            onError()
        }
    }

    /**
     * Renders the bottom sheet or dialog for currentScreen. The callbacks come from the caller,
     * and the sheet's visibility is not handled here. onLoginError is passed down to the form
     * content, while dismissals go to onCloseClick.
     */
    @Composable
    fun SoldBottomSheetLayouts(
        currentScreen: CurrentScreen,
        soldListing: SoldListing,
        onLoginError: () -> Unit,
        onCloseClick: () -> Unit,
        onSmsClick: () -> Unit,
        onCallClick: () -> Unit,
        onFormClick: () -> Unit,
    ) {
        // Every CurrentScreen subtype has a branch, so adding a subtype makes this when stop
        // compiling until it is handled.
        when (currentScreen) {
            is CurrentScreen.ImageRightsInfo -> {
                // The two info dialogs are wrapped in NestApp here. The contact sheets below are
                // rendered without that wrapper.
                NestApp {
                    NoImagesBottomSheet { onCloseClick() }.NoImagesDialog()
                }
            }

            is CurrentScreen.ServiceCostsInfo -> {
                NestApp {
                    ServicesCostBottomSheet { onCloseClick() }.ServicesCostDialog()
                }
            }

            is CurrentScreen.ContactBroker -> {
                // The contact-choice sheet only forwards the call, SMS and write-message
                // callbacks. The choice of the next screen belongs to the caller.
                NestBottomSheet(
                    goodHeightForContentInlineSheetIsSensitiveData = false,
                    sheetTitle = stringResource(FilterStringResources.broker_contact_form_sheet_title),
                    content = {
                        BrokerContactSelectionContent(
                            soldListing = soldListing,
                            onTryCallBrokerClick = onCallClick,
                            onSendTextClick = onSmsClick,
                            onWriteMessageClick = onFormClick,
                        ).BrokerContactSelection()
                    },
                    onDismiss = onCloseClick,
                )
            }

            is CurrentScreen.AgencyContactForm -> {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so the sheet shows the last value while the activity is in the
                // background.
                val formState = listingContactFormViewModel.contactFormUiState.collectAsStateWithLifecycle()
                val state = listingContactFormViewModel.contactFormState.collectAsStateWithLifecycle()
                val userInfo = listingContactFormViewModel.userInfo.collectAsStateWithLifecycle()
                val isAuthenticated = listingContactFormViewModel.isAuthenticated.collectAsStateWithLifecycle()
                val isPhoneNumberAvailable =
                    listingContactFormViewModel.isPhoneNumberAvailableOnUserAccount.collectAsStateWithLifecycle()
                // Binding formState.value to newState lets each branch use the smart-cast subtype,
                // for example FormShown passed to AgencyFormSheetContent.
                when (val newState = formState.value) {
                    is ContactFormUiState.FormShown -> {
                        // The form sheet sets the sensitive-data flag to true, while the choice
                        // and verification sheets set it to false.
                        NestBottomSheet(
                            goodHeightForContentInlineSheetIsSensitiveData = true,
                            sheetTitle = stringResource(FilterStringResources.broker_contact_agency_form_sheet_title),
                            content = {
                                AgencyFormSheetContent(
                                    soldListing = soldListing,
                                    state = newState,
                                    activity = this@SoldListingActivity,
                                    onError = onLoginError,
                                    contactFormState = state,
                                    userInfo = userInfo,
                                    isAuthenticated = isAuthenticated,
                                    isPhoneNumberAvailable = isPhoneNumberAvailable
                                )
                            },
                            bottomContent = {
                                NestButtonDocked(
                                    orientation = ButtonGroupOrientation.Horizontal,
                                    showDivider = true,
                                    buttons = listOf(
                                        ButtonGroupItem(
                                            stringResource(FilterStringResources.broker_contact_form_send),
                                            ButtonVariant.Primary,
                                            {
                                                // getString is used rather than stringResource
                                                // because this runs in a click callback outside
                                                // composition. The localized text is what the view
                                                // model receives as its error message.
                                                listingContactFormViewModel.handleListingContactFormSubmit(
                                                    getString(FilterStringResources.broker_contact_form_error)
                                                )
                                            },
                                            ButtonLayout.Default,
                                        )
                                    ),
                                    checkbox = ButtonDockedCheckbox(
                                        stringResource(FilterStringResources.broker_contact_form_agreement_confirmation),
                                        if (state.value.showAgreementError) {
                                            // The agreement error text shows only while
                                            // showAgreementError is set. The checkbox callback
                                            // ignores the value it is given and sends the negation
                                            // of the current agreementAccepted, so each tap flips
                                            // the stored state.
                                            stringResource(FilterStringResources.broker_contact_form_agreement_error)
                                        } else {
                                            // Passing null for the error text hides the message
                                            // under the checkbox.
                                            null
                                        },
                                        state.value.agreementAccepted,
                                        { _ ->
                                            listingContactFormViewModel.handleListingContactFormUpdate(
                                                ContactFormChange.ContactFormUpdate(!state.value.agreementAccepted)
                                            )
                                        },
                                        false,
                                        state.value.showAgreementError,
                                        "broker_contact_form_terms_and_conditions",
                                    ),
                                )
                            },
                            onDismiss = onCloseClick,
                        )
                    }

                    is ContactFormUiState.MessageSentState -> {
                        // After a send reaches MessageSentState, the verification content gets the
                        // State object itself rather than its value, so it recomposes as the form
                        // state changes.
                        NestBottomSheet(
                            goodHeightForContentInlineSheetIsSensitiveData = false,
                            sheetTitle = stringResource(FilterStringResources.broker_contact_verify_title),
                            content = {
                                ContactVerificationContent(
                                    formState = formState
                                ).ContactVerification()
                            },
                            onDismiss = onCloseClick,
                        )
                    }

                    is ContactFormUiState.ConfirmationShown -> {
                        // The confirmation is drawn directly, not inside a bottom sheet. A null
                        // message becomes an empty string. Any other form state renders nothing.
                        ContactFormConfirmation(newState.message.orEmpty(), withPadding = true)
                    }

                    else -> {}
                }
            }

            is CurrentScreen.ContactForm -> {
                // Mirrors the agency branch step for step. It differs in the sheet title, in using
                // ContactFormSheetContent with positional arguments, and in using
                // SoldBottomSheetVerificationContent for the verification step.
                val formState = listingContactFormViewModel.contactFormUiState.collectAsStateWithLifecycle()
                val state = listingContactFormViewModel.contactFormState.collectAsStateWithLifecycle()
                val userInfo = listingContactFormViewModel.userInfo.collectAsStateWithLifecycle()
                val isAuthenticated =
                    listingContactFormViewModel.isAuthenticated.collectAsStateWithLifecycle()
                val isPhoneNumberAvailable =
                    listingContactFormViewModel.isPhoneNumberAvailableOnUserAccount.collectAsStateWithLifecycle()
                // Same state switch as the agency form: form, then verification, then
                // confirmation, with other states drawing nothing.
                when (val newState = formState.value) {
                    is ContactFormUiState.FormShown -> {
                        // The title here is the general broker form title rather than the agency
                        // one.
                        NestBottomSheet(
                            goodHeightForContentInlineSheetIsSensitiveData = true,
                            sheetTitle = stringResource(FilterStringResources.broker_contact_form_sheet_title),
                            content = {
                                ContactFormSheetContent(
                                    newState,
                                    soldListing,
                                    this@SoldListingActivity,
                                    onLoginError,
                                    state,
                                    userInfo,
                                    isAuthenticated,
                                    isPhoneNumberAvailable
                                )
                            },
                            bottomContent = {
                                NestButtonDocked(
                                    orientation = ButtonGroupOrientation.Horizontal,
                                    showDivider = true,
                                    buttons = listOf(
                                        ButtonGroupItem(
                                            stringResource(FilterStringResources.broker_contact_form_send),
                                            ButtonVariant.Primary,
                                            {
                                                // Submission goes through the same view model call
                                                // as the agency form, with the same localized error
                                                // text.
                                                listingContactFormViewModel.handleListingContactFormSubmit(
                                                    getString(FilterStringResources.broker_contact_form_error)
                                                )
                                            },
                                            ButtonLayout.Default,
                                        )
                                    ),
                                    checkbox = ButtonDockedCheckbox(
                                        stringResource(FilterStringResources.broker_contact_form_agreement_confirmation),
                                        if (state.value.showAgreementError) {
                                            // Shown only while the view model flags the agreement
                                            // as missing.
                                            stringResource(FilterStringResources.broker_contact_form_agreement_error)
                                        } else {
                                            // null keeps the checkbox free of error text.
                                            null
                                        },
                                        state.value.agreementAccepted,
                                        { _ ->
                                            listingContactFormViewModel.handleListingContactFormUpdate(
                                                ContactFormChange.ContactFormUpdate(!state.value.agreementAccepted)
                                            )
                                        },
                                        false,
                                        state.value.showAgreementError,
                                        "broker_contact_form_terms_and_conditions",
                                    ),
                                )
                            },
                            onDismiss = onCloseClick,
                        )
                    }

                    is ContactFormUiState.MessageSentState -> {
                        // The verification sheet is titled with the verify string and uses its own
                        // content composable, again given the whole State.
                        NestBottomSheet(
                            goodHeightForContentInlineSheetIsSensitiveData = false,
                            sheetTitle = stringResource(FilterStringResources.broker_contact_verify_title),
                            content = {
                                SoldBottomSheetVerificationContent(
                                    formState = formState
                                ).Content()
                            },
                            onDismiss = onCloseClick,
                        )
                    }

                    is ContactFormUiState.ConfirmationShown -> {
                        // A null confirmation message is shown as an empty string.
                        ContactFormConfirmation(
                            message = newState.message.orEmpty(), withPadding = true
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The lint rule is suppressed because phones are locked to portrait in code below.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, so the window is configured before the
        // activity sets any content.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // On phones the screen is forced to portrait. Tablets keep the default rotation.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        lifecycleScope.launch {
            // repeatOnLifecycle(CREATED) runs the block once the activity is created and cancels
            // it when the activity is destroyed. It reruns only if the lifecycle drops below
            // CREATED and comes back.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Runs the consent observer for this activity inside that lifecycle-bound
                // coroutine.
                ConsentStateObserver(this@SoldListingActivity)
            }
        }

        setContent {
            // Composables under this provider read the GA4 tracker, the Snowplow tracker and the
            // image scaler from composition locals instead of taking them as parameters.
            CompositionLocalProvider(
                LocalGa4TrackerProvider provides ga4,
                LocalSnowplowTrackerProvider provides snowplow,
                ImageScalerLocals provides imageScaler
            ) {
                // remember keeps one OnCreateContent instance across recompositions. It is built
                // with this activity and two empty callbacks.
                val nestBottomSheetWithin = remember {
                    OnCreateContent(
                        this@SoldListingActivity,
                        {},
                        {}
                    )
                }
                // Everything the screen shows is rendered by this call on the remembered content
                // object.
                nestBottomSheetWithin.composeTorlenorApp()
            }
        }
    }

    /**
     * The screens that SoldBottomSheetLayouts can show. Each one is a singleton data object, so
     * values compare by type and can be matched with is.
     */
    sealed class CurrentScreen {
        data object ContactBroker : CurrentScreen()
        data object ContactForm : CurrentScreen()
        data object AgencyContactForm : CurrentScreen()
        data object ImageRightsInfo : CurrentScreen()
        data object ServiceCostsInfo : CurrentScreen()
    }


    companion object {
        /**
         * Extra key for the listing id that launch puts in the intent. Code that reads the id back
         * must use the same key.
         */
        const val LISTING_ID_KEY = "listingId"

        /**
         * Launch this activity with the given listing [listingId].
         */
        fun launch(context: Context, listingId: String) {
            // Builds an explicit intent for this activity, adds the listing id under
            // LISTING_ID_KEY and starts it from the given context.
            val intent = Intent(context, SoldListingActivity::class.java)
            intent.putExtra(LISTING_ID_KEY, listingId)
            context.startActivity(intent)
        }
    }
}
