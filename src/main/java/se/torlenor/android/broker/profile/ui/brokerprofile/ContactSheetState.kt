/*
 * Names the two states a contact sheet can be in: form or selection.
 */
package se.torlenor.android.broker.profile.ui.brokerprofile

sealed class ContactSheetState {
    data object ContactForm : ContactSheetState()
    data object ContactSelection : ContactSheetState()
}
