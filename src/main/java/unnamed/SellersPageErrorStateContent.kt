package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import se.torlenor.android.extensions.launchEmailIntent
import se.torlenor.android.sellers.ui.SellersPageErrorSection
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * The sellers page's error state: the error's message when it has one, the error card (whose
 * button removes the sellers page and whose support e-mail opens the mail app) and a retry.
 */
@Composable
fun SellersPageErrorStateContent(
    errorMessage: String?,
    onRetry: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val activity = LocalContext.current as? Activity
    Column(modifier = modifier) {
        errorMessage?.let {
            Text(text = it, style = NestTheme.typography.bodySmall, color = NestTheme.colors.text.colorTextBodySecondary)
        }
        SellersPageErrorSection(
            removeSellersPage = onAction,
            onSupportEmailClick = { email -> activity?.launchEmailIntent(email) },
        )
        NestPlainButton(text = stringResource(R.string.common_retry), onClick = onRetry)
    }
}
