package se.torlenor.android.common_compose.components.myhome

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.R.string as Strings
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * The explicit 14.sp takes precedence over the font size in MaterialTheme.typography.labelSmall. The 1dp
 * vertical padding keeps the label tight around its text.
 */
@Suppress("ktlint")
internal val BetaLabelLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(Strings.my_home_beta_label),
        modifier = Modifier.padding(horizontal = TorlenorSize.space_medium, vertical = 1.dp),
        color = TorlenorColors.betaLabelText(),
        fontSize = 14.sp,
        style = MaterialTheme.typography.labelSmall
    )
}
