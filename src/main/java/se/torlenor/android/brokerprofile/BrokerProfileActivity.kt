/*
 * Shows a broker's profile screen and, on request, a contact form in a modal bottom sheet.
 * onCreate asks the profile view model to load the broker named by the intent extra on first
 * creation only. It then marks the contact form view model as a broker form and composes the
 * screen from the profile view model's details and statistic flows. The screen reports a chosen
 * sheet through onSheetItemSelected, which shows the bottom sheet. The sheet passes form actions,
 * enquiry type choices, updates and submission on to the contact form view model, and createIntent
 * builds the intent carrying the required broker id.
 */
package se.torlenor.android.brokerprofile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.ContactMethod
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import resources.R
import se.torlenor.android.brokercontact.ui.ContactFormModal
import se.torlenor.android.brokercontact.ui.ContactFormUiAction
import se.torlenor.android.brokercontact.viewmodel.BrokerContactFormViewModel
import se.torlenor.android.brokerprofile.viewmodel.BrokerProfileScreenViewModel
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.extensions.launchCallIntent
import se.torlenor.android.common.extensions.launchEmailIntent
import se.torlenor.android.common.extensions.launchSmsIntent
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.core.config.RemoteConfigManager

@AndroidEntryPoint
class BrokerProfileActivity : BaseBrokerProfileActivity() {
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * ContactForm is the only case, and the sheet content below shows the contact form without
     * reading which case is set.
     */
    sealed class BrokerSheetState {
        data object ContactForm : BrokerSheetState()
    }

    /**
     * Both view models are scoped to the activity through viewModels(), so they outlive
     * configuration changes and keep their loaded state across recreation.
     */
    internal val viewModel: BrokerProfileScreenViewModel by viewModels()
    internal val contactFormViewModel: BrokerContactFormViewModel by viewModels()

    /**
     * The click is tracked before the null check, so it is recorded even when phoneNumber is null
     * and no dialer opens.
     */
    private fun callBroker(phoneNumber: String?, brokerAgencyId: String, page: BrokerScreenPage) {
        viewModel.trackContactClick(ContactMethod.CALL, brokerAgencyId, page)
        phoneNumber?.let { launchCallIntent(phoneNumber) }
    }

    /**
     * As with calls, tracking happens first; a null email only skips the email intent.
     */
    private fun emailBroker(email: String?, brokerAgencyId: String, page: BrokerScreenPage) {
        viewModel.trackContactClick(ContactMethod.EMAIL, brokerAgencyId, page)
        email?.let { launchEmailIntent(it) }
    }

    /**
     * Tracks the click as SMS, then opens the messaging intent only when a number is present.
     */
    private fun smsBroker(phoneNumber: String?, brokerAgencyId: String, page: BrokerScreenPage) {
        viewModel.trackContactClick(ContactMethod.SMS, brokerAgencyId, page)
        phoneNumber?.let { launchSmsIntent(it) }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @SuppressLint("SourceLockedOrientationActivity", "CoroutineCreationDuringComposition")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep whatever orientation the system gives.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Loading runs only on a fresh start, because after recreation the retained view model
        // already holds the broker. checkNotNull throws IllegalStateException if the extra is
        // missing, so callers should start the activity through createIntent.
        if (savedInstanceState == null) {
            val brokerId = checkNotNull(intent.getStringExtra(INTENT_KEY_BROKERID))
            viewModel.initialize(brokerId)
        }

        // This runs on every creation, before content is set, so the modal's broker flag reads
        // true from the first frame.
        contactFormViewModel.setIsBrokerForm(true)

        setContent {
            // collectAsStateWithLifecycle pauses collection while the activity is below STARTED,
            // so hidden screens stop observing the flows.
            val detailsState = viewModel.details.collectAsStateWithLifecycle()
            val statisticState = viewModel.statistic.collectAsStateWithLifecycle()

            // Whether the bottom sheet is shown survives configuration changes, the selected sheet does not
            var showBottomSheet by rememberSaveable { mutableStateOf(false) }
            var sheetState by remember { mutableStateOf<BrokerSheetState?>(null) }

            // Closing only hides the sheet and leaves sheetState as it was.
            val closeSheet: () -> Unit = { showBottomSheet = false }
            val onSheetItemSelected: (BrokerSheetState) -> Unit = { sheet ->
                sheetState = sheet
                showBottomSheet = true
            }

            TorlenorApp3 {
                if (showBottomSheet) {
                    ModalBottomSheet(onDismissRequest = closeSheet) {
                        // Plain remember inside the sheet resets this to 0 each time the sheet
                        // opens. The form itself is told of selections through
                        // enquiryTypeSelected.
                        val selectedEnquiryType = remember { mutableIntStateOf(0) }
                        // These flows are collected inside the sheet, so they are observed only
                        // while it is shown.
                        val contactFormState = contactFormViewModel.contactFormState.collectAsStateWithLifecycle()
                        val contactFormUiState = contactFormViewModel.contactFormUiState.collectAsStateWithLifecycle()

                        TorlenorApp3 {
                            ContactFormModal(
                                contactFormValues = contactFormUiState.value,
                                contactFormState = contactFormState.value,
                                placePredictions = contactFormViewModel.placePredictions,
                                showProgressBar = contactFormViewModel.showProgressBar,
                                onContactFormUiAction = { action ->
                                    when (action) {
                                        is ContactFormUiAction.LocationPrediction -> contactFormViewModel.setLocationPrediction(action.value)
                                        is ContactFormUiAction.AutocompleteLocations -> contactFormViewModel.fetchAutocompleteLocations(
                                            action.value
                                        )
                                        else -> {}
                                    }
                                },
                                onEnquiryTypeSelected = {
                                    selectedEnquiryType.intValue = it
                                    contactFormViewModel.enquiryTypeSelected(it)
                                },
                                closeSheet = closeSheet,
                                broker = contactFormViewModel.isBrokerForm(),
                                onFormUpdateEvent = { contactFormViewModel.handleFormUpdateEvent(it) },
                                onFormSubmit = {
                                    val errorMessage = getString(R.string.broker_contact_form_error)
                                    contactFormViewModel.handleFormSubmit(errorMessage)
                                })
                        }
                    }
                }
            }
            TorlenorApp3 {
                ScaffoldContent(
                    context = this,
                    detailsState = detailsState,
                    onSheetItemSelected = onSheetItemSelected,
                    statisticState = statisticState,
                )
            }
        }
    }

    companion object {
        const val INTENT_KEY_BROKERID = "BrokerProfileComposeActivity.brokerid"
        const val CAROUSEL_ITEMS_LIMIT = 10

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this activity from a non-activity context,
         * such as the application context.
         */
        fun createIntent(context: Context, brokerId: String): Intent {
            return Intent(context, BrokerProfileActivity::class.java).apply {
                putExtra(INTENT_KEY_BROKERID, brokerId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
