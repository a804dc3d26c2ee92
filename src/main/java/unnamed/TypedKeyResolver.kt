/*
 * Looks up a value of T by a class and its type arguments, and reports failure through Result.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

interface TypedKeyResolver<T> {
    fun get(key: KClass<Any>, types: List<KType>): Result<T>
}
