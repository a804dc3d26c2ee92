package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext

public suspend fun <R> awaitFrameNanos(onFrame: (Long) -> R): R {
    // The element is optional. Both branches return the value produced by onFrame.
    val frameClock = coroutineContext[FrameClockElement.Key]
    if (frameClock == null) {
        // No frame element in the context: wait on the default frame clock
        return withFrameNanos(onFrame)
    }
    // Wait for the frame inside the element's frame block
    return frameClock.withFrame {
        withFrameNanos(onFrame)
    }
}
