/*
 * Draws the info drawable as a Material 3 icon tinted with the theme's onErrorContainer color; its
 * null contentDescription makes accessibility services treat it as decorative.
 */
package se.torlenor.android.ui.components.text

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import resources.R.drawable as DrawableRes

internal object InfoIconContent {
    @Composable
    fun Render() {
        Icon(
            painter = painterResource(DrawableRes.ic_info),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onErrorContainer,
        )
    }
}
