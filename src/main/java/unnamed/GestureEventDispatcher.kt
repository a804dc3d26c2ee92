package unnamed

import android.content.Context
import android.view.MotionEvent
import com.datadog.android.rum.internal.instrumentation.gestures.GesturesListener

/**
 * Passes touch events to a gesture detector and reports unhandled ACTION_UP events to the listener.
 */
class GestureEventDispatcher(
    val gestureListener: GesturesListener,
    val defaultGesturesDetector: jwa
) {

    /**
     * Builds the detector from the same listener, so both report to one place.
     */
    constructor(context: Context, gestureListener: GesturesListener) :
        this(
            gestureListener,
            jwa(
                context,
                gestureListener
            )
        )

    fun onTouchEvent(event: MotionEvent) {
        // Only events the detector returns false for can reach the listener's onUp.
        if (!defaultGesturesDetector.a(event)) {
            // ACTION_UP that the detector did not handle goes to the listener
            if (event.actionMasked == MotionEvent.ACTION_UP) gestureListener.onUp(event)
        }
    }
}
