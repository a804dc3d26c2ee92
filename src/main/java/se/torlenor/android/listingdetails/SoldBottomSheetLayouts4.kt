/*
 * Draws the listing contact form for an enquiry-type-selected state, prefilled from that state and
 * from the sold listing. Name and email always start empty, while phone and message come from the
 * state, or empty text when null. The contact form, user info, authentication and phone
 * availability are read from Compose State objects during composition, so a change to any of them
 * recomposes with fresh values. Form edits, info-change clicks and phone number updates go to the
 * activity's listingContactFormViewModel, and login launches the activity's auth intent with the
 * contact form launcher.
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
internal class SoldBottomSheetLayouts4(
    private val soldListing: SoldListing,
    private val state: ContactFormUiState.EnquiryTypeSelectedState,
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
          // listingInfo joins three parts with " · ": the formatted room count, or empty when
          // rooms is null; the living area, or empty; and the formatted street address, falling
          // back to the locality. For example, with no rooms, no living area and a street address
          // present, the text is " ·  · " followed by the formatted address.
          ListingContactFormScreen(
            name = "",
            email = "",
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
            } · ${soldListing.livingArea ?: ""} · ${
                // Fall back to the locality when the street address is missing
                if (soldListing.streetAddress != null) {
                    ListingTextFormatter.format(soldListing.streetAddress)
                } else {
                    ListingTextFormatter.format(soldListing.locality)
                }
            }",
            contactFormValue = contactForm.value,
            isProcessing = false,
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
