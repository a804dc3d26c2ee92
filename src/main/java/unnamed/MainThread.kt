package unnamed

import android.os.Looper

/**
 * The ID of the main thread, or -1 if it could not be determined.
 */
val mainThreadId: Long = try {
    // Any exception here yields -1 instead of failing initialisation.
    Looper.getMainLooper().thread.id
} catch (e: Exception) {
    -1L
}
