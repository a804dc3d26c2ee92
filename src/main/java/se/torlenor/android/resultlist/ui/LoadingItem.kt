/*
 * Draws a circular progress indicator centred in a full-width row, wrapped in the app theme.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.theme.TorlenorTheme

@Composable
fun LoadingItem(modifier: Modifier = Modifier) {
    // Applies TorlenorTheme itself, so the indicator is themed even where the caller provides no
    // theme.
    TorlenorTheme {
        // fillMaxWidth is chained after the caller's modifier, so the row always spans the
        // available width and Arrangement.Center can centre its single child.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The indicator takes a fresh Modifier, so caller modifiers affect only the row.
            // Padding precedes size, so the spinner keeps its fixed size inside the padding.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(TorlenorSize.space_normal)
                    .size(TorlenorSize.circular_progress_indicator_size)
            )
        }
    }
}
