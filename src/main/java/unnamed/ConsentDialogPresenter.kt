/*
 * Shows the Usercentrics consent banner once the SDK reports ready, styled from the supplied
 * colors. showConsentPrompt waits on UsercentricsManager.checkReady. showConsentDialog then
 * decides whether to open the banner, records a tracking event, and shows the banner with
 * buildDialogConfig's settings. Readiness errors are only logged, and the user's response is
 * discarded.
 */
package unnamed

import android.app.Activity
import androidx.compose.ui.graphics.toArgb
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.banner.BannerController
import com.usercentrics.sdk.banner.BannerSettings
import com.usercentrics.sdk.banner.ButtonLayout
import com.usercentrics.sdk.banner.ButtonSettings
import com.usercentrics.sdk.banner.ButtonType
import com.usercentrics.sdk.banner.ConsentUserResponse
import com.usercentrics.sdk.banner.FirstLayerStyleSettings
import com.usercentrics.sdk.banner.GeneralStyleSettings
import com.usercentrics.sdk.banner.ImageSource
import com.usercentrics.sdk.banner.LinksDisplay
import com.usercentrics.sdk.banner.MessageSettings
import com.usercentrics.sdk.banner.SecondLayerStyleSettings
import com.usercentrics.sdk.banner.TextAlignment
import com.usercentrics.sdk.banner.TitleText
import com.usercentrics.sdk.banner.ToggleStyle
import com.usercentrics.sdk.errors.UsercentricsError
import javax.inject.Inject

class ConsentDialogPresenter @Inject constructor(
    val consentSelectionTracker: ConsentTracker,
) {
    /**
     * isEdit selects the change-consent flow: it forces the banner open and enables the back
     * button.
     */
    fun showConsentPrompt(
        activity: Activity,
        colors: ConsentDialogColors,
        isEdit: Boolean,
    ) {
        // Nothing is shown unless the success callback runs; on failure, only a debug log entry is
        // written.
        UsercentricsManager.checkReady(
            { status ->
                showConsentDialog(isEdit, activity, this, colors, status)
            },
            {
                logError(it)
            }
        )
    }

    /**
     * Maps the theme colors to ARGB ints. primaryColor marks separators, the active toggle track
     * and both accept-all buttons; borderColor marks borders and the inactive track. The first
     * layer shows accept-all and more. The second layer puts deny-all and accept-all in one row
     * and save alone in a second row. Back is disabled unless isEdit, so a first-time prompt
     * cannot be dismissed with the back button.
     */
    fun buildDialogConfig(colors: ConsentDialogColors, isEdit: Boolean) = BannerSettings(
        bannerConfig = GeneralStyleSettings(
            textColor = colors.textColor.toArgb(),
            backgroundColor = colors.backgroundColor.toArgb(),
            headerBackgroundColor = colors.backgroundColor.toArgb(),
            linkColor = colors.linkColor.toArgb(),
            separatorLineColor = colors.primaryColor.toArgb(),
            borderColor = colors.borderColor.toArgb(),
            toggleStyle = ToggleStyle(
                trackColor = colors.borderColor.toArgb(),
                activeTrackColor = colors.primaryColor.toArgb(),
            ),
            logoUrl = ImageSource.ImageDrawableId(
                id = R.drawable.il_torlenor_logo,
            ),
            links = LinksDisplay.BOTH,
            disableBackButton = !isEdit,
        ),
        firstLayerStyle = FirstLayerStyleSettings(
            titleStyle = TitleText(
                font = 20f,
                alignment = TextAlignment.START,
                textColor = colors.textColor.toArgb()
            ),
            messageStyle = MessageSettings(
                font = 16f,
                alignment = TextAlignment.START,
                textColor = colors.textColor.toArgb(),
                linkColor = colors.linkColor.toArgb(),
                underlineLink = true,
            ),
            buttonLayout = ButtonLayout.Simple(
                listOf(
                    ButtonSettings(
                        type = ButtonType.ACCEPT_ALL,
                        font = 16f,
                        background = colors.primaryColor.toArgb(),
                        cornerRadius = 4,
                    ),
                    ButtonSettings(
                        type = ButtonType.MORE,
                        font = 16f,
                        cornerRadius = 4,
                    )
                )
            ),
            cornerRadius = 30,
        ),
        secondLayerStyle = SecondLayerStyleSettings(
            buttonLayout = ButtonLayout.Group(
                listOf(
                    listOf(
                        ButtonSettings(type = ButtonType.DENY_ALL, cornerRadius = 4),
                        ButtonSettings(
                            type = ButtonType.ACCEPT_ALL,
                            background = colors.primaryColor.toArgb(),
                            cornerRadius = 4,
                        )
                    ),
                    listOf(
                        ButtonSettings(type = ButtonType.SAVE, cornerRadius = 4),
                    )
                )
            )
        ),
    )

    companion object {
        // Takes the presenter as a parameter because, as a companion member, it has no instance of
        // its own for reaching the tracker and config builder.
        private fun showConsentDialog(
            isEdit: Boolean,
            activity: Activity,
            presenter: ConsentDialogPresenter,
            colors: ConsentDialogColors,
            status: UsercentricsReadyStatus
        ) {
            // Editing always opens the banner; otherwise it opens only when consent is still to be
            // collected.
            if (isEdit || status.shouldCollectConsent) {
                // A new controller is built on every call and bound to the given activity.
                BannerController(
                    context = activity,
                    bannerConfig = presenter.buildDialogConfig(colors, isEdit)
                ).apply {
                    // The tracking event is recorded before showIfAvailable, so it is counted even
                    // if the banner ends up not being displayed.
                    if (isEdit) {
                        presenter.consentSelectionTracker.trackChangeConsentScreen()
                    } else {
                        presenter.consentSelectionTracker.trackConsentScreen()
                    }
                    // The user's consent choice is passed to ignoreResult, which does nothing with
                    // it.
                    showIfAvailable { ignoreResult(it) }
                }
            }
        }

        private fun logError(error: UsercentricsError) {
            // Errors go only to the debug log; the caller gets no signal.
            Logger2.d(error)
        }

        private fun ignoreResult(userResponse: ConsentUserResponse) {
        }
    }
}
