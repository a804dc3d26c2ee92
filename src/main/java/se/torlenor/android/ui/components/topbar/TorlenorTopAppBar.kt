package se.torlenor.android.ui.components.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorTheme

/**
 * Top app bar displaying a back button, a title and actions.
 *
 * @param title text to be displayed in the top app bar; nothing is shown if null
 * @param navigationIcon called when the back button is clicked; the back button is only shown if not null
 * @param actions trailing actions to be displayed at the end of the top app bar
 */
@Composable
fun TorlenorTopAppBar(
    title: String?,
    navigationIcon: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = ComposableSingletons.emptyContentLambda,
) {
    TorlenorApp3 {
        // Only the container colour is overridden. The title, icon and action colours keep the
        // medium bar defaults.
        val colors = TopAppBarDefaults.mediumTopAppBarColors(
            containerColor = TorlenorTheme.colors.topAppBarContainer
        )
        TopAppBar(
            title = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null title leaves the row empty, so actions stay at the end.
                    if (title != null) {
                        // Long titles wrap to at most two lines, then end in an ellipsis.
                        Text(
                            text = title,
                            fontSize = 18.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
            },
            navigationIcon = {
                if (navigationIcon != null) {
                    // navigationIcon is the click handler, not the icon content. The arrow always
                    // comes from backIconLambda, and a null handler leaves the slot empty.
                    IconButton(
                        onClick = navigationIcon,
                        content = ComposableSingletons.backIconLambda
                    )
                }
            },
            actions = actions,
            colors = colors
        )
    }
}
