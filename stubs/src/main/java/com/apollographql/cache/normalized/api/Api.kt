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

/** Apollo's served records (4.4.1) keep no per-field metadata: a record read from the cache has none. */
val Record.metadata: Map<String, Map<String, Any?>>
    get() = emptyMap()

/** A served record of [fields]; the served record has no place for [metadata], which is not kept. */
@Suppress("UNUSED_PARAMETER")
fun Record(
    key: String,
    fields: Map<String, Any?>,
    mutationId: java.util.UUID?,
    metadata: Map<String, Map<String, Any?>>,
): Record = com.apollographql.apollo.cache.normalized.api.Record(key, fields, mutationId)
