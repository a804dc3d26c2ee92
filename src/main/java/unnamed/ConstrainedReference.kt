/*
 * Pairs a reference with a constraint block and exposes the reference's id as its value; equality
 * needs matching ids and the very same block instance.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.e

class ConstrainedReference(val reference: e, val block: Transformer<ConstrainScope, UnitSingleton>) :
    ValueSupplier {
    private val id = reference.id
    override val value: Any
        get() = id

    override fun equals(other: Any?): Boolean {
        return (other is ConstrainedReference) && reference.id == other.reference.id && block === other.block
    }

    override fun hashCode(): Int = reference.id.hashCode() * 31 + block.hashCode()
}
