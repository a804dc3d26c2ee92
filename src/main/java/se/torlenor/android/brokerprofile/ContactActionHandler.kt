/*
 * Maps a tapped contact action to the broker profile activity. SMS, call and email pass the
 * broker's phone or email, the agency name and the screen page to the matching activity method.
 * The form action records the click through the view model and then opens the contact form sheet.
 * Any other action is ignored.
 */
package se.torlenor.android.brokerprofile

import kotlin.jvm.functions.Function1
import lm.ContactAction
import pm.BrokerProfileState

class ContactActionHandler(
    private val activity: BrokerProfileActivity,
    private val state: BrokerProfileState,
    private val openSheet: (BrokerProfileActivity.BrokerSheetState) -> Unit
) : Function1<ContactAction, Unit> {

    override fun invoke(action: ContactAction) {
        handleContactAction(action)
    }

    private fun handleContactAction(action: ContactAction) {
        when (action) {
            is ContactAction.Sms -> {
                val phoneNumber = state.details.phone
                // A profile without an agency sends an empty agency name rather than null, and
                // every branch uses the same default.
                val agencyName = state.details.agency?.name ?: ""
                activity.smsBroker(phoneNumber, agencyName, state.screenPage)
            }

            is ContactAction.Call -> {
                val phoneNumber = state.details.phone
                val agencyName = state.details.agency?.name ?: ""
                activity.callBroker(phoneNumber, agencyName, state.screenPage)
            }

            is ContactAction.Email -> {
                val email = state.details.email
                val agencyName = state.details.agency?.name ?: ""
                activity.emailBroker(email, agencyName, state.screenPage)
            }

            is ContactAction.Form -> {
                activity.viewModel.trackContactClick(
                    ContactAction.Form,
                    state.details.agency?.name ?: "",
                    state.screenPage
                )
                openSheet(BrokerProfileActivity.BrokerSheetState.ContactFormSheet)
            }

            else -> {}
        }
    }
}
