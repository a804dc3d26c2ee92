/*
 * Shows the contact form's user-info block through ContactFormUserInfo, adapting this screen's
 * state and callbacks to it as an AnimatedVisibilityScope content lambda. A change click is
 * forwarded to the caller first, and then all four field-visibility states are set to true.
 */
package se.torlenor.android.listingdetails.listing.ui.contactform

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import se.torlenor.android.ui.components.account.ContactFormUserInfo

/**
 * A null userInfo is passed on as an empty string. isInEditModeForUserInfo is handed over as the
 * state object itself rather than its value, so ContactFormUserInfo acts on the caller's instance.
 */
private class ListingContactFormScreenUserInfoContent(
    private val userInfo: String?,
    private val isAuthenticated: Boolean,
    private val isInEditModeForUserInfo: MutableState<Boolean>,
    private val onContactFormUserInfoChangeClick: (String) -> Unit,
    private val showEmailForm: MutableState<Boolean>,
    private val showFirstNameForm: MutableState<Boolean>,
    private val showLastNameForm: MutableState<Boolean>,
    private val showPhoneForm: MutableState<Boolean>,
    private val onLoginClick: () -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) =
        ContactFormUserInfo(
            isUserLoggedIn = isAuthenticated,
            userInfo = userInfo ?: "",
            isInEditModeForUserInfo = isInEditModeForUserInfo,
            onUserInfoChangeClick = { state ->
                onContactFormUserInfoChangeClick(state)
                // Show every form field again once the user info has been changed
                showEmailForm.value = true
                showFirstNameForm.value = true
                showLastNameForm.value = true
                showPhoneForm.value = true
            },
            onLoginClick = onLoginClick,
        )
}
