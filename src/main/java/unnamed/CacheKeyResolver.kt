/*
 * A fun interface, so a lambda (parentType, field) -> List<String> can implement it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField

fun interface CacheKeyResolver {
    fun getKeyArguments(parentType: String, field: CompiledField): List<String>
}
