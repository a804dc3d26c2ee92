/*
 * Declares the steps an image loader relies on around a Coil ImageRequest. These are: building
 * options for a target size, adjusting a request or options, checking whether a memory-cached
 * value suits hardware use, and wrapping a request and its Job in a Startable.
 */
package unnamed

import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import coil3.size.Size
import kotlinx.coroutines.Job

internal interface RequestService {

    fun options(
        request: ImageRequest,
        size: Size,
    ): ImageOptions


    fun updateRequest(request: ImageRequest): ImageRequest


    fun updateOptions(options: ImageOptions): ImageOptions


    fun isCacheValueValidForHardware(
        request: ImageRequest,
        cacheValue: MemoryCache.Value,
    ): Boolean


    fun requestDelegate(
        request: ImageRequest,
        job: Job,
        findLifecycle: Boolean,
    ): Startable
}
