/*
 * Declares one call that turns an untyped response value into an ApolloResponse for data type D.
 */
package unnamed

interface ResponseParser<D : com.apollographql.apollo.api.Operation.Data>{
    fun parse(response: Any?): com.apollographql.apollo.api.ApolloResponse<D>
}
