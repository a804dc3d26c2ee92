/*
 * Fetches compatibility data for an app version and OS version. It runs
 * AndroidGetCompatibilityQuery through the injected ApolloClient and maps the response data with
 * CompatibilityMapper.
 */
package unnamed

import com.apollographql.apollo.ApolloClient

import javax.inject.Inject
import se.torlenor.android.core.compatibility.model.Compatibility

public class ApolloCompatibilityRepository @Inject constructor(
    private val apolloClient: ApolloClient
) : CompatibilityRepository {

    override suspend fun fetchCompatibility(appVersion: String, osVersion: String): Compatibility {
        val response = apolloClient
            .query(AndroidGetCompatibilityQuery(appVersion = appVersion, osVersion = osVersion))
            .execute()

        // A response without data throws IllegalStateException through error. The message holds
        // both versions and any GraphQL errors, and reads errors = null when there are none.
        return response.data?.let { CompatibilityMapper.map(data = it) } ?: error(
            message = "Couldn't parse GetCompatibilityQuery response. appVersion = $appVersion, osVersion = $osVersion, errors = ${response.errors?.joinToString { it.toString() }}"
        )
    }
}
