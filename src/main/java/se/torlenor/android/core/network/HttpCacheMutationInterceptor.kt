package se.torlenor.android.core.network

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

/**
 * Mutations are forced to NetworkOnly so they are never answered from the HTTP cache; all other
 * operations keep the fetch policy they were sent with.
 */
internal object HttpCacheMutationInterceptor : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> {
        // reset cache fetch policy for mutations
        val newRequest = when (request.operation) {
            is Mutation<*> -> request.newBuilder()
                .httpFetchPolicy(HttpFetchPolicy.NetworkOnly).build()
            else -> request
        }
        return chain.proceed(newRequest)
    }
}
