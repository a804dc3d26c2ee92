package unnamed

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/**
 * Launcher that forwards launches to [launcher]. Registration is managed elsewhere,
 * so it cannot be unregistered through this class.
 */
class ActivityResultLauncherWrapper<I, O>(
    private val launcher: LauncherHolder<I>,
    private val currentContract: State<ActivityResultContract<I, O>>
) : ActivityLauncher<I>() {
    /**
     * options may be null and are forwarded exactly as given.
     */
    override fun launchWithOptions(input: I, options: ActivityOptionsCompat?) {
        launcher.launch(input, options)
    }

    @Deprecated("Registration is automatically handled by rememberLauncherForActivityResult")
    override fun unregister() {
        // Always throws, because the launcher's registration belongs to
        // rememberLauncherForActivityResult, not to this wrapper.
        throw UnsupportedOperationException(
            "Registration is automatically handled by " +
                    "rememberLauncherForActivityResult"
        )
    }
}
