/*
 * Reports whether the process lifecycle has reached at least STARTED, reading it on the main
 * dispatcher. The owner provider runs only on the first check, and the lazy delegate caches its
 * result.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import io.customer.sdk.core.di.SDKComponent
import kotlinx.coroutines.withContext

internal class LifecycleForegroundChecker(
    processLifecycleOwnerProvider: () -> LifecycleHolder2 = {
        ProcessLifecycleOwner.get()
    },
    private val dispatchersProvider: DispatcherProvider = SDKComponent.dispatchersProvider,
) : SuspendBooleanProvider {

    private val lifecycleOwner: LifecycleHolder2 by lazy(processLifecycleOwnerProvider)

    override suspend fun check(): Boolean = withContext(
        dispatchersProvider.main,
    ) {
        lifecycleOwner.lifecycle.currentState.isAtLeast(
            Lifecycle.State.STARTED,
        )
    }
}
