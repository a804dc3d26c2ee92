/*
 * Renders a small text label whose wording comes from a string resource, using the theme's
 * labelSmall style and label colour.
 */
package se.torlenor.android.ui.components.myhome

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.R.string as StringRes
import se.torlenor.android.ui.theme.TorlenorColors
import se.torlenor.android.ui.theme.TorlenorSize

// Composable function for the "Beta" label
@Composable
fun HomeBetaLabel() {
    // The explicit 14sp fontSize overrides the size from labelSmall, and the fixed 1dp vertical
    // padding keeps the label compact while horizontal spacing follows the theme.
    Text(
        text = stringResource(StringRes.my_home_beta_label),
        fontSize = 14.sp,
        modifier = Modifier.padding(horizontal = TorlenorSize.space_medium, vertical = 1.dp),
        color = TorlenorColors.labelColor(),
        style = MaterialTheme.typography.labelSmall
    )
}
