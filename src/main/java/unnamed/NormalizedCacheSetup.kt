package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.cache.normalized.api.ApolloCacheHeaders
import com.apollographql.apollo.cache.normalized.api.CacheHeaders
import com.apollographql.apollo.cache.normalized.api.CacheKey
import com.apollographql.apollo.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo.cache.normalized.api.CacheResolver
import com.apollographql.apollo.cache.normalized.api.NormalizedCache
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.api.Record
import com.apollographql.apollo.cache.normalized.storeReceiveDate
import com.apollographql.apollo.exception.CacheMissException
import com.apollographql.cache.normalized.api.FieldPolicies
import com.apollographql.cache.normalized.api.MaxAgeContext
import com.apollographql.cache.normalized.normalizedCache
import kotlin.reflect.KClass

/**
 * Installs the normalized cache on the client. Objects of a type in [typePolicies] are kept in one record
 * per key; a field in [fieldPolicies] is read from the record its key arguments name; a cached field older
 * than [maxAgeProvider]'s age counts as a miss; [recordMerger] merges each written record into the cached one.
 * A field is written and read under [fieldKeyGenerator]'s key, and written with [metadataGenerator]'s metadata.
 */
fun ApolloClient.Builder.withNormalizedCache(
    normalizedCacheFactory: NormalizedCacheFactory,
    typePolicies: Map<String, TypePolicy>,
    fieldPolicies: Map<String, FieldPolicies>,
    metadataGenerator: MetadataProvider,
    recordMerger: RecordMergeStrategy,
    fieldKeyGenerator: FieldKeyComputer,
    maxAgeProvider: MaxAgeProvider,
    writeToCacheAsynchronously: Boolean = false,
): ApolloClient.Builder {
    val cacheKeyGenerator = object : CacheKeyGenerator {
        override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? {
            val typename = obj["__typename"] as? String ?: return null
            val policy = typePolicies[typename] ?: return null
            return CacheKey(typename, policy.keyFields.map { obj[it].toString() })
        }
    }
    val fieldKey = { field: CompiledField, variables: Executable.Variables ->
        fieldKeyGenerator.getFieldKey(FieldWithVariables(field, variables))
    }
    return normalizedCache(
        MergingCacheFactory(normalizedCacheFactory, recordMerger),
        cacheKeyGenerator = cacheKeyGenerator,
        cacheResolver = MaxAgeCacheResolver(FieldPoliciesCacheResolver(fieldPolicies, fieldKey), maxAgeProvider, fieldKey),
        writeToCacheAsynchronously = writeToCacheAsynchronously,
        fieldKeyGenerator = fieldKey,
        metadataGenerator = { obj, field, variables -> metadataGenerator.metadataForObject(obj, FieldWithVariables(field, variables)) },
    ).storeReceiveDate(true)
}

/** Resolves a field that has a field policy to the record of the object that its key arguments name. */
private class FieldPoliciesCacheResolver(
    private val fieldPolicies: Map<String, FieldPolicies>,
    private val fieldKey: (CompiledField, Executable.Variables) -> String,
) : CacheResolver {
    override fun resolveField(
        field: CompiledField,
        variables: Executable.Variables,
        parent: Map<String, Any?>,
        parentId: String,
    ): Any? {
        val typename = parent["__typename"] as? String
            ?: if (parentId == CacheKey.rootKey().key) "Query" else null
        val policy = fieldPolicies[typename]?.fieldPolicies?.get(field.name)
            ?: return fieldKey(field, variables).let { key ->
                if (key in parent) parent[key] else throw CacheMissException(parentId, key)
            }
        val keyArgs = policy.keyArgs.map { field.resolveArgument(it, variables).toString() }
        return CacheKey(field.type.rawType().name, keyArgs)
    }
}

/** A field received longer ago than its max age is a (stale) cache miss. Records hold dates in seconds. */
private class MaxAgeCacheResolver(
    private val resolver: CacheResolver,
    private val maxAgeProvider: MaxAgeProvider,
    private val fieldKey: (CompiledField, Executable.Variables) -> String,
) : CacheResolver {
    override fun resolveField(
        field: CompiledField,
        variables: Executable.Variables,
        parent: Map<String, Any?>,
        parentId: String,
    ): Any? {
        val value = resolver.resolveField(field, variables, parent, parentId)
        val fieldKey = fieldKey(field, variables)
        val receivedAt = (parent as? Record)?.date?.get(fieldKey) ?: return value
        val age = System.currentTimeMillis() / 1000 - receivedAt
        if (age > maxAgeProvider.getMaxAge(MaxAgeContext(field)).inWholeSeconds) {
            throw CacheMissException(parentId, fieldKey, true)
        }
        return value
    }
}

/** The caches of [factory], each written record merged into the cached one by [recordMerger]. */
private class MergingCacheFactory(
    private val factory: NormalizedCacheFactory,
    private val recordMerger: RecordMergeStrategy,
) : NormalizedCacheFactory() {
    override fun create(): NormalizedCache = MergingCache(factory.createChain(), recordMerger)
}

private class MergingCache(
    private val cache: NormalizedCache,
    private val recordMerger: RecordMergeStrategy,
) : NormalizedCache() {
    // The served memory cache keeps a record's dates only when it first stores it, and reads no date header:
    // so the merged record is written whole, its incoming fields dated when they were received.
    override fun merge(record: Record, cacheHeaders: CacheHeaders): Set<String> {
        if (cacheHeaders.hasHeader(ApolloCacheHeaders.DO_NOT_STORE)) return emptySet()
        val existing = cache.loadRecord(record.key, cacheHeaders)
        val merged = if (existing == null) {
            ValuePair(record, record.fieldKeys())
        } else {
            recordMerger.merge(RecordPair(existing, record, cacheHeaders))
        }
        val receivedAt = cacheHeaders.headerValue(ApolloCacheHeaders.DATE)?.toLong()
        val date = existing?.date.orEmpty() + record.fields.keys.associateWith { receivedAt }
        if (existing != null) cache.remove(CacheKey(record.key), false)
        cache.merge(Record(record.key, merged.first.fields, merged.first.mutationId, date), cacheHeaders)
        return merged.second
    }

    override fun merge(records: Collection<Record>, cacheHeaders: CacheHeaders): Set<String> =
        records.flatMapTo(mutableSetOf()) { merge(it, cacheHeaders) }

    override fun loadRecord(key: String, cacheHeaders: CacheHeaders): Record? = cache.loadRecord(key, cacheHeaders)

    override fun loadRecords(keys: Collection<String>, cacheHeaders: CacheHeaders): Collection<Record> =
        cache.loadRecords(keys, cacheHeaders)

    override fun clearAll() = cache.clearAll()

    override fun remove(cacheKey: CacheKey, cascade: Boolean): Boolean = cache.remove(cacheKey, cascade)

    override fun remove(pattern: String): Int = cache.remove(pattern)

    override fun dump(): Map<KClass<*>, Map<String, Record>> = cache.dump()
}
