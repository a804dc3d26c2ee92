package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * Prepares a launcher that starts [intent] from [activity] and passes the result to [onResult].
 */
class ActivityResultHandler(
    activity: Activity2,
    intent: Intent,
    onResult: Transformer<ActivityResult, Unit>
) {
    /**
     * The launcher is built during construction, using the activity's activityResultRegistry.
     */
    private val launcher = IntentResultLauncher(activity.activityResultRegistry,
        intent,
        activity,
        onResult)

    private val activity: Activity2 = activity
}
