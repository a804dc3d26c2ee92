/*
 * Returns a new FactoryImpl on each create call, typed as Factory.
 */
package unnamed

@Suppress("FunctionName")
internal object DefaultFactory {
    public fun create(): Factory = FactoryImpl()
}
