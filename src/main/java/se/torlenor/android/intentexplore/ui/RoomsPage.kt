/*
 * Renders a title and a single-choice list with one toggle row for each room count in the given
 * range. selectedRooms holds at most one value, and null means no row is on. A tap reports that
 * row's room number to onRoomClick, and the caller decides the new selection. Row labels use a
 * plurals resource, so the wording follows the count.
 */
package se.torlenor.android.intentexplore.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import se.torlenor.android.intentexplore.R
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import unnamed.NestApp

@Composable
fun RoomsPage(
    rooms: IntRange,
    selectedRooms: Int?,
    onRoomClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Resources is read once here so each row can call getQuantityString, which needs the count to
    // choose the plural form.
    val resources = LocalResources.current
    // Unlike NearbyPage, the horizontal padding applies to the whole column, title included.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = NestTheme.size.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IntentInputTitle(
            title = stringResource(id = R.string.intent_explore_rooms_title),
            subtitle = stringResource(id = R.string.intent_explore_rooms_subtitle)
        )

        // An empty range shows only the title. Because selection is a single Int compared with ==,
        // at most one toggle is on. For example, with 1..5 and selectedRooms = 2, only the second
        // row is on. getQuantityString(room_count, room, room) uses room both to pick the plural
        // form and as the number in the text.
        rooms.forEach { room ->
            NestFloatingListItem(
                accessory = FloatingListItem.toggle(selectedRooms == room) { onRoomClick(room) },
                title = resources.getQuantityString(R.plurals.room_count, room, room),
                selected = selectedRooms == room
            )
        }
    }
}

@ScreenshotTestPreview
@Composable
fun RoomsPagePreview() = NestApp {
    RoomsPage(
        rooms = 1..5,
        selectedRooms = 2,
        onRoomClick = {},
    )
}
