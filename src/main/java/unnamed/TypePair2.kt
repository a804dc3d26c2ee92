/*
 * Holds a context and two checked types; isSubtype is recomputed from first and second on every
 * read.
 */
package unnamed

class TypePair(context: TypeContext, first: CheckedType, second: CheckedType) {
    val context = context
    val first: CheckedType = first
    val second: CheckedType = second

    val isSubtype: Boolean
        get() = kotlin.reflect.jvm.internal.impl.types.checker.b.a.c(first, second)
}
