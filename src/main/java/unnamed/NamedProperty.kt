/*
 * Wraps a mutable property as a named field accessor whose write only fills an empty slot.
 */
package unnamed

class NamedProperty<T, V>(
    private val property: MutableCallableProperty<T, V>,
    override val name: String = property.name
) : FieldAccessor<T, V> {

    override fun readField(container: T): V {
        return property.get(container)
    }

    /**
     * Assigns only if the field is null. Example: current null, so assign 5 and return null;
     * current 5 and new 5, so return null; current 3 and new 5, so keep 3 and return 3.
     */
    override fun trySetWithoutReassigning(container: T, newValue: V): V? {
        val previousValue = property.get(container)

        return when {
            previousValue == null -> {
                property.assign(container, newValue)
                null
            }
            previousValue == newValue -> null
            else -> previousValue
        }
    }
}
