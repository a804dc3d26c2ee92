package googlelogin

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R
import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton

/** The "continue with Google" button of the login screens, with Google's logo. */
@Composable
fun GoogleLoginButton(onClick: () -> Unit, @StringRes text: Int) {
    TorlenorSecondaryButton(
        text = stringResource(text),
        icon = R.drawable.ic_google_24,
        onClick = onClick,
    )
}
