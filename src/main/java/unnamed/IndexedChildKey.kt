package unnamed

/**
 * Key identifying the child at [index] within [parent].
 */
internal class IndexedChildKey(val parent: JoinedWrapperKey, val index: Int) : JoinedWrapperKey() {
    override fun equals(other: Any?): Boolean =
        other is IndexedChildKey && other.parent == parent && other.index == index
    /**
     * Uses both fields that equals compares, so equal keys hash alike.
     */
    override fun hashCode(): Int = index * 31 + parent.hashCode()
}
