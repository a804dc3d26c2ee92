/*
 * Draws the given vector as an icon, with a content description for accessibility services.
 */
package se.torlenor.android.ui.components.login

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun VisibilityToggleIcon(vector: ImageVector, contentDescription: String) {
    Icon(
        imageVector = vector,
        contentDescription = contentDescription,
    )
}
