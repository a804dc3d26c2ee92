/*
 * Base receiver that registers itself on a Context, choosing an overload by SDK checks, and
 * records registration in an atomic flag so unregistering happens only once per registration.
 * Subclasses call both extension functions with a Context receiver, for example
 * context.registerReceiver(filter).
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.concurrent.atomic.AtomicBoolean

internal abstract class CompatBroadcastReceiver(
    private val buildSdkVersionProvider: BuildSdkVersionProvider = BuildSdkVersionProvider.create()
) : BroadcastReceiver() {

    companion object {
        const val RECEIVER_NOT_EXPORTED_COMPAT = 0x4
    }

    /**
     * The inner calls take two or three arguments, so they resolve to the Context members rather
     * than recursing into this one-argument extension.
     */
    fun Context.registerReceiver(filter: IntentFilter): Intent? =
        if (buildSdkVersionProvider.isAtLeastApi33()) {
            this.registerReceiver(
                this@CompatBroadcastReceiver,
                filter,
                RECEIVER_NOT_EXPORTED_COMPAT
            )
        } else if (buildSdkVersionProvider.isBaselineFeatureSupported()) {
            this.registerReceiver(
                this@CompatBroadcastReceiver,
                filter,
                RECEIVER_NOT_EXPORTED_COMPAT
            )
        } else {
            this.registerReceiver(
                this@CompatBroadcastReceiver,
                filter
            )
        }.also { isRegistered.set(true) }

    val isRegistered = AtomicBoolean(false)

    fun Context.unregisterReceiver() {
        // compareAndSet lets only the first call after a registration reach
        // Context.unregisterReceiver; repeated or concurrent calls do nothing.
        if (isRegistered.compareAndSet(true, false)) {
            unregisterReceiver(this@CompatBroadcastReceiver)
        }
    }
}
