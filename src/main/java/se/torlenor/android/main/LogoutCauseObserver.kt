package se.torlenor.android.main

import kotlinx.coroutines.flow.collectLatest
import se.torlenor.android.core.models.LogoutCause

internal class LogoutCauseObserver(private val activity: MainActivity) {
    suspend fun observe() {
        // Shows the sheet only for session expiry causes and only when it is not already visible.
        // Repeated causes therefore do not reopen a sheet that is showing.
        activity.authStateManager.logoutCause.collectLatest { logoutCause ->
            if (logoutCause in setOf(
                    LogoutCause.SESSION_EXPIRED,
                    LogoutCause.NATIVE_SESSION_EXPIRED,
                ) && !activity.loggedOutBottomSheet.isVisible
            ) {
                activity.showLoggedOutBottomSheet()
            }
        }
        // The logout cause flow is a shared flow and is not expected to finish.
        error("SharedFlow never completes, this call should never return.")
    }
}
