/*
 * Sets up static-method interception for a class by asking the inliner to transform it, then
 * records the handler in a shared map keyed by class.
 */
package unnamed

import io.mockk.proxy.common.CancelableResult
import io.mockk.MockKException

class StaticProxyMaker(
    private val log: SdkLogger,
    private val inliner: RequestExecutor?,
    private val staticHandlers: MutableMap<Any, CacheEntry>
): StaticProxyFactory {

    override fun createStaticProxy(clazz: Class<*>, handler: CacheEntry): CancellableValue<Class<*>> {
        // Without an inliner the class cannot be transformed, so the call fails at once with
        // guidance to run under the agent.
        if (inliner == null) {
            throw MockKException(
                "Failed to create static proxy for $clazz.\n" +
                    "Try running VM with MockK Java Agent\n" +
                    "i.e. with -javaagent:mockk-agent.jar option."
            )
        }

        log.debug("Transforming $clazz for static method interception")

        val req = ClassTransformation(setOf(clazz), ReflectionKind.STATIC)
        val res = inliner.execute(req)
        // The handler is stored only after the transformation request returns; a repeat call for
        // the same class replaces the stored handler.
        staticHandlers[clazz] = handler

        // Cancelling the returned result removes this class's entry from the shared map again.
        return CancelableResult(clazz, res).alsoOnCancel {
            staticHandlers.remove(clazz)
        }
    }

}
