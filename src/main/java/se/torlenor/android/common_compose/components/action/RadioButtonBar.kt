/*
 * Draws a segmented selector in which each string becomes one tab in a row, and the tab whose
 * position equals the shared index state is highlighted. RadioButtonBar only reads that state and
 * passes taps on to its caller, so the caller must write the new index back for the highlight to
 * move. RadioButtonBarTab picks a corner shape from the tab's position and colors from its
 * selection. The preview shows the expected wiring inside a card.
 */
package se.torlenor.android.common_compose.components.action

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
import androidx.compose.runtime.MutableState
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
import resources.R.string as ResourceStrings
import kotlinx.coroutines.launch
import se.torlenor.android.common_compose.theme.ColorPalette
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun RadioButtonBar(
    pageIndexState: MutableState<Int>,
    list: List<String>,
    onClick: (Int) -> Unit
) {
    // The empty indicator removes the default underline, so selection shows only through each
    // tab's own colors, and the clip rounds the row's outer ends.
    TabRow(
        selectedTabIndex = pageIndexState.value,
        modifier = Modifier
            .wrapContentWidth()
            .clip(shape = RoundedCornerShape(TorlenorSize.default_corner_radius)),
        indicator = {},
    ) {
        // If the state holds a value that matches no index, every tab is drawn unselected.
        list.forEachIndexed { index, title ->
            val selected = pageIndexState.value == index
            // The tapped index goes straight to onClick and pageIndexState is never written here,
            // so without a caller update the highlight stays where it was.
            RadioButtonBarTab(
                selected = selected,
                onSelect = { onSelect ->
                    onClick(onSelect)
                },
                index = index,
                count = list.count(),
                title = title
            )
        }
    }
}

@Composable
internal fun RadioButtonBarPreview() {
    // Starting at 3 selects the last of the four entries, so the preview opens with the right-hand
    // rounded end highlighted.
    val pageIndexState = remember { mutableIntStateOf(3) }
    val coroutineScope = rememberCoroutineScope()

    // Card elevation is zero and the shadow modifier draws the shadow instead, using the same
    // rounded shape as the corners.
    Card(
        modifier = Modifier
            .widthIn(min = 0.dp, max = TorlenorSize.broker_search_card_max_width)
            .padding(TorlenorSize.space_medium)
            .shadow(
                elevation = TorlenorSize.card_default_elevation,
                shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
            ),
        colors = CardDefaults.cardColors(
            containerColor = TorlenorTheme.colors.cardContainer
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Mäklarens försäljningar",
                color = ColorPalette.title,
                fontSize = 18.sp,
                modifier = Modifier
                    .padding(TorlenorSize.space_medium),
            )

            RadioButtonBar(
                pageIndexState = pageIndexState,
                list = listOf(
                    stringResource(ResourceStrings.time_range_6m),
                    stringResource(ResourceStrings.time_range_12m),
                    stringResource(ResourceStrings.time_range_24m),
                    stringResource(ResourceStrings.time_range_36m)
                ),
                onClick = { index ->
                    coroutineScope.launch {
                        // mutableIntStateOf gives a MutableState<Int>, so writing intValue updates
                        // the value that RadioButtonBar reads and recomposes it with the new tab
                        // selected.
                        pageIndexState.intValue = index
                    }
                }
            )
        }
    }
}

/**
 * Renders the preview inside TorlenorApp3, which wraps the content that reads the TorlenorTheme
 * colors.
 */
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
    onSelect: (Int) -> Unit,
    index: Int,
    count: Int,
    title: String,
    cornerRadius: Dp = TorlenorSize.default_corner_radius
) {
    // Only the outer ends of the bar get rounded corners
    val shape = when (index) {
        // With four tabs, index 0 gets only left corners, index 3 only right corners, and 1 and 2
        // stay square; a single tab matches this first branch, so only its left side is rounded.
        0 -> RoundedCornerShape(
            topStart = cornerRadius,
            topEnd = 0.dp,
            bottomEnd = 0.dp,
            bottomStart = cornerRadius
        )

        count - 1 -> RoundedCornerShape(
            topStart = 0.dp,
            topEnd = cornerRadius,
            bottomEnd = cornerRadius,
            bottomStart = 0.dp
        )

        else -> RoundedCornerShape(0.dp)
    }

    // Both branches build the same chain and differ only in colors, so the border follows the same
    // position-based shape whether or not the tab is selected.
    val modifier = if (selected) {
        Modifier
            .background(
                color = TorlenorTheme.colors.tabSelectedBackground,
            )
            .border(
                width = 1.dp,
                color = TorlenorTheme.colors.tabSelectedBorder,
                shape = shape
            )
            .clip(shape = shape)
    } else {
        Modifier
            .background(
                color = TorlenorTheme.colors.tabUnselectedBackground,
            )
            .border(
                width = 1.dp,
                color = TorlenorTheme.colors.tabUnselectedBorder,
                shape = shape
            )
            .clip(shape = shape)
    }

    // Tab itself holds no selection state; it only reports its index, and selected comes from the
    // caller's state on the next composition.
    Tab(
        selected = selected,
        onClick = {
            onSelect(index)
        },
        modifier = modifier
    ) {
        // The fixed 10 dp padding around the title sets each tab's height and spacing, and the
        // text style comes from the surrounding LocalTextStyle.
        Text(
            text = title,
            modifier = Modifier.padding(10.dp),
            color = TorlenorTheme.colors.tabText,
            style = LocalTextStyle.current,
        )
    }
}
