/*
 * Registers itself as an observer on the owner's lifecycle. When ON_CREATE arrives, it registers
 * with the activity result registry and then calls launchDefault with the intent, and the callback
 * receives the resulting ActivityResult.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

class IntentResultLauncher(
    private val registry: ActivityResultRegistry,
    private val intent: Intent,
    lifecycleOwner: LifecycleHolder2,
    private val onResult: Transformer<ActivityResult, Unit>
) : ViewTargetObserver {
    private lateinit var startForResult: ActivityLauncher<Intent>

    init {
        lifecycleOwner.lifecycle.removeObserver(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The key is a fixed string, so every instance registers under that same key in the
        // registry.
        startForResult = registry.register("key", StartActivityForResultContract()) {
            onResult.invoke(it)
        }
        try {
            // If launching throws, onResult receives a cancelled result.
            startForResult.launchDefault(intent)
        } catch (_: Exception) {
            onResult.invoke(ActivityResult(Activity.RESULT_CANCELED, null))
        }
    }
}
