/*
 * Turns the app state's pending startup prompt into one action. Depending on the prompt, it opens
 * a dialog on the activity, navigates, starts the credential manager UI, or records an
 * announcement impression and sets the bottom sheet state. After the action it blocks further
 * startup prompts, unless there was no prompt or the prompt was the consent dialog.
 */
package se.torlenor.android.main

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import se.torlenor.android.appdata.AppState
import se.torlenor.android.appdata.StartupUserPrompt
import unnamed.LoginAgain
import unnamed.StartupBottomSheet

internal class StartupPromptCollector(
    private val appState: AppState,
    private val activity: MainActivity,
    private val navController: NavController,
    private val announcementState: MutableState<StartupBottomSheet?>,
) {
    fun showStartupPrompt() {
        when (appState.startupUserPrompt) {
            StartupUserPrompt.UserConsents -> {
                activity.showConsentDialog(isEdit = false)
            }
            StartupUserPrompt.LoginAgain -> {
                navController.navigate(LoginAgain)
            }
            StartupUserPrompt.SignInWithGoogle -> {
                activity.credentialManagerViewModel.showCredentialManagerUI(activity)
            }
            // The view model records the impression first; then announcementState is set to the
            // matching StartupBottomSheet value.
            StartupUserPrompt.TranslationsAnnouncement -> {
                activity.viewModel.addTranslationAnnouncementImpression()
                MainActivity.setAnnouncementShown(
                    announcementState,
                    StartupBottomSheet.TRANSLATION_ANNOUNCEMENT
                )
            }
            StartupUserPrompt.SFPLAnnouncement -> {
                activity.viewModel.addSFPLAnnouncementImpression()
                MainActivity.setAnnouncementShown(
                    announcementState,
                    StartupBottomSheet.SFPL_ANNOUNCEMENT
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
            // With no pending prompt nothing is shown, and the check below skips blocking too.
            null -> Unit
        }
        // For example, UserConsents shows the consent dialog without blocking, while LoginAgain
        // navigates and then blocks.
        if (appState.startupUserPrompt !in setOf(null, StartupUserPrompt.UserConsents)) {
            activity.viewModel.blockStartupPrompts()
        }
    }
}
