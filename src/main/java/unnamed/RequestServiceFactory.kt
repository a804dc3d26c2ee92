/*
 * Builds the Android request service for Coil from an image loader, system callbacks and a logger.
 */
package unnamed

import coil3.ImageLoader
import coil3.request.AndroidRequestService
import coil3.util.Logger
import coil3.util.SystemCallbacks

internal fun createRequestService(imageLoader: ImageLoader, systemCallbacks: SystemCallbacks, logger: Logger): RequestService =
    AndroidRequestService(imageLoader, systemCallbacks, logger)
