/*
 * Renders a call-to-action row for upcoming properties: an illustration, a fixed gap, then a
 * column with a title, a body text built from the property count and a primary button that runs
 * the click callback. It keeps no state of its own, so everything it shows comes from its
 * parameters and string or drawable resources.
 */
package se.torlenor.android.resultlist.forsale.upcominglink

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.drawable as DrawableRes2
import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.ui.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorColors
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * The count defaults to 0 and the click handler to a no-op, so the link can be called with no
 * arguments; the caller's modifier is applied only to the outer Row.
 */
@Composable
fun UpcomingPropertiesLink(
    modifier: Modifier = Modifier,
    amountOfProperties: Int = 0,
    onClick: () -> Unit = {},
) {
    Row(
        modifier =
        modifier
    ) {
        // A null contentDescription marks the illustration as decorative for accessibility
        // services.
        Image(
            painter = painterResource(id = DrawableRes2.il_birdhouse),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(TorlenorSize.space_medium))
        // spacedBy puts space_medium between each pair of the three children but not before the
        // first or after the last.
        Column(
            verticalArrangement = Arrangement.spacedBy(TorlenorSize.space_medium),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = StringRes2.upcoming_link_title),
                style = MaterialTheme.typography.bodyLarge,
                color = TorlenorColors.titleTextColor(),
            )
            // The count is passed as a format argument to the string resource, so with 3 the body
            // text is upcoming_link_body formatted with 3.
            Text(
                text = stringResource(id = StringRes2.upcoming_link_body, amountOfProperties),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
            TorlenorPrimaryButton(
                text = stringResource(id = StringRes2.upcoming_link_cta),
                onClick = onClick,
            )
        }
    }
}

/**
 * Preview of the link inside TorlenorApp3 with a sample count of 3 and wrapContentSize, so the
 * preview is measured to its content.
 */
@ThemesPreview
@Composable
fun UpcomingPropertiesLinkPreview() {
    TorlenorApp3 {
        UpcomingPropertiesLink(
            amountOfProperties = 3,
            modifier = Modifier.wrapContentSize(),
        )
    }
}
