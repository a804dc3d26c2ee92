/*
 * Lets a user trace a free-hand area over map content and shows the controls around that drawing.
 * CustomDrawArea chooses what to show from a DrawMode: in Drawing mode it composes the caller's
 * content plus a close button, and in Editing mode it shows a row of two action buttons.
 * DrawingCanvas captures one pointer gesture at a time. It writes each position into a shared
 * MapDrawState that the Canvas draw block reads to extend a remembered Path, and once the gesture
 * ends it hands the collected points to the caller. Offset.toPoint converts float pointer
 * positions to integer Points.
 */
package se.torlenor.mapsui

import android.graphics.Point
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import unnamed.DrawEvent
import unnamed.NestIcon
import unnamed.MapDrawState
import unnamed.NestApp

@Composable
fun CustomDrawArea(
    mode: DrawMode,
    onPrimaryClick: () -> Unit,
    onIconClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The caller's content is composed only in Drawing mode, so in Editing mode the area shows
    // nothing but the button row.
    if (mode is DrawMode.Drawing) content.invoke()
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        if (mode == DrawMode.Drawing) {
            // The close button gets the theme's secondary button background and small rounded
            // corners, and it calls onIconClick.
            IconButton(
                onClick = { onIconClick() },
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(NestTheme.size.m)
                    .background(
                        color = NestTheme.colors.background.buttonSecondary,
                        shape = NestTheme.shape.roundedCorners.small
                    )
            ) {
                NestIcon(type = IconType.Xmark, size = IconSize.Medium)
            }
        }
        if (mode == DrawMode.Editing) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(NestTheme.size.xxs)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.xxs)
            ) {
                // This button has no weight, so it takes the width of its icon and label.
                Button(
                    onClick = onPrimaryClick,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = NestTheme.colors.background.buttonSecondary,
                        contentColor = NestTheme.colors.text.buttonSecondary
                    ),
                    shape = NestTheme.shape.roundedCorners.small,
                ) {
                    Icon(
                        painter = painterResource(IconType.CirclePlus.mediumResource),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(0.dp))
                    Text(
                        text = stringResource(R.string.map_draw_area),
                        style = NestTheme.typography.buttonRegular
                    )
                }
                // Weight 1f gives this button all the row width left after the first button and
                // the spacing.
                Button(
                    onClick = onSecondaryClick, modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = NestTheme.colors.background.buttonPrimary,
                        contentColor = NestTheme.colors.text.buttonPrimary
                    ),
                    shape = NestTheme.shape.roundedCorners.small,
                ) {
                    Text(text = stringResource(R.string.map_draw_area_button) , style = NestTheme.typography.buttonRegular, maxLines = 1)
                }
            }
        }
    }
}

@ThemesPreview
@Composable
fun DrawCustomAreaPreview() {
    // The preview keeps its own mode state, and onPrimaryClick sets it back to Editing.
    var mode: DrawMode by remember { mutableStateOf(DrawMode.Editing) }
    val onPrimaryClick: () -> Unit = remember {
        {
        mode = DrawMode.Editing
    }
    }

    NestApp {
        CustomDrawArea(
            mode = DrawMode.Drawing,
            onPrimaryClick = onPrimaryClick,
            onIconClick = {},
            onSecondaryClick = {}
        ) {
            Text("Here we should have DrawingCanvas()")
        }
    }
}

@Composable
fun DrawingCanvas(drawnAreaCount: Int, onDrawAreaUpdated: (List<Point>) -> Unit) {
    // The gesture handler writes this state and the draw block reads it, so each write invalidates
    // the Canvas and adds one segment.
    val state = remember { mutableStateOf(MapDrawState()) }
    val strokeSize = 8f
    val strokeColor = NestTheme.colors.border.primaryPositive
    // Keyed on strokeColor, so the brush is rebuilt when the theme colour changes.
    val brush = remember(strokeColor) {
        SolidColor(strokeColor)
    }
    // The path is remembered without keys, so it outlives recompositions and gestures and earlier
    // strokes stay drawn.
    val path = remember { Path() }
    // The drawing surface is only offered while fewer than two areas exist
    if (drawnAreaCount < 2) {
        Canvas(modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // awaitEachGesture runs this block again after every gesture ends, so each gesture
                // starts with an empty points list.
                awaitEachGesture {
                    val points = mutableListOf<Point>()
                    // The first event of the gesture is taken as the touch-down, and only its
                    // first pointer change is used.
                    val down = awaitPointerEvent().changes.first()
                    points.add(down.position.toPoint())
                    state.value = state.value.copy(currentPosition = down.position, event = DrawEvent.DOWN)
                    path.moveTo(down.position.x, down.position.y)
                    // Collect points until no pointer is pressed any more
                    do {
                        val events = awaitPointerEvent()
                        events.changes.forEach {
                            points.add(it.position.toPoint())
                            state.value = state.value.copy(currentPosition = it.position, event = DrawEvent.MOVE)
                        }
                    } while (events.changes.any { it.pressed })
                    // currentEvent is the event that ended the loop, with no pointer pressed, so
                    // its position is also the last point the loop added.
                    val up = currentEvent.changes.first()
                    state.value = state.value.copy(currentPosition = up.position, event = DrawEvent.UP)
                    points.add(up.position.toPoint())
                    // The callback fires once per finished gesture with every collected point, not
                    // on each move.
                    onDrawAreaUpdated(points)
                }
            }
        ) {
            // Extend the path with the latest pointer position before drawing it
            when (state.value.event) {
                // IDLE only redraws the path as it stands.
                DrawEvent.IDLE -> Unit
                // MOVE and UP draw a line to the latest position.
                DrawEvent.UP, DrawEvent.MOVE -> path.lineTo(state.value.currentPosition.x, state.value.currentPosition.y)
                // DOWN starts a new subpath, so a new stroke is not joined to the end of the
                // previous one.
                DrawEvent.DOWN -> path.moveTo(state.value.currentPosition.x, state.value.currentPosition.y)
            }
            drawPath(
                path = path,
                brush = brush,
                style = Stroke(strokeSize)
            )
        }
    }
}

/**
 * Each coordinate is rounded to the nearest integer, so Offset(10.4f, 7.6f) becomes Point(10, 8).
 */
fun Offset.toPoint() =
    Point(
        x.roundToInt(),
        y.roundToInt()
    )
