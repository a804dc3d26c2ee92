// Stand-in for the api types of the separate Apollo Kotlin normalized cache library (com.apollographql.cache),
// which Maven Central doesn't serve: the same types of Apollo's own normalized cache
// (com.apollographql.apollo:apollo-normalized-cache-api-jvm 4.4.1) under the names the app uses.
package com.apollographql.cache.normalized.api

typealias CacheKey = com.apollographql.apollo.cache.normalized.api.CacheKey
typealias CacheHeaders = com.apollographql.apollo.cache.normalized.api.CacheHeaders
typealias Record = com.apollographql.apollo.cache.normalized.api.Record
typealias CacheResolver = com.apollographql.apollo.cache.normalized.api.CacheResolver
typealias TypePolicyCacheKeyGenerator = com.apollographql.apollo.cache.normalized.api.TypePolicyCacheKeyGenerator
typealias FieldPolicyCacheResolver = com.apollographql.apollo.cache.normalized.api.FieldPolicyCacheResolver

/** Apollo's served records (4.4.1) have no place for per-field metadata: a record keeps it in one more field, named so. */
private const val METADATA = "__metadata"

@Suppress("UNCHECKED_CAST")
val Record.metadata: Map<String, Map<String, Any?>>
    get() = fields[METADATA] as? Map<String, Map<String, Any?>> ?: emptyMap()

/** A served record of [fields], with the non-empty entries of [metadata] in its metadata field. */
fun Record(
    key: String,
    fields: Map<String, Any?>,
    mutationId: java.util.UUID?,
    metadata: Map<String, Map<String, Any?>>,
): Record {
    val kept = metadata.filter { it.key != METADATA && it.value.isNotEmpty() }
    return com.apollographql.apollo.cache.normalized.api.Record(
        key,
        if (kept.isEmpty()) fields - METADATA else fields + (METADATA to kept),
        mutationId,
    )
}
