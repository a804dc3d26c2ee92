/*
 * Renders the user-info block of a contact form, choosing its layout from the authentication flag.
 * Signed-in users see a subheading with a pen-icon change button, then their info text. Signed-out
 * users see a login prompt whose button calls onLoginClick. The caller owns inEditMode, and this
 * composable only ever sets it to true.
 */
package se.torlenor.android.ui.components.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.R.string as StringRes2
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * inEditMode is caller-held state, so writing it here recomposes any caller code that reads it.
 * Nothing here reads it or resets it to false.
 */
@Composable
fun ContactFormUserInfo(
    isAuthenticated: Boolean,
    userInfoString: String,
    inEditMode: MutableState<Boolean>,
    onContactFormUserInfoChangeClick: (String) -> Unit,
    onLoginClick: () -> Unit,
) {
    NestApp {
        // Only the start and bottom edges get content padding. The end and top edges are set to
        // zero.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NestTheme.size.contentPadding,
                        end = 0.dp,
                        top = 0.dp,
                        bottom = NestTheme.size.contentPadding,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (isAuthenticated) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = NestTheme.size.contentPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // stringResource is a composable call, so it can't run inside the onClick
                    // lambda. The label is therefore resolved here in composable scope and
                    // captured for the callback. It is the same resource as the button label
                    // below.
                    val changeText = stringResource(StringRes2.broker_contact_user_info_change)
                    NestSubheading(
                        title = stringResource(StringRes2.broker_contact_user_info),
                        prominence = NestSectionSubheadingProminence.Small,
                        action =
                            NestSectionHeadingItemAction.plainButton(
                                label = stringResource(StringRes2.broker_contact_user_info_change),
                                iconType = IconType.Pen,
                                // Switches to edit mode and reports the change action's label
                                onClick = {
                                    inEditMode.value = true
                                    onContactFormUserInfoChangeClick(changeText)
                                },
                            ),
                    )
                }
                // userInfoString is shown verbatim. An empty string still keeps the medium bottom
                // padding, so the spacing stays the same.
                Text(
                    text = userInfoString,
                    modifier =
                        Modifier.fillMaxWidth().padding(bottom = NestTheme.size.medium),
                    color = NestTheme.colors.textColors.bodyText,
                    textAlign = TextAlign.Start,
                    style = NestTheme.typography.body,
                )
            } else {
                // The signed-out branch shows no user info and never touches inEditMode. The
                // button passes onLoginClick straight through, with no label argument.
                NestSubheading(
                    title = stringResource(StringRes2.contact_form_login_body),
                    prominence = NestSectionSubheadingProminence.Small,
                    action =
                        NestSectionHeadingItemAction.plainButton(
                            onClick = onLoginClick,
                            label = stringResource(StringRes2.contact_form_login_cta),
                        ),
                )
            }
        }
    }
}
