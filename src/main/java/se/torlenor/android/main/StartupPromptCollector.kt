package se.torlenor.android.main

import androidx.navigation.NavController
import se.torlenor.android.appdata.AppState
import se.torlenor.android.appdata.StartupUserPrompt
import unnamed.AnnouncementType
import unnamed.LoginAgain
import unnamed.MutableStateFlowHolder

internal class StartupPromptCollector(
    private val appState: AppState,
    private val activity: MainActivity,
    private val navController: NavController,
    private val announcementState: MutableStateFlowHolder<AnnouncementType?>,
) {
    /**
     * Runs the action for the current startup prompt; a null prompt does nothing.
     */
    fun showStartupPrompt() {
        // startupUserPrompt is read again below, so a change made by these actions affects the
        // blocking check.
        when (appState.startupUserPrompt) {
            StartupUserPrompt.UserConsents -> {
                activity.showConsentDialog(fromSettingsPage = false)
            }
            StartupUserPrompt.LoginAgain -> {
                navController.navigate(LoginAgain)
            }
            StartupUserPrompt.SignInWithGoogle -> {
                activity.credentialManagerViewModel.showCredentialManagerUI(activity)
            }
            StartupUserPrompt.TranslationsAnnouncement -> {
                activity.viewModel.addTranslationAnnouncementImpression()
                MainActivity.setAnnouncementShown(
                    announcementState,
                    AnnouncementType.TRANSLATION_ANNOUNCEMENT
                )
            }
            StartupUserPrompt.SFPLAnnouncement -> {
                activity.viewModel.addSFPLAnnouncementImpression()
                MainActivity.setAnnouncementShown(
                    announcementState,
                    AnnouncementType.SFPL_ANNOUNCEMENT
                )
            }
            StartupUserPrompt.MyHomeAnnouncement -> {
                activity.showMyHomeAnnouncementBottomSheet()
            }
            StartupUserPrompt.EnableNotifications -> {
                activity.showNotificationDialog()
            }
            StartupUserPrompt.ShowRatingPrompt -> {
                activity.displayRatingPrompt()
            }
            null -> Unit
        }
        // Any prompt except consent blocks further startup prompts. The consent dialog and a null
        // prompt leave them unblocked.
        if (appState.startupUserPrompt !in setOf(null, StartupUserPrompt.UserConsents)) {
            activity.viewModel.blockStartupPrompts()
        }
    }
}
