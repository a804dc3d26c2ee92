/*
 * Builds a map drawing overlay: CustomDrawArea picks its controls from drawMode and only forwards
 * button clicks to the caller's callbacks, holding no state of its own. DrawingCanvas turns each
 * touch gesture into a list of whole-pixel Points, handed to onDrawAreaUpdated on release, while a
 * remembered DrawingState and Path draw the stroke live. toPoint does the Offset-to-Point rounding
 * for both.
 */
package se.torlenor.android.maps

import android.graphics.Point
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorColors
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
public fun CustomDrawArea(
    drawMode: DrawMode,
    onEnterDrawMode: () -> Unit,
    onExitDrawMode: () -> Unit,
    onComplete: () -> Unit,
    drawContent: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The caller's content is composed only while idle, so leaving Idle removes it from
    // composition and drops any state it remembered.
    if (drawMode is DrawMode.Idle) {
        drawContent()
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
        if (drawMode == DrawMode.Idle) {
            IconButton(
                onClick = onExitDrawMode,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(NestTheme.size.medium)
                    .background(NestTheme.colors.primary, NestTheme.shapes.medium)
            ) {
                Icon(
                    torlenorIcons.vectorIconTorlenorDeleteTrash,
                    contentDescription = null
                )
            }
        }
        if (drawMode == DrawMode.Drawing) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(NestTheme.size.large)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.large),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Button(
                    onClick = onEnterDrawMode,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = NestTheme.colors.primary,
                        contentColor = NestTheme.colors.onPrimary
                    ),
                    shape = NestTheme.shapes.medium,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            torlenorIcons.vectorIconTorlenorAdd,
                            modifier = Modifier.size(16.dp),
                            contentDescription = null
                        )
                        Text(
                            modifier = Modifier.padding(start = NestTheme.size.small),
                            text = stringResource(R.string.draw_area_add_polygon),
                        )
                    }
                }
                // weight(1f) gives the confirm button all row width left after the add button and
                // the spacing.
                Button(
                    modifier = Modifier.weight(1f),
                    onClick = onComplete,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = NestTheme.colors.secondary,
                        contentColor = NestTheme.colors.onSecondary
                    ),
                    shape = NestTheme.shapes.medium,
                ) {
                    Icon(
                        torlenorIcons.vectorIconTorlenorTickCheckMark,
                        contentDescription = stringResource(R.string.draw_area_ok)
                    )
                }
            }
        }
    }
}

@ThemesPreview
@Composable
public fun DrawCustomAreaPreview() {
    // Only the add callback writes drawModeState; the area itself is passed Idle, so the preview
    // shows the canvas and the trash button.
    val drawModeState = remember { mutableStateOf<DrawMode>(DrawMode.Drawing) }
    CustomDrawArea(
        drawMode = DrawMode.Idle,
        onEnterDrawMode = { drawModeState.value = DrawMode.Drawing },
        onExitDrawMode = { },
        onComplete = { },
        drawContent = {
            DrawingCanvas(pointerCount = 0, onDrawAreaUpdated = { _ -> })
        }
    )
}

/**
 * The Path is remembered and never reset here, so earlier strokes stay drawn when a new gesture
 * starts.
 */
@Composable
public fun DrawingCanvas(
    pointerCount: Int,
    onDrawAreaUpdated: (List<Point>) -> Unit,
) {
    // The draw block reads this state, so each write schedules a redraw with the newest position
    // and event.
    val drawState = remember { mutableStateOf(DrawingState()) }
    val brush = remember { SolidColor(TorlenorColors.primary) }
    val path = remember { Path() }
    // With a pointerCount of 2 or more, no canvas is composed and no touch input is read here.
    if (pointerCount < 2) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Collects the points of one stroke until every pointer is released
                    awaitEachGesture {
                        // A fresh list per gesture means each callback gets only the points of
                        // that one stroke.
                        val list = mutableListOf<Point>()
                        awaitPointerEvent().changes.first().let {
                            list += it.position.toPoint()
                            drawState.value = drawState.value.update(it.position, DrawerMotionEvent.DOWN)
                            // Starting the new subpath here keeps the stroke from joining the
                            // previous one when a MOVE replaces the DOWN state before a frame
                            // draws it.
                            path.moveTo(it.position.x, it.position.y)
                        }
                        // Every change of every event is added, including other pointers, until
                        // none is pressed. Example: down (10,10), move (20,10), release (30,10)
                        // yields (10,10), (20,10), (30,10), then (30,10) again from the release
                        // step.
                        do {
                            val event: PointerEvent = awaitPointerEvent()
                            event.changes.forEach {
                                list += it.position.toPoint()
                                // The state keeps only the latest sample, so the drawn path joins
                                // the positions seen at each frame, while the list keeps every
                                // sample.
                                drawState.value = drawState.value.update(it.position, DrawerMotionEvent.MOVE)
                            }
                        } while (event.changes.any { it.pressed })
                        // currentEvent is the event that ended the loop, the one where no pointer
                        // is still pressed.
                        currentEvent.changes.first().let {
                            drawState.value = drawState.value.update(it.position, DrawerMotionEvent.UP)
                            list += it.position.toPoint()
                            // Called once per finished gesture, from the pointer input coroutine.
                            onDrawAreaUpdated(list)
                        }
                    }
                }
        ) {
            // Drawing also mutates the Path: each draw extends it to the position last stored.
            when (drawState.value.event) {
                DrawerMotionEvent.IDLE -> Unit
                DrawerMotionEvent.MOVE,
                DrawerMotionEvent.UP -> path.lineTo(drawState.value.position.x, drawState.value.position.y)
                DrawerMotionEvent.DOWN -> path.moveTo(drawState.value.position.x, drawState.value.position.y)
            }
            drawPath(
                path = path,
                brush = brush,
                style = Stroke(width = 8f)
            )
        }
    }
}

/**
 * Each axis rounds to the nearest integer, ties toward positive infinity: Offset(10.4f, 10.5f)
 * becomes Point(10, 11). A NaN coordinate makes roundToInt throw.
 */
public fun Offset.toPoint(): Point = Point(x.roundToInt(), y.roundToInt())
