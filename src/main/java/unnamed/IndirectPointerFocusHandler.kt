package unnamed

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.compose.ui.input.indirect.nativeEvent
import kotlin.math.abs
import androidx.compose.ui.input.indirect.IndirectPointerEvent

internal class IndirectPointerFocusHandler(
    context: Context,
    private val onMoveFocus: (androidx.compose.ui.focus.FocusDirection) -> Unit,
) {

    /**
     * Starts at the same value reset() restores, and is replaced by the event's axis on each
     * ACTION_DOWN.
     */
    var primaryDirectionalAxis = androidx.compose.ui.input.indirect.a.b.a()
        private set

    // Once a consumed up or move event has been seen, fling events are
    // ignored until the next ACTION_DOWN event.
    private var ignoreFling = false

    // we do not handle any onGestureEvents, but we must return `true`
    // in onDown to let Android know that we are interested in tracking
    // the rest of the gesture and reporting onFling gestures.
    private val gestureDetector: GestureDetector =
        GestureDetector(
            context,
            object : GestureDetector.OnGestureListener {
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                override fun onShowPress(e: MotionEvent) {
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return true
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent?,
                    distanceX: Float,
                    distanceY: Float,
                ): Boolean {
                    return true
                }

                override fun onLongPress(e: MotionEvent) {
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float,
                ): Boolean {
                    // flings are ignored after a consumed event until the next down event
                    if (ignoreFling) {
                        return true
                    }
                    when {
                        // A fling moves focus only when its speed along the primary axis is
                        // greater than across it; equal speeds or any other axis value move
                        // nothing. For example, velocityX 800 and velocityY -300 with axis b.b()
                        // gives e(), while velocityX -800 gives f().
                        primaryDirectionalAxis == androidx.compose.ui.input.indirect.a.b.b() -> {
                            if (abs(velocityX) > abs(velocityY)) {
                                val direction = if (velocityX > 0) androidx.compose.ui.focus.FocusDirection.Next
                                else androidx.compose.ui.focus.FocusDirection.Previous
                                onMoveFocus(direction)
                            }
                        }
                        primaryDirectionalAxis == androidx.compose.ui.input.indirect.a.b.c() -> {
                            if (abs(velocityY) > abs(velocityX)) {
                                val direction = if (velocityY > 0) androidx.compose.ui.focus.FocusDirection.Next
                                else androidx.compose.ui.focus.FocusDirection.Previous
                                onMoveFocus(direction)
                            }
                        }
                    }
                    return true
                }
            },
        )

    // Tracks the primary axis of the gesture and forwards the event to the gesture detector
    fun processPointerEvent(indirectPointerEvent: IndirectPointerEvent, consumed: Boolean): Boolean {
        val nativeEvent = indirectPointerEvent.nativeEvent
        // ACTION_DOWN re-arms flings for the new gesture. A consumed UP or MOVE calls reset()
        // before the detector sees that event, so a fling raised by that same ACTION_UP is already
        // suppressed.
        when (nativeEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                this.primaryDirectionalAxis = indirectPointerEvent.primaryDirectionalMotionAxis
                ignoreFling = false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                if (consumed) {
                    reset()
                }
            }
        }

        // Every event reaches the detector, consumed or not, so it follows the whole gesture.
        return gestureDetector.onTouchEvent(nativeEvent)
    }

    fun reset() {
        // reset the primary direction action
        primaryDirectionalAxis = androidx.compose.ui.input.indirect.a.b.a()
        // Besides clearing the axis, this blocks flings until the next ACTION_DOWN, also when
        // called from outside this class.
        ignoreFling = true
    }
}
