/*
 * Sets up constructor interception for a class by recording its handler in a shared map and asking
 * the inliner to instrument that class's constructors. The returned result removes the map entry
 * when it is cancelled, so the map only tracks active interceptions.
 */
package unnamed

import io.mockk.proxy.common.CancelableResult

internal class ConstructorProxyFactory(
        private val log: SdkLogger,
        private val inliner: RequestExecutor?,
        private val constructorHandlers: MutableMap<Any, ClearingValue>
) : ClassObserver {
    override fun observeSubclasses(
            defaultClass: Class<*>,
            handler: ClearingValue
    ): CancellableValue<Class<*>> {
        // Without an inliner, constructor interception cannot work, so the call fails before
        // touching the shared map.
        if (inliner == null) {
            throw ConstructorProxyException(
                "Failed to create constructor proxy for $defaultClass.\n" +
                        "Try running VM with MockK Java Agent\n" +
                        "i.e. with -javaagent:mockk-agent.jar option."
            )
        }

        // The handler is stored before the instrumentation request runs, so it is already
        // registered once constructors are intercepted. Registering the same class again replaces
        // the earlier handler.
        constructorHandlers[defaultClass] = handler

        val cancellation = inliner.execute(ReflectionRequest(setOf(defaultClass), ReflectionKind.CONSTRUCTOR))

        // On cancel, the class's entry is removed by key, whichever handler is stored at that
        // moment.
        return CancelableResult(defaultClass, cancellation).alsoOnCancel {
            constructorHandlers.remove(defaultClass)
        }
    }
}
