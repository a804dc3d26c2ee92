package unnamed

import coil3.size.Size

/**
 * Interface to handle hardware bitmap allocation policy.
 */
interface ImageHardwarePolicy {

    /** Return [true] if hardware bitmaps are allowed on the worker thread. */
    fun allowHardwareWorkerThread(): Boolean

    /** Return [true] if hardware bitmaps are allowed on the main thread for [size]. */
    fun allowHardwareMainThread(size: Size): Boolean
}
