/*
 * Provides a full-width, 1.dp horizontal line with vertical spacing for separating content
 * sections, and a preview that shows it inside a surface-colored box.
 */
package se.torlenor.android.common_compose.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * Only this module can call this because it is internal. The 16.dp padding above and below plus
 * the 1.dp line take 33.dp of height in all.
 */
@Composable
internal fun SectionDivider() {
    // Wrapped in its own theme, so the color comes from TorlenorApp3 whatever theme the caller uses.
    TorlenorApp3 {
        Divider(
            color = MaterialTheme.colorScheme.outlineVariant,
            thickness = 1.dp,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * The box reads surface from whatever MaterialTheme encloses the preview, while the divider takes
 * its color from TorlenorApp3.
 */
@Preview
@Composable
fun SectionDividerOnSurface() {
    // Padding comes after height, so the space_large inset sits inside the space_largest height.
    // Background comes last, so only the inner, padded area is painted.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(TorlenorSize.space_largest)
            .padding(TorlenorSize.space_large)
            .background(MaterialTheme.colorScheme.surface),
    ) {
        SectionDivider()
    }
}
