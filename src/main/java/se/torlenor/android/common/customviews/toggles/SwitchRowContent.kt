/*
 * Renders the row for SwitchRowView as a themed SwitchRow with horizontal padding. The switch
 * reads the collected State, so it recomposes when the view's flow changes, and user toggles go
 * back to the view through CheckedChangeCallback.
 */
package se.torlenor.android.common.customviews.toggles

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.common_compose.components.toggles.SwitchRow
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun SwitchRowContent(
    title: String?,
    drawable: Int,
    summary: String?,
    checked: State<Boolean>,
    view: SwitchRowView
) {
    SwitchRow(
        modifier = Modifier.padding(
            start = NestTheme.size.horizontalPadding,
            end = NestTheme.size.horizontalPadding,
            top = 0.dp,
            bottom = 0.dp
        ),
        title = title ?: "",
        subtitle = summary,
        checked = checked.value,
        onCheckedChanged = CheckedChangeCallback(view),
        icon = if (drawable != -1) painterResource(drawable) else null,
    )

}
