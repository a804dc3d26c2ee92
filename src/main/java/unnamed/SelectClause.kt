/*
 * Bundles a clause object with its registration function, its result-processing function and an
 * optional cancellation-handler factory, and exposes them through the ScopedQuery methods. Each
 * create method returns its stored function unchanged, and getSentinel returns clauseObject.
 * onCancellationConstructor defaults to null, so createCatchHandler may return null.
 */
package unnamed

class SelectClause<Q>(
    val clauseObject: Any,
    val regFunction: TriFunction<Any, SelectInstance<*>, Any?, UnitSingleton>,
    val processResFunction: TriFunction<Any, Any?, Any?, Any?>,
    val onCancellationConstructor: TriFunction<SelectInstance<*>, Any?, Any?, TriFunction<Throwable, Any?, kotlin.coroutines.CoroutineContext, UnitSingleton>>? = null
) : ScopedQuery<Q>
{
    override fun createTransform(): TriFunction<Any, SelectInstance<*>, Any?, UnitSingleton>
    {
        return regFunction
    }

    override fun createCatchHandler(): TriFunction<SelectInstance<*>, Any?, Any?, TriFunction<Throwable, Any?, kotlin.coroutines.CoroutineContext, UnitSingleton>>?
    {
        return onCancellationConstructor
    }

    override fun createCombiner(): TriFunction<Any, Any?, Any?, Any?>
    {
        return processResFunction
    }

    override fun getSentinel(): Any
    {
        return clauseObject
    }
}
