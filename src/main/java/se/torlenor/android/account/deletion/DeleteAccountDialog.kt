/*
 * Shows an account-deletion confirmation as a bottom sheet whose body text holds a clickable link,
 * followed by a destructive delete button and a cancel button. DeleteAccountDialog supplies the
 * sheet and its title, and DeleteAccountDialogContent lays out the body. No state is kept here:
 * every action is passed straight to a callback the caller supplies. Dismissing the sheet and
 * pressing Cancel both call onCancelClick, so the caller must close the dialog there.
 */
package se.torlenor.android.account.deletion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.StringResources
import unnamed.NestApp
import unnamed.SpaceMediumPlus

@Composable
fun DeleteAccountDialog(
    onDeleteClick: () -> Unit,
    onCancelClick: () -> Unit,
    onLinkClick: (url: String) -> Unit
) {
    // The sheet's dismissAction is onCancelClick, so any dismissal the sheet reports is handled
    // the same way as the Cancel button.
    NestBottomSheet(
        title = stringResource(StringResources.delete_account_dialog_title),
        showDragHandle = false,
        dismissAction = onCancelClick
    ) {
        // The sheet's content receiver is applied as padding, so the body gets the sheet's own
        // insets on top of its own content padding.
        DeleteAccountDialogContent(
            modifier = Modifier.padding(this),
            onDeleteClick = onDeleteClick,
            onCancelClick = onCancelClick,
            onLinkClick = onLinkClick
        )
    }
}

// Used as separate composable function for preview
@Composable
private fun DeleteAccountDialogContent(
    modifier: Modifier = Modifier,
    onDeleteClick: () -> Unit,
    onCancelClick: () -> Unit,
    onLinkClick: (url: String) -> Unit
) {
    // The URL is read once so the link's tag and the value passed to onLinkClick are always the
    // same string.
    val integrityUrl = stringResource(StringResources.general_integrity_link)
    Column(
        modifier = modifier.fillMaxWidth().padding(NestTheme.size.contentPadding),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text =
                buildAnnotatedString {
                    append(stringResource(StringResources.delete_account_dialog_body_prefix))
                    // A Clickable annotation, rather than a Url one, does not open anything by
                    // itself; its click goes only to linkInteractionListener, and the caller
                    // decides how to open the URL.
                    withLink(
                        LinkAnnotation
                            .Clickable(
                                tag = integrityUrl,
                                styles =
                                    TextLinkStyles(
                                        style =
                                            SpanStyle(
                                                color = NestTheme.colors.text.link,
                                                fontWeight = FontWeight.Bold,
                                                textDecoration = TextDecoration.Underline
                                            )
                                    ),
                                linkInteractionListener = {
                                    onLinkClick(integrityUrl)
                                }
                            )
                    ) {
                        append(stringResource(StringResources.delete_account_dialog_body_link_text))
                    }
                    // The closing period is appended after withLink, so it is neither styled nor
                    // clickable.
                    append(".")
                },
            modifier = Modifier.padding(bottom = NestTheme.size.spaceSmall),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body
        )
        NestButton(
            label = stringResource(StringResources.delete_account_button),
            variant = ButtonVariant.Destructive,
            onClick = onDeleteClick
        )
        // Separates the destructive button from Cancel.
        SpaceMediumPlus()
        NestButton(
            label = stringResource(StringResources.common_cancel),
            variant = ButtonVariant.Secondary,
            onClick = { onCancelClick() }
        )
    }
}

@ThemesPreview
@Composable
fun DeleteAccountDialogContentPreview() {
    NestApp {
        // The callbacks are no-ops, so the preview shows only the layout and the styled link text.
        DeleteAccountDialogContent(
            onDeleteClick = {},
            onCancelClick = {},
            onLinkClick = {}
        )
    }
}
