package unnamed

import androidx.activity.result.ActivityResultRegistry

/**
 * Indicates that a class owns [ActivityResultRegistry] that can be used for registering for
 * a result.
 *
 * @see ActivityResultRegistry
 */
fun interface ActivityResultRegistryOwner {
    /**
     * The [ActivityResultRegistry] that can be used to register for an Activity result.
     *
     * @return The [ActivityResultRegistry] registry that can be used to register for a result.
     */
    fun getActivityResultRegistry(): ActivityResultRegistry
}
