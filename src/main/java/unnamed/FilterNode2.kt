/*
 * An abstract filter node whose isSimple, compareWith and toString all defer to its delegate.
 * compareWith may return null, and evaluate is the only abstract method.
 */
package unnamed
import android.icu.message2.MFDataModel.Declaration

abstract class FilterNode2 {
    abstract val name: String
    abstract val delegate: Visibility
    abstract val parent: FilterNode2?
    val isSimple: Boolean get() = delegate.isSimple()

    fun compareWith(other: FilterNode2): Int? = delegate.compareWith(other.delegate)

    abstract fun evaluate(fragment: Fragment2, target: VisibleDeclaration, from: Declaration, negate: Boolean): Boolean

    final override fun toString(): String {
        return delegate.toString()
    }
}
