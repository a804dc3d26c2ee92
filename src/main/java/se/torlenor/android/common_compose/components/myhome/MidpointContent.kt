/*
 * Lays out the labels for a low, median and high scale as five columns in a fixed order: the low
 * label, an empty padded column with id low_midpoint_line, the median label, another empty padded
 * column with id high_midpoint_line, and the high label. The two empty columns hold no text; only
 * their spaceSmall padding gives them size. The columns are not positioned here, and every id must
 * match what the enclosing layout looks for.
 */
package se.torlenor.android.common_compose.components.myhome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import resources.R.string as Strings
import se.torlenor.android.ui.nest.theme.NestTheme

// Each child carries a layout id so the enclosing layout can place it.
@Suppress("ktlint")
internal val MidpointContent: @Composable () -> Unit = {
    Column(modifier = Modifier.layoutId("low")) {
        // No textAlign is set, so the low label takes its alignment from the label style.
        Text(
            text = stringResource(Strings.my_home_low),
            color = NestTheme.colors.text.label,
            style = NestTheme.typography.label
        )
    }
    Column(modifier = Modifier.layoutId("low_midpoint_line").padding(NestTheme.size.spaceSmall)) {
    }
    Column(modifier = Modifier.layoutId("median")) {
        // Centered so the median text sits in the middle of the width its column receives.
        Text(
            text = stringResource(Strings.my_home_median),
            color = NestTheme.colors.text.label,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.label
        )
    }
    Column(modifier = Modifier.layoutId("high_midpoint_line").padding(NestTheme.size.spaceSmall)) {
    }
    Column(modifier = Modifier.layoutId("high")) {
        // TextAlign.End follows layout direction: the high label ends at the right edge in
        // left-to-right locales and at the left edge in right-to-left ones.
        Text(
            text = stringResource(Strings.my_home_high),
            color = NestTheme.colors.text.label,
            textAlign = TextAlign.End,
            style = NestTheme.typography.label
        )
    }
}
