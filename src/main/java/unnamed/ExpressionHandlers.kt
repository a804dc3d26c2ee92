/*
 * Contract supplying a sentinel value plus factories for three-argument transform, catch-handler
 * and combiner functions used with SelectInstance.
 */
package unnamed

internal interface ExpressionHandlers {
  val sentinel: Any?

  fun createTransform(): TriFunction<Any?, SelectInstance<*>, Any?, Unit>

  fun createCatchHandler(): TriFunction<SelectInstance<*>, Any?, Any?, TriFunction<Throwable, Any?, kotlin.coroutines.CoroutineContext, Unit>>

  fun createCombiner(): TriFunction<Any?, Any?, Any?, Any?>
}
