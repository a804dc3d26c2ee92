package unnamed

/**
 * Collects the entries of an event's property map in order, single values and whole arrays, and
 * hands them back as one array for the map builder.
 */
class PropertyListBuilder(capacity: Int) {
    private val list = ArrayList<Any?>(capacity)

    val size: Int get() = list.size

    fun size(): Int = list.size

    fun add(value: Any?) {
        list.add(value)
    }

    fun addAll(values: Array<out Any?>) {
        list.addAll(values)
    }

    fun addSpread(values: Array<out Any?>) {
        list.addAll(values)
    }

    @JvmName("addAllSpread")
    fun addAll(vararg values: Any?) {
        list.addAll(values)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> toArray(array: Array<T?>): Array<T> = list.toArray(array) as Array<T>
}
