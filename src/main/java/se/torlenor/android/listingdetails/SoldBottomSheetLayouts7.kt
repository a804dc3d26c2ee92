/*
 * Draws the listing contact form for an enquiry-type-selected state, prefilling name, email, phone
 * and message from that state and using empty text for any that is null. Listing facts come from
 * the sold listing, and the form value, user info, authentication and phone availability are read
 * from Compose State objects during composition. Edits, info-change clicks and phone number
 * updates are forwarded to the activity's listingContactFormViewModel. Login launches the
 * activity's auth intent with the contact form launcher and the property details origin, reporting
 * failure through onLoginError.
 */
package se.torlenor.android.listingdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import formatting.ListingTextFormatter
import numbers.NumberFormatter
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import unnamed.ContactForm
import se.torlenor.android.domain.dtos.ContactFormUiState
import se.torlenor.android.listingdetails.listing.ui.contactform.ListingContactFormScreen
import soldlisting.SoldListing
import se.torlenor.android.R.string as FilterStringResources
internal class SoldBottomSheetLayouts7(
    private val state: ContactFormUiState.EnquiryTypeSelectedState,
    private val soldListing: SoldListing,
    private val activity: SoldListingActivity,
    private val onLoginError: () -> Unit,
    private val contactForm: State<ContactForm>,
    private val userInfo: State<String?>,
    private val isAuthenticated: State<Boolean>,
    private val isPhoneNumberAvailableOnUserAccount: State<Boolean>,
) : Function2<Composer?, Int, Unit> {
       @Composable
       override operator fun invoke(
            `$composer`: Composer?,
           `$changed`: Int,
        ) {
            // listingInfo joins the formatted room count, the living area and the formatted street
            // address with ", ", and there is no locality fallback. For example, with rooms and
            // living area both null, the text is ", , " followed by the formatted address.
            // isProcessing is not passed here, so the screen's default value for it applies.
            ListingContactFormScreen(
                name = state.name ?: "",
                email = state.email ?: "",
                phone = state.phone ?: "",
                message = state.comment ?: "",
                housingCooperative = soldListing.housingCooperative ?: "",
                listingInfo = "${
                    soldListing.rooms?.let {
                        NumberFormatter.format(
                            totalRooms = it,
                            roomLabel = activity.resources.getString(FilterStringResources.rooms),
                        )
                    } ?: ""
                }, ${soldListing.livingArea ?: ""}, ${
                    ListingTextFormatter.format(soldListing.streetAddress)
                }",
                contactFormValue = contactForm.value,
                infoLimits = userInfo.value,
                onListingContactFormUpdate = {
                    activity.listingContactFormViewModel.handleListingContactFormUpdate(it)
                },
                onContactFormInfoChangeClick = {
                    activity.listingContactFormViewModel.trackContactFormInfoChangeClick(source = it)
                },
                isAuthenticated = isAuthenticated.value,
                isPhoneNumberAvailableOnUserAccount = isPhoneNumberAvailableOnUserAccount.value,
                updatePhoneNumberState = {
                    activity.listingContactFormViewModel.updatePhoneNumberState(it)
                },
                onLogin = {
                    activity.loginUseCase.launchAuthIntent(
                        activity.contactFormLoginLauncher,
                        Ga4TrackingAuthenticateOrigin.PROPERTY_DETAILS,
                        onLoginError,
                    )
                },
            )
        }
    }
