/*
 * Renders a full-width row holding one left-aligned text button, and each tap on it calls the
 * caller's onAboutSorting callback. The component keeps no state of its own, so what the tap does
 * is left entirely to the caller.
 */
package se.torlenor.android.common_compose.components.resultlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun SortingHeader(
    onAboutSorting: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = TorlenorSize.space_medium, top = TorlenorSize.space_small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = { onAboutSorting() }) {
            Text(text = "Om sökresultatet")
        }
    }
}

@ThemesPreview
@Composable
fun SortingHeaderPreview() {
    TorlenorApp3 {
        // The trailing lambda fills onAboutSorting with a no-op, so tapping in the preview does
        // nothing.
        SortingHeader {}
    }
}
