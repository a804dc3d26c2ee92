/*
 * Builds a ParameterizedLazy whose initializer takes a parameter of type P.
 */
package unnamed

object LazyFactory {
    fun <P, T : Any> create(initializer: (P) -> T): ParameterizedLazy<P, T> = ParameterizedLazy(initializer)
}
