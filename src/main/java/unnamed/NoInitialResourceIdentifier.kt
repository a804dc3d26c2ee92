package unnamed

import com.datadog.android.rum.metric.networksettled.InitialResourceIdentifier
import unnamed.NetworkSettledResourceContext

/**
 * A no-op implementation of   InitialResourceIdentifier  .
 *
 * By returning `false` from [validate], this class ensures that no requests are treated as `"initial"`.
 */
internal class NoInitialResourceIdentifier : InitialResourceIdentifier {
    /**
     * Returns false for every context, so no resource is ever treated as initial.
     */
    override fun validate(context: NetworkSettledResourceContext): Boolean {
        return false
    }
}
