/*
 * Delegates sfm members to the wrapped flow and keeps a Job; fuse forwards to fuseSharedFlow with
 * the given context, capacity and overflow mode.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.fuseSharedFlow

class ShareableFlow<T>(flow: sfm<T>, private val job: Job) : sfm<T> by flow, pba<T>, ysa<T> {

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: d03): pba<T> =
        fuseSharedFlow(context, capacity, onBufferOverflow)
}
