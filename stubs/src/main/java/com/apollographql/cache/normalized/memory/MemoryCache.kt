// Stand-in for the memory cache of the separate Apollo Kotlin normalized cache library (com.apollographql.cache),
// which Maven Central doesn't serve: the LRU memory cache of Apollo's own normalized cache
// (com.apollographql.apollo:apollo-normalized-cache-api-jvm 4.4.1). MemoryCacheFactory(maxSizeBytes, expireAfterMillis).chain(next).
package com.apollographql.cache.normalized.memory

typealias MemoryCacheFactory = com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
typealias MemoryCache = com.apollographql.apollo.cache.normalized.api.MemoryCache
