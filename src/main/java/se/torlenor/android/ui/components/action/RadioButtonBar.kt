/*
 * Draws a segmented row of selectable labels whose selection is owned by the caller:
 * RadioButtonBar reads the index from a State and reports taps through onClick, and the highlight
 * moves only when the caller updates that state. Each label becomes a RadioButtonBarTab whose
 * corners are rounded only at the first and last positions, so adjacent tabs join into one rounded
 * strip. The preview puts the bar in a titled card with four time-range labels and keeps the index
 * in remembered state that its click handler rewrites.
 */
package se.torlenor.android.ui.components.action

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import resources.R.string as StringRes
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorColors
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.theme.TorlenorTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun RadioButtonBar(pageIndexState: State<Int>, list: List<String>, onClick: (index: Int) -> Unit) {
    // The default indicator is replaced by an empty lambda, so the selected tab is marked only by
    // its own background and border colours, and clipping the row to the same radius keeps the
    // outer corners of the whole strip rounded.
    TabRow(
        selectedTabIndex = pageIndexState.value,
        modifier = Modifier
            .wrapContentWidth()
            .clip(RoundedCornerShape(TorlenorSize.default_corner_radius)),
        indicator = {},
    ) {
        // Selection is recomputed from the state value on each recomposition, so if the state
        // holds an index outside the list, no tab gets selected set to true.
        list.forEachIndexed { index, label ->
            RadioButtonBarTab(
                selected = pageIndexState.value == index,
                onClick = { onClick(it) },
                index = index,
                count = list.size,
                title = label,
            )
        }
    }

}

@Composable
private fun RadioButtonBarPreview() {

    // Starting at 3 selects the last of the four labels, so the preview opens with the right-end
    // tab highlighted.
    val pageIndexState = remember { mutableIntStateOf(3) }

    val coroutineScope = rememberCoroutineScope()

    Card(
        modifier = Modifier
            .widthIn(min = 0.dp, max = TorlenorSize.broker_search_card_max_width)
            .padding(TorlenorSize.space_medium)
            .shadow(
                TorlenorSize.card_default_elevation,
                RoundedCornerShape(TorlenorSize.default_corner_radius)
            ),
        colors = CardDefaults.cardColors(containerColor = TorlenorTheme.colors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                modifier = Modifier.padding(TorlenorSize.space_medium),
                text = "Mäklarens försäljningar",
                color = TorlenorColors.LocalColors.current.titleText,
                fontSize = 18.sp
            )

            // ------------------ BAR --------------------
            val list = listOf(
                stringResource(StringRes.time_range_6m),
                stringResource(StringRes.time_range_12m),
                stringResource(StringRes.time_range_24m),
                stringResource(StringRes.time_range_36m),
            )

            // The handler writes the tapped index back into pageIndexState, and without that write
            // the highlight would never change, because the bar keeps no selection of its own.
            RadioButtonBar(
                pageIndexState = pageIndexState,
                list = list
            ) { index -> coroutineScope.launch { pageIndexState.intValue = index } }
            // ------------------ BAR --------------------
        }
    }
}

@ThemesPreview
@Composable
fun RadioButtonBarPreviewLight() {
    TorlenorApp3 {
        RadioButtonBarPreview()
    }
}

@Composable
private fun RadioButtonBarTab(
    selected: Boolean,
    onClick: (Int) -> Unit,
    index: Int,
    count: Int,
    title: String,
    cornerRadius: Dp = TorlenorSize.default_corner_radius,
) {
    // Branches are tried in order: with count 4, index 0 rounds the start corners, index 3 rounds
    // the end corners, and indexes 1 and 2 stay square; with count 1, index 0 takes the first
    // branch, so only the start corners are rounded.
    val customShape = when(index) {
        0 -> RoundedCornerShape(topStart = cornerRadius, bottomStart = cornerRadius)
        (count - 1) -> RoundedCornerShape(topEnd = cornerRadius, bottomEnd = cornerRadius)
        else -> RoundedCornerShape(0.dp)
    }

    // The selected and unselected cases differ only in colours; both draw a 1 dp border along the
    // same position-based shape.
    val modifier = if (selected) {
        Modifier
            .background(TorlenorTheme.colors.selectedTabBackground)
            .border(1.dp, TorlenorTheme.colors.selectedTabBorder, customShape)
            .clip(customShape)

    } else {
        Modifier
            .background(TorlenorTheme.colors.tabBackground)
            .border(1.dp, TorlenorTheme.colors.tabBorder, customShape)
            .clip(customShape)
    }

    // The tab passes its own index to the callback, so the caller of RadioButtonBar receives the
    // label's position in list.
    Tab(
        selected = selected,
        onClick = { onClick.invoke(index) },
        modifier = modifier,
    ) {
        // The label keeps the ambient text style and uses the same text colour whether or not the
        // tab is selected.
        Text(
            modifier = Modifier.padding(10.dp),
            text = title,
            style = LocalTextStyle.current,
            color = TorlenorTheme.colors.tabText
        )
    }
}
