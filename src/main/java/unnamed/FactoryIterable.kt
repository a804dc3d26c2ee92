/*
 * Calls the factory again on every iteration, so each pass gets a new iterator and indices restart
 * at zero.
 */
package unnamed

class FactoryIterable<out T>(
    private val iteratorFactory: () -> Iterator<T>,
) : Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> {
        return iteratorFactory().withIndex()
    }
}
