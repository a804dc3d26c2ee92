/*
 * Builds a ProvidableState from a factory that supplies its default value.
 */
package unnamed

fun <T : Any> createProvidableState(defaultFactory: () -> T): ProvidableState<T> =
    ProvidableState(defaultFactory)
