/*
 * A read-only group node in a vector tree. It holds transform values (rotation, pivot, scale,
 * translation), a clip path and a list of child ScreenBase nodes. The children are private and can
 * be reached only by index through getChildAt and size, or by iterating. The iterator offers only
 * hasNext and next. equals and hashCode cover every field, so the children take part in
 * comparison.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

internal class VectorGroup(
    val name: String = "",
    rotation: Float = 0f,
    pivotX: Float = 0f,
    pivotY: Float = 0f,
    scaleX: Float = 1f,
    scaleY: Float = 1f,
    translationX: Float = 0f,
    translationY: Float = 0f,
    clipPathData: List<PathNode> = EmptyPath,
    children: List<ScreenBase> = emptyList()
) : ScreenBase(), Iterable<ScreenBase> {
    val rotation: Float = rotation
    val pivotX: Float = pivotX
    val pivotY: Float = pivotY
    val scaleX: Float = scaleX
    val scaleY: Float = scaleY
    val translationX: Float = translationX
    val translationY: Float = translationY
    val clipPathData: List<PathNode> = clipPathData
    /**
     * Kept private so that outside code can only read children, through getChildAt, size or
     * iterator.
     */
    private val children: List<ScreenBase> = children

    /**
     * Returns the child at the given [index].
     */
    fun getChildAt(index: Int) = children[index]

    /**
     * Returns the number of children this VectorGroup contains. These children
     * can be retrieved by calling [getChildAt].
     */
    val size: Int
        get() = children.size

    /**
     * An identical reference returns true at once. Otherwise the ten fields are compared one by
     * one, and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is VectorGroup) return false

        if (name != other.name) return false
        if (rotation != other.rotation) return false
        if (pivotX != other.pivotX) return false
        if (pivotY != other.pivotY) return false
        if (scaleX != other.scaleX) return false
        if (scaleY != other.scaleY) return false
        if (translationX != other.translationX) return false
        if (translationY != other.translationY) return false
        if (clipPathData != other.clipPathData) return false
        if (children != other.children) return false

        return true
    }

    /**
     * Mixes the same ten fields as equals, in the same order, multiplying the running result by 31
     * before each one is added.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + pivotX.hashCode()
        result = 31 * result + pivotY.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + clipPathData.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    // Wraps the children's iterator so that the children cannot be
    // modified through it
    override fun iterator(): Iterator<ScreenBase> {
        return GroupIterator(this)
    }

    private class GroupIterator(vectorComponent: VectorGroup) :
        Iterator<ScreenBase> {
        /**
         * Taken when the GroupIterator is built, so each call to iterator starts again at the
         * first child.
         */
        private val delegate: Iterator<ScreenBase> = vectorComponent.children.iterator()
        override fun hasNext() = delegate.hasNext()
        override fun next() = delegate.next()
    }
}
