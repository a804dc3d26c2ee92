package unnamed

import kotlinx.coroutines.Job

/**
 * Callers can cancel or await the managed work through the returned Job.
 */
public interface JobAware {

    /**
     * Return the [Job] you manage.
     */
    public fun getJob(): Job
}
