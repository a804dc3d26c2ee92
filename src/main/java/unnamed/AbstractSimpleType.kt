/*
 * Narrows the operations inherited from k9d so that replacing attributes, changing nullability and
 * refining each return AbstractSimpleType again.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

public sealed class AbstractSimpleType : k9d() {
    abstract override fun replaceAttributes(newAttributes: TypeAttributes): AbstractSimpleType
    /**
     * Unwrapping is final and yields the receiver itself.
     */
    final override fun unwrap(): AbstractSimpleType = this

    abstract override fun makeNullableAsSpecified(newNullability: Boolean): AbstractSimpleType

    abstract override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): AbstractSimpleType
}
