package se.torlenor.android.appdata.prompt

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.map
import se.torlenor.android.appdata.StartupUserPrompt
import se.torlenor.android.core.models.LogoutCause
import se.torlenor.android.core.network.auth.AuthStateManager
import unnamed.StartupPromptState

/**
 * Shows the "log in again" prompt whenever the user has been logged out by the server
 * (LogoutCause.SERVER_LOGOUT).
 */
@Singleton
class LoginAgainPromptSource @Inject constructor(
    authStateManager: AuthStateManager,
) : StartupPromptState {
    override val prompt: StartupUserPrompt = StartupUserPrompt.LoginAgain

    /**
     * This emits true only for a server logout. Any other logout cause maps to false, so a
     * user-initiated logout never shows this prompt.
     */
    override val shouldShow = authStateManager.logoutCause
        .map { it == LogoutCause.SERVER_LOGOUT }
}
