/*
 * Checks on KotlinType: whether its unwrapped form is a definitely-not-null type, either directly
 * or through one delegating layer.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType

fun KotlinType.isDefinitelyNotNull(): Boolean {
    val type = this.unwrap()

    // Only one level of delegation is examined.
    return when (type) {
        is DefinitelyNotNullType -> true
        is DelegatingType -> type.delegate is DefinitelyNotNullType
        else -> false
    }
}

val KotlinType.isNothingType: Boolean
        get() = kotlin.reflect.jvm.internal.impl.types.k.l(this)
