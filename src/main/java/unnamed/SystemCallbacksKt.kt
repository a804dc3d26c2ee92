package unnamed

import coil3.RealImageLoader
import coil3.util.AndroidSystemCallbacks

/**
 * Creates the Android system-callbacks object bound to the given Coil image loader.
 */
internal fun createSystemCallbacks(imageLoader: RealImageLoader): ImageLoaderCallbacks =
    AndroidSystemCallbacks(imageLoader)
