/*
 * Fetches more of a project's regular units over GraphQL, implementing ProjectUnitsServices with
 * an injected ApolloClient. The query carries the property id, offset and limit, and the
 * classic-project flag becomes a Ternary filter. Mapper extensions turn the response data into
 * ProjectRegularUnitItem models, and the call throws when the data is missing or Apollo fails.
 */
package se.torlenor.android.domain.services

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException

import se.torlenor.android.apollo.LoadMoreRegularProjectUnitsQuery
import se.torlenor.android.apollo.type.Ternary
import se.torlenor.android.domain.mapper.toRegularProjectUnitItems
import se.torlenor.android.domain.models.ProjectRegularUnitItem
import se.torlenor.android.network.graph.extensions.getRegularProjectUnitResults

class ProjectUnitsGraphService(
    private val apolloClient: ApolloClient
) : ProjectUnitsServices {

    override suspend fun loadMoreRegularUnits(
        propertyId: String,
        offset: Int,
        limit: Int,
        isClassicProject: Boolean
    ): List<ProjectRegularUnitItem> {
        try {
            // When isClassicProject is true the query sends Ternary.INCLUDE, and when it is false
            // it sends Ternary.EXCLUDE; no other Ternary value is ever sent.
            val query = LoadMoreRegularProjectUnitsQuery(
                propertyId,
                offset,
                limit,
                if (isClassicProject) Ternary.INCLUDE else Ternary.EXCLUDE
            )
            val response = apolloClient.query(query).await()
            // A null at any step of the data, results or mapping raises IllegalStateException.
            // That exception is not an ApolloException, so it passes the catch below unchanged.
            return response.data?.getRegularProjectUnitResults()?.toRegularProjectUnitItems()
                    ?: throw IllegalStateException("Couldn't load more project units")
        } catch (exception: ApolloException) {
            // Apollo failures from the query or from await reach callers as a plain Exception with
            // a fixed message.
            throw Exception("graph apollo exception")
        }
    }

}
