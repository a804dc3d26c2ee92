// Stand-in for the separate Apollo Kotlin normalized cache library (com.apollographql.cache:normalized-cache),
// which Maven Central doesn't serve. It forwards to Apollo's own normalized cache
// (com.apollographql.apollo:apollo-normalized-cache-jvm 4.4.1), which is served and does the work:
// it stores the records of each response, answers from them by fetch policy and tells watchers of changes.
// Its normalizer names a field by its name and arguments and keeps no metadata: here each record's fields (and the
// paths of the records below them) are renamed by the field key generator and tagged by the metadata generator.
// Only the members that the app calls are here.
package com.apollographql.cache.normalized

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.api.MutableExecutionOptions
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.variables
import com.apollographql.apollo.cache.normalized.api.CacheHeaders
import com.apollographql.apollo.cache.normalized.api.CacheKey
import com.apollographql.apollo.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo.cache.normalized.api.CacheResolver
import com.apollographql.apollo.cache.normalized.api.FieldPolicyCacheResolver
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.api.TypePolicyCacheKeyGenerator
import com.apollographql.cache.normalized.api.Record
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.apollographql.apollo.cache.normalized.apolloStore as servedStore
import com.apollographql.apollo.cache.normalized.doNotStore as servedDoNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy as servedFetchPolicy
import com.apollographql.apollo.cache.normalized.ApolloStore as ServedStore
import com.apollographql.apollo.cache.normalized.store as installStore
import com.apollographql.apollo.cache.normalized.watch as servedWatch

typealias FetchPolicy = com.apollographql.apollo.cache.normalized.FetchPolicy

/**
 * Installs the cache interceptors on the client; every call can then pick its [FetchPolicy]. A field is kept
 * under [fieldKeyGenerator]'s key, with [metadataGenerator]'s metadata for its value.
 */
fun ApolloClient.Builder.normalizedCache(
    normalizedCacheFactory: NormalizedCacheFactory,
    cacheKeyGenerator: CacheKeyGenerator = TypePolicyCacheKeyGenerator,
    cacheResolver: CacheResolver = FieldPolicyCacheResolver,
    writeToCacheAsynchronously: Boolean = false,
    fieldKeyGenerator: (CompiledField, Executable.Variables) -> String = { field, variables -> field.nameWithArguments(variables) },
    metadataGenerator: (Any?, CompiledField, Executable.Variables) -> Map<String, Any?> = { _, _, _ -> emptyMap() },
): ApolloClient.Builder = installStore(
    KeyedStore(ServedStore(normalizedCacheFactory, cacheKeyGenerator, cacheResolver), fieldKeyGenerator, metadataGenerator),
    writeToCacheAsynchronously,
)

/** The served store, whose normalized records name fields by the field key generator and carry their metadata. */
private class KeyedStore(
    private val store: ServedStore,
    private val fieldKeyGenerator: (CompiledField, Executable.Variables) -> String,
    private val metadataGenerator: (Any?, CompiledField, Executable.Variables) -> Map<String, Any?>,
) : ServedStore by store {
    override fun <D : Operation.Data> normalize(
        operation: Operation<D>,
        data: D,
        customScalarAdapters: CustomScalarAdapters,
    ): Map<String, Record> {
        val variables = operation.variables(customScalarAdapters, true)
        // The operation's fields by the key that the served normalizer gives them (name and arguments).
        val fields = mutableMapOf<String, MutableList<CompiledField>>()
        fun collect(selections: List<CompiledSelection>): Unit = selections.forEach {
            if (it is CompiledField) fields.getOrPut(it.nameWithArguments(variables)) { mutableListOf() }.add(it)
            collect((it as? CompiledField)?.selections ?: (it as? CompiledFragment)?.selections.orEmpty())
        }
        collect(operation.rootField().selections)
        val keys = fields.mapValues { fieldKeyGenerator(it.value.first(), variables) }.filter { it.key != it.value }
        fun rename(key: String) = keys.entries.fold(key) { renamed, (served, own) -> renamed.replace(served, own) }
        fun renameValue(value: Any?): Any? = when (value) {
            is CacheKey -> CacheKey(rename(value.key))
            is List<*> -> value.map(::renameValue)
            else -> value
        }
        return store.normalize(operation, data, customScalarAdapters).values.map { record ->
            val metadata = record.fields.mapNotNull { (key, value) ->
                fields[key]?.firstNotNullOfOrNull { metadataGenerator(value, it, variables).ifEmpty { null } }?.let { rename(key) to it }
            }.toMap()
            Record(rename(record.key), record.fields.entries.associate { rename(it.key) to renameValue(it.value) }, record.mutationId, metadata)
        }.associateBy { it.key }
    }

    override suspend fun <D : Operation.Data> writeOperation(
        operation: Operation<D>,
        data: D,
        customScalarAdapters: CustomScalarAdapters,
        cacheHeaders: CacheHeaders,
        publish: Boolean,
    ): Set<String> {
        val records = normalize(operation, data, customScalarAdapters).values
        return accessCache { it.merge(records, cacheHeaders) }.also { if (publish) publish(it) }
    }
}

fun <T> MutableExecutionOptions<T>.fetchPolicy(fetchPolicy: FetchPolicy): T = servedFetchPolicy(fetchPolicy)

fun <T> MutableExecutionOptions<T>.doNotStore(doNotStore: Boolean): T = servedDoNotStore(doNotStore)

/** Apollo's served cache keeps no record ages, so every cached record is fresh and no staleness limit applies. */
@Suppress("UNUSED_PARAMETER")
fun <T> MutableExecutionOptions<T>.maxStale(maxStale: kotlin.time.Duration): T =
    addExecutionContext(com.apollographql.apollo.api.ExecutionContext.Empty)

/**
 * Emits the response of the call's fetch policy, then again each time the records it read change.
 * With [fetchThrows], an exception as the first fetch's result ends the flow instead of being emitted.
 */
fun <D : Query.Data> ApolloCall<D>.watch(fetchThrows: Boolean = false): Flow<ApolloResponse<D>> {
    val upstream = servedWatch()
    return flow {
        var fetching = true
        upstream.collect { response ->
            val exception = response.exception
            // A cache miss on the way to the network (CacheFirst) is not the fetch's result; its last response is.
            if (fetching && response.isLast) {
                fetching = false
                if (fetchThrows && exception != null) throw exception
            }
            emit(response)
        }
    }
}

val ApolloClient.apolloStore: ApolloStore
    get() = ApolloStore(servedStore)
