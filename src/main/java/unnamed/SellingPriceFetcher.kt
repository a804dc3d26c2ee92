/*
 * Sends a GraphQL mutation asking to watch a property's selling price and returns the errors list
 * from the mutation's result.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.ApolloClient

class SellingPriceFetcher(private val apolloClient: ApolloClient): MetaSearchApi {
    override suspend fun followSellingPrice(
        propertyId: String,
        email: String,
        phone: String,
        firstName: String,
        lastName: String,
        acceptedTerms: Boolean
    ): List<WatchSoldPriceMutation.Error> {
        // Email and phone are always sent as present values, and newsletterSignup is fixed to
        // false.
        val mutation = WatchSoldPriceMutation(
            id = propertyId,
            email = Optional.present(email),
            phone = Optional.present(phone),
            firstName = firstName,
            lastName = lastName,
            acceptedTerms = acceptedTerms,
            newsletterSignup = false,
        )

        val response = apolloClient.mutation(mutation).execute()

        // Throws IllegalStateException if data, watchSellingPrice or its errors is null; an empty
        // list means no errors came back.
        return response.data?.watchSellingPrice?.errors?.toList()
            ?: error("Couldn't parse WatchSoldPriceMutation response")
    }
}
