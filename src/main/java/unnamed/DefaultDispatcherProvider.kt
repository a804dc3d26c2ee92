/*
 * Implements DispatcherProvider by delegating to AppDispatchers, calling it again on every
 * property read instead of storing the dispatcher.
 */
package unnamed

class DefaultDispatcherProvider : DispatcherProvider {
    override val io: kotlinx.coroutines.CoroutineDispatcher
        get() = AppDispatchers.io()

    override val background: kotlinx.coroutines.CoroutineDispatcher
        get() = AppDispatchers.background()

    override val default: kotlinx.coroutines.CoroutineDispatcher
        get() = AppDispatchers.default()
}
