/*
 * Renders the user-info block of the contact form, switching on isUserLoggedIn between two
 * layouts. Logged-in users see a small subheading whose pen-icon action calls
 * onChangeUserInfoClick, followed by their name; others see a login prompt whose button calls
 * onLoginClick. No state is held here; the name and both callbacks come from the caller.
 */
package se.torlenor.android.contactform.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.R

@Composable
internal fun ContactFormUserInfo(
    isUserLoggedIn: Boolean,
    username: String,
    onChangeUserInfoClick: () -> Unit,
    onLoginClick: () -> Unit,
) {
    // Start and bottom padding apply to both branches; end padding is added on each child instead.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = NestTheme.size.dimen_medium, bottom = NestTheme.size.dimen_medium),
    ) {
        if (isUserLoggedIn) {
            NestSubheading(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = NestTheme.size.dimen_medium, bottom = NestTheme.size.dimen_medium),
                title = stringResource(R.string.broker_contact_user_info),
                prominence = NestSectionSubheadingProminence.Small,
                action = NestSectionHeadingItemAction.buttonLeadingIcon(
                    label = stringResource(R.string.broker_contact_user_info_change),
                    iconType = IconType.Pen,
                    onClick = { onChangeUserInfoClick() }
                )
            )

            // The name is shown exactly as given and start-aligned; an empty username still takes
            // a row with its bottom spacing.
            Text(
                text = username,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = NestTheme.size.dimen_spacing),
                textAlign = TextAlign.Start,
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.bodyMedium,
            )
        } else {
            // Unlike the logged-in heading, this one is not forced to full width and has no bottom
            // padding of its own.
            NestSubheading(
                modifier = Modifier.padding(end = NestTheme.size.dimen_medium),
                title = stringResource(R.string.contact_form_login_body),
                prominence = NestSectionSubheadingProminence.Small,
                action = NestSectionHeadingItemAction.smallButton(
                    onClick = onLoginClick,
                    label = stringResource(R.string.contact_form_login_cta),
                )
            )
        }
    }
}

/**
 * Previews only the logged-in branch, with a sample name and no-op callbacks, inside NestApp.
 */
@ThemesPreview
@Composable
fun ContactFormUserInfoPreview() {
    NestApp {
        ContactFormUserInfo(
            isUserLoggedIn = true,
            username = "Test User",
            onChangeUserInfoClick = {},
            onLoginClick = {},
        )
    }
}
