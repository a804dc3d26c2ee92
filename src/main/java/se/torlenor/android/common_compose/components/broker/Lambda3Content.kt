/*
 * Stacks the broker search entry title above its subtitle as two text lines, both in NestTheme's
 * default text colour.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.theme.NestTheme
import resources.R.string as ResourceStrings

@Composable
private fun Lambda3Content() {
    // Column lays its children out top to bottom, so the order of the two Text calls sets the
    // reading order.
    Column {
        // Tests can locate each line by its tag, so renaming these tags breaks lookups by those
        // strings.
        Text(
            text = stringResource(ResourceStrings.broker_search_entry_title),
            modifier = Modifier.testTag("broker_search_entry_point_copy_line_1"),
            color = NestTheme.colors.textDefault,
            style = NestTheme.typography.title
        )
        // Only the text and typography differ from the title line.
        Text(
            text = stringResource(ResourceStrings.broker_search_entry_subtitle),
            modifier = Modifier.testTag("broker_search_entry_point_copy_line_2"),
            color = NestTheme.colors.textDefault,
            style = NestTheme.typography.subtitle
        )
    }
}
