/*
 * Shows the follow-selling-price contact flow as a bottom sheet and picks the sheet from the
 * current ContactFormState: the form, the confirmation or the email verification. All state lives
 * with the caller, which owns both contactForm and contactFormState. Every user input goes back
 * out through the callbacks, so the caller decides which state comes next. Only the form branch
 * reports a dialog-view event, through a tracker built from the app config.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import se.torlenor.android.contactform.listing.followsellingprice.tracking.rememberFollowSellingPriceTracker
import se.torlenor.android.contactform.listing.followsellingprice.ui.FollowSellingPriceConfirmationScreen
import se.torlenor.android.contactform.verification.ui.ContactFormVerification
import se.torlenor.android.listingdetails.listing.ui.followsellingprice.FollowSellingPriceAction
import se.torlenor.android.listingdetails.listing.ui.followsellingprice.FollowSellingPriceScreen
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDocked
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.ContactForm
import unnamed.ContactFormState
import unnamed.LocalAppConfig
import unnamed.NestApp
import unnamed.NestButtonDockAccessory
import unnamed.NestButtonGroupConfig
import unnamed.R

/**
 * Passed as the trackingId of the single docked button in the form sheet.
 */
internal const val WATCH_SELLING_PRICE_TEST_TAG = "WatchSellingPrice"

/**
 * Draws a sheet only for the FormShown, ConfirmationShown and VerificationShown states. Any other
 * state falls through to the empty else branch, so nothing is drawn.
 */
@Deprecated("Use NavGraph's FollowSellingPriceContactForm route instead")
@Composable
internal fun FollowSellingPriceBottomSheet(
    soldPrice: String,
    listingId: String,
    contactFormState: ContactFormState,
    contactForm: ContactForm,
    isLoading: Boolean,
    isReadOnly: Boolean,
    onAgreementChanged: (Boolean) -> Unit,
    onRetry: () -> Unit,
    onTermsChanged: (error: String, isVisible: Boolean) -> Unit,
    onAction: (FollowSellingPriceAction) -> Unit,
    onDismiss: () -> Unit
) {
    val appConfig = LocalAppConfig.current
    // Built from LocalAppConfig. Only the form branch uses it, to record the dialog view.
    val tracker = rememberFollowSellingPriceTracker(appConfig)

    when (contactFormState) {
        is ContactFormState.FormShown -> {
            // This string is read here, in composable scope, because stringResource cannot be
            // called inside the non-composable onClick lambda below.
            val brokerContactFormError = stringResource(R.string.broker_contact_form_error)
            // The docked button does not submit the form itself. It calls onTermsChanged with the
            // agreement error text and with whether an email has been entered. For example, an
            // empty email gives isVisible = false. The accessory checkbox sends Agreement with the
            // negation of the current isAgreementChecked value, not a value read from the
            // checkbox.
            NestBottomSheet(
                scrollable = true,
                title = stringResource(R.string.watch_sold_price_at, soldPrice),
                buttons = { paddingValues ->
                    NestButtonDocked(
                        items = listOf(
                            NestButtonGroupConfig(
                                label = stringResource(R.string.watch_sold_price),
                                onClick = { onTermsChanged(brokerContactFormError, contactForm.email.isNotEmpty()) },
                                trackingId = WATCH_SELLING_PRICE_TEST_TAG
                            )
                        ),
                        modifier = Modifier.padding(paddingValues),
                        orientation = ButtonGroupOrientation.Horizontal,
                        showDivider = true,
                        accessory = NestButtonDockAccessory(
                            text = stringResource(R.string.watch_sold_price_policy),
                            errorMessage = if (contactForm.showAgreementError) {
                                // This text is shown only while showAgreementError is set. The
                                // same flag also drives isError, so the message and the error
                                // styling switch on and off together.
                                stringResource(R.string.broker_contact_form_agreement_error)
                            } else {
                                // Null means the accessory shows no error message.
                                null
                            },
                            isChecked = contactForm.isAgreementChecked,
                            onCheckedChanged = { onAction(FollowSellingPriceAction.Agreement(!contactForm.isAgreementChecked)) },
                            false,
                            isError = contactForm.showAgreementError,
                            trackingId = "follow_selling_price_form_terms_and_conditions",
                        ),
                    )
                },
                onDismiss = onDismiss
            ) {
                // The event fires on each ON_RESUME while this content is composed. Coming back to
                // the app with the sheet still open counts as another view.
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                    tracker.trackDialogView()
                }

                // Reads brokerLogoUrl and agencyName from the FormShown state, turning null into
                // an empty string. The agreement can change from two places: this screen reports
                // it through onAgreementChanged, while the dock checkbox uses onAction.
                with(contactFormState as ContactFormState.FormShown) {
                    FollowSellingPriceScreen(
                        brokerLogoUrl = brokerLogoUrl.orEmpty(),
                        agencyName = agencyName.orEmpty(),
                        listingId = listingId,
                        contactForm = contactForm,
                        isLoading = isLoading,
                        isReadOnly = isReadOnly,
                        onAgreementChanged = onAgreementChanged,
                        onRetry = onRetry,
                        onAction = { onAction(it) }
                    )
                }
            }
        }
        is ContactFormState.ConfirmationShown -> {
            // This sheet has no buttons and does not scroll. The sheet's padding values are
            // applied to the confirmation content.
            NestBottomSheet(
                scrollable = false,
                title = stringResource(R.string.watch_sold_price_confirmation_title),
                onDismiss = onDismiss
            ) { paddingValues ->
                with(contactFormState as ContactFormState.ConfirmationShown) {
                    FollowSellingPriceConfirmationScreen(
                        brokerName = brokerName.orEmpty(),
                        agencyName = agencyName.orEmpty(),
                        brokerLogoUrl = brokerLogoUrl.orEmpty(),
                        modifier = Modifier.padding(paddingValues),
                    )
                }
            }
        }
        is ContactFormState.VerificationShown -> {
            NestBottomSheet(
                scrollable = false,
                title = stringResource(R.string.broker_contact_verify_title),
                onDismiss = onDismiss
            ) { paddingValues ->
                with(contactFormState as ContactFormState.VerificationShown) {
                    // Shows the verification view for the watch-selling-price flow, with a null
                    // email shown as an empty string.
                    ContactFormVerification(email = email.orEmpty(), modifier = Modifier.padding(paddingValues), isWatchSellingPrice = true)
                }
            }
        }
        else -> {}
    }
}

/**
 * The preview draws only an empty NestApp and does not include the bottom sheet.
 */
@ThemesPreview
@Composable
fun FollowSellingPriceBottomSheetPreview() {
    NestApp {
    }
}
