package unnamed

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation

/**
 * The app's name for the Apollo 4 client: ApolloRepositoryModule hands its ApolloClient straight to
 * ApolloCollectionWatcher(GraphQlClient), and every caller calls ApolloClient's own query/mutation.
 */
typealias GraphQlClient = ApolloClient

/** The callers' name for [ApolloClient.mutation]. */
fun <D : Mutation.Data> GraphQlClient.mutate(mutation: Mutation<D>): ApolloCall<D> = this.mutation(mutation)
