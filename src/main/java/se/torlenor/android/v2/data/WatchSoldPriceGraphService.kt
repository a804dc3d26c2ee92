/*
 * Sends a sold-price watch registration to the backend as a GraphQL mutation and returns the list
 * of errors the server reports. Email and phone are wrapped as optional inputs, and the other
 * fields pass through unchanged. A response without data, payload or error list fails with
 * IllegalStateException, and any ApolloException is rethrown as a plain Exception with a fixed
 * message.
 */
package se.torlenor.android.v2.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException

import se.torlenor.android.apollo.WatchSoldPriceMutation
import se.torlenor.android.apollo.type.SellingPriceWatcherDeliveryType

class WatchSoldPriceGraphService(
    private val apolloClient: ApolloClient
) : WatchSoldPriceService {

    override suspend fun watchSoldPrice(
        propertyId: String,
        email: String?,
        phone: String?,
        deliveryType: SellingPriceWatcherDeliveryType,
        firstName: String,
        lastName: String,
        acceptedTerms: Boolean,
        newsletterSignup: Boolean
    ): List<WatchSoldPriceMutation.Error> {
        try {
            val query = WatchSoldPriceMutation(
                propertyId,
                Input.optional(email),
                Input.optional(phone),
                deliveryType,
                firstName,
                lastName,
                acceptedTerms,
                newsletterSignup
            )
            // Null when data, watchSellingPrice or its errors field is null; an empty error list
            // is not null and is returned unchanged.
            val response: List<WatchSoldPriceMutation.Error>? =
                apolloClient.mutate(query).await()
                    .data?.watchSellingPrice?.errors?.toList()

            if (response != null) {
                return response
            } else {
                // This is not an ApolloException, so the catch below lets it propagate unchanged.
                throw IllegalStateException("Could parse create watch sold list response")
            }
        } catch (exception: ApolloException) {
            throw Exception("graph apollo exception")
        }
    }
}
