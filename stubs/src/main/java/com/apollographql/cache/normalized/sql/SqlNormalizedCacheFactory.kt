// Stand-in for SqlNormalizedCacheFactory of the separate Apollo Kotlin normalized cache library
// (com.apollographql.cache:normalized-cache-sqlite), which Maven Central doesn't serve. The app only names the
// database; with no Android Context to open it, the records are kept for the life of the process in the memory
// cache of Apollo's own normalized cache (apollo-normalized-cache-api-jvm 4.4.1), one store per database name.
package com.apollographql.cache.normalized.sql

import com.apollographql.apollo.cache.normalized.api.MemoryCache
import com.apollographql.apollo.cache.normalized.api.NormalizedCache
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory
import java.util.concurrent.ConcurrentHashMap

class SqlNormalizedCacheFactory(private val name: String?) : NormalizedCacheFactory() {
    override fun create(): NormalizedCache = databases.computeIfAbsent(name ?: "") { MemoryCache() }

    private companion object {
        val databases = ConcurrentHashMap<String, NormalizedCache>()
    }
}
