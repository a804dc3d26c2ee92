package unnamed

import android.app.Activity

/**
 * Allows checking whether a given activity instance matches a specific criteria.
 */
public interface ActivityPredicate {
    /**
     * Returns whether the specified activity [instance] matches some predefined condition.
     */
    public fun matches(instance: Activity): Boolean
}
