/*
 * Saves and loads the user profile over GraphQL through Apollo, running each network call on the
 * injected dispatcher. store sends ChangeUserProfileMutation and load sends
 * AndroidGetProfileQuery. Both map the response to Profile and throw IllegalStateException when
 * the expected data is absent.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import com.apollographql.apollo.ApolloClient

class UserProfileRepository(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineContext
) : ProfileDataSource {

    override suspend fun store(profile: Profile): Profile {
        val response = withContext(ioDispatcher) {
            // with(Optional) brings presentIfNotNull into scope. A null profile field becomes an
            // absent argument, so it is left out of the mutation rather than sent as null.
            with(Optional) {
                apolloClient.mutation(
                    ChangeUserProfileMutation(
                        firstName = presentIfNotNull(profile.firstName),
                        lastName = presentIfNotNull(profile.lastName),
                        mobilePhoneNumber = presentIfNotNull(profile.phoneNumber)
                    )
                ).execute()
            }
        }
        // Only the first error's message goes into the thrown exception.
        if (response.hasErrors()) {
            val errorMessage = response.errors?.first()?.message
            error("Couldn't update profile. $errorMessage")
        }
        return response.data?.changeUserProfile?.user?.toAddress()
            ?: error("Couldn't parse ChangeUserProfileMutation.")
    }

    override suspend fun load(): Profile = withContext(ioDispatcher) {
        val response = apolloClient.query(AndroidGetProfileQuery()).execute()
        response.data?.toAddressFromBlock() ?: error("Couldn't parse GetProfileQuery.")
    }

}
