/*
 * Holds a composable lambda that renders ProfileScreen with a fixed ProfileState and empty
 * callbacks, so the screen can be shown without real profile data.
 */
package se.torlenor.android.account.profile

import androidx.compose.runtime.Composable
import unnamed.ProfileState

/**
 * As an object property, the lambda is created once, and every reference to profileScreenContent
 * shares that same instance.
 */
object ComposableSingletons {
    // Profile screen with sample data and no-op callbacks
    val profileScreenContent: @Composable () -> Unit = {
        ProfileState(
            email = "Jin",
            id = "Kazama",
            profileError = "",
            showDisplayName = true,
            showName = false,
            newsletterSubscriptionUpdatePending = false,
            savedSearchesSubscriptionUpdatePending = false,
            isUserSubscribedNewsletter = false
        ).let { pprofileState ->
            ProfileScreen(
                profileState = pprofileState,
                onDisplayNameUpdate = {},
                onNameUpdate = {},
                onProfileEmailUpdate = {},
                onDeleteAccount = {},
                onLogout = {},
                onNavBack = {}
            )
        }
    }
}
