package unnamed

import android.os.Bundle

/**
 * Matches against bundle.
 */
public fun interface BundleMatcher {
    /**
     * Matches against bundle
     */
    public fun matches(bundle: Bundle): Boolean
}
