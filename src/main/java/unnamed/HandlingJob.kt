/*
 * Coroutine Job that is active from creation and links to an optional parent. When cancelled with
 * an exception, it completes with that exception wrapped in HandledThrowable.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

open class HandlingJob(parent: Job?) : JobSupport(active = true), CancellableTask {
    init {
        initParentJob(parent)
    }
    
    /**
     * Initialized after the init block, so parentHandle is already set. It is computed once and
     * does not change if the ancestors change later.
     */
    override val handlesException: Boolean = hasExceptionHandlingParent()
    
    override fun cancelWithException(exception: Throwable): Boolean =
        makeCompleting(HandledThrowable(exception))
    
    override val onCancelComplete: Boolean
        get() = true
    
    override val isCancelling: Boolean
        get() = isCancelled
    
    /**
     * Starts at the parent, not at this job, and climbs parentHandle links. It returns true when a
     * job handles exceptions, and false when a link is not a ChildJobHandle2 or has no job.
     */
    private fun hasExceptionHandlingParent(): Boolean {
        var parent = parentHandle
        
        fun iterateJob(job: JobSupport?): Boolean {
            if (job == null) return false
            var currentJob = job
            
            while (true) {
                if (currentJob?.handlesException == true) break
                
                parent = currentJob?.parentHandle
                val childParent = parent as? ChildJobHandle2 ?: return false
                
                currentJob = childParent.job
                if (currentJob != null) continue else return false
            }
            
            return true
        }
        
        val hasHandlingParent = iterateJob((parent as? ChildJobHandle2)?.job)
        return hasHandlingParent
    }
}
