/*
 * Pairs a timestamp and pointer data with an optional MotionEvent that can be reassigned.
 */
package unnamed

import android.view.MotionEvent

internal class PointerInputEvent(
    val timestamp: Long,
    val pointers: List<PointerInputEventData>,
    var motionEvent: MotionEvent?
)
