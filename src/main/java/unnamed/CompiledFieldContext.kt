/*
 * Bundles what is needed to resolve one compiled field: the field, its variables, the parent cache
 * key, the data key, the field key computer and the child fields, all as read-only properties.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField

internal class CompiledFieldContext(
    val field: CompiledField,
    val typeCondition: com.apollographql.apollo.api.Executable.Variables,
    val variables: Map<String, Any?>,
    val parentKey: CacheKey,
    val dataKey: String,
    val cacheResolver: com.apollographql.cache.normalized.api.a,
    val fieldKeyComputer: FieldKeyComputer,
    val childFields: List<CompiledField>
)
