/*
 * Shows a highlighted banner inviting the user to turn on notifications, with a title, a
 * description and a button that calls onClick. The banner is shown only while isDisabled is false.
 * AnimatedVisibility animates it in and out when the flag changes, rather than removing it
 * instantly. Text and button share the row by weight, so the text column gets two thirds of the
 * width and the button one third.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.sectionWidth
import se.torlenor.android.ui.utils.preview.FullPreview
import unnamed.NestApp
import se.torlenor.android.R.string as NotificationStrings
@Composable
fun HomeDetailsEnableNotifications(
    isDisabled: Boolean,
    onClick: () -> Unit
) {
    AnimatedVisibility(visible = !isDisabled) {
        // Background is applied before padding, so the highlight fills the padded area too.
        // Wrapping sectionWidth in then gives the same result as calling it directly.
        Row(
            modifier = Modifier.then(Modifier.sectionWidth())
                .background(color = NestTheme.colors.background.highlight)
                .padding(
                    horizontal = NestTheme.size.spacingLarge,
                    vertical = NestTheme.size.sectionSpacing
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 2f against the button's 1f splits the row: in a 300 dp content width, the
            // text gets 200 dp and the button 100 dp. The end padding sits inside the text's share
            // and keeps the text off the button.
            Column(
                modifier = Modifier
                    .weight(2f)
                    .padding(end = NestTheme.size.spacingLarge),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(NotificationStrings.my_home_activate_notifications_label),
                    color = NestTheme.colors.text.strong,
                    style = NestTheme.typography.title
                )
                Text(
                    modifier = Modifier.padding(top = NestTheme.size.spacingSmall),
                    text = stringResource(NotificationStrings.my_home_activate_notifications_description),
                    color = NestTheme.colors.text.subtle,
                    style = NestTheme.typography.body
                )

            }
            // The Flex behaviour together with weight 1f lets the button fill its third of the
            // row. onClick is passed straight through, with no local state.
            NestButton(
                modifier = Modifier
                    .padding(
                        horizontal = NestTheme.size.spacingSmall,
                        vertical = NestTheme.size.buttonSpacing
                    )
                    .weight(1f),
                label = stringResource(NotificationStrings.my_home_activate_notifications_button),
                onClick = onClick,
                behaviour = ButtonBehaviour.Flex,
            )
        }
    }
}

/**
 * Passes isDisabled = false so the banner is visible in the preview.
 */
@FullPreview
@Composable
fun HomeDetailsEnableNotificationsPreview() {
    NestApp {
        HomeDetailsEnableNotifications(false, { })
    }
}
