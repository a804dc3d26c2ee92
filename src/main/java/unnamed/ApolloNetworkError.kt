package unnamed

/** Apollo's cache miss (key, field name, stale), under the name the graph services test for. */
typealias ApolloNetworkError = com.apollographql.apollo.exception.CacheMissException
