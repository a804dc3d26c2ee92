package se.torlenor.android.common_compose.components.login

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton

/** One login choice of the login screen: its text after an icon. */
@Composable
fun LoginButton(text: String, @DrawableRes icon: Int, onClick: () -> Unit) {
    TorlenorSecondaryButton(text = text, icon = icon, onClick = onClick)
}
