package unnamed

/** Apollo's network failure, under the name the graph services test for. */
typealias ApolloNetworkError = com.apollographql.apollo.exception.ApolloNetworkException
