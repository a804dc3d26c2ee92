package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * A paragraph of body text in the Nest theme's body style and primary text colour.
 */
@Composable
fun ComposeText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        style = NestTheme.typography.body,
        color = NestTheme.colors.text.primary,
    )
}
