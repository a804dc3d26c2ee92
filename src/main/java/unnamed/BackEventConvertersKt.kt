package unnamed

import android.os.Build
import android.window.BackEvent

import androidx.navigationevent.NavigationEvent

/**
 * Converts a platform [BackEvent] into a [NavigationEvent]. The frame time is only read on API 36 and
 * above; older versions report 0.
 */
public fun BackEvent.toNavigationEvent(): NavigationEvent =
    NavigationEvent(
        swipeEdge,
        progress,
        touchX,
        touchY,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) frameTimeMillis else 0L
    )
