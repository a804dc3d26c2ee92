/*
 * Renders a two-part empty-notification message stacked in a Column: a title in the primary text
 * colour and title style, a spacer, then a body in the secondary colour and body style, with both
 * texts read from string resources.
 */
package se.torlenor.android.myhemnet.ui.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun EmptyStateContent() {
    Column {
        Text(
            text = stringResource(StringRes2.my_torlenor_empty_notification_title),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.title
        )
        ComponentSpacers.verticalSpacer()
        Text(
            text = stringResource(StringRes2.my_torlenor_empty_notification_body),
            color = NestTheme.colors.text.secondary,
            style = NestTheme.typography.body
        )
    }
}
