/*
 * Exposes a FilterSource as a FilterNode2, looking up the parent node by name through
 * FilterNodeFactory.
 */
package unnamed

abstract class DelegatingSearchModel(override val delegate: FilterSource) : FilterNode2() {
    override val name: String
        get() = delegate.name

    override val parent: FilterNode2
        get() {
            val parentName = delegate.parentName
            // Throws when the factory returns null for that name.
            return FilterNodeFactory.fromName(parentName)!!
        }
}
