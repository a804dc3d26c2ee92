/*
 * Runs UserProfileRepository's load and store against a MockWebServer through an Apollo 4 client.
 * Each test enqueues one response, calls the repository, compares the Profile it returns, and then
 * reads the request the repository sent to check the operation or variables.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.Profile
import unnamed.UserProfileRepository
import kotlin.coroutines.EmptyCoroutineContext

// The profile's load and save through the Apollo 4 runtime: AndroidGetProfileQuery and ChangeUserProfileMutation
// against a local server, parsed by their own adapters
class UserProfileRepositoryTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each call builds a new client pointed at this test's server and passes EmptyCoroutineContext
     * as the repository's context argument.
     */
    private fun repository() = UserProfileRepository(
        ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build(),
        EmptyCoroutineContext,
    )

    @Test
    fun loadReadsTheSignedInUsersNamesAndPhone() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":{"me":{"__typename":"CurrentUser","firstName":"Anna","lastName":"Berg","mobilePhoneNumber":"0701234567"}}}"""))
        val profile = repository().load()
        // The three CurrentUser fields map in order to Profile's first name, last name and phone.
        assertEquals(Profile("Anna", "Berg", "0701234567"), profile)
        // takeRequest returns the request the repository sent, and its body names the
        // AndroidGetProfile operation.
        assertTrue(server.takeRequest().body.readUtf8().contains("AndroidGetProfile"))
    }

    @Test
    fun storeSendsTheChangedFieldsAndReturnsTheSavedUser() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":{"changeUserProfile":{"__typename":"UserChangeProfileResult","user":{"__typename":"CurrentUser","firstName":"Anna","lastName":"Lind","mobilePhoneNumber":null},"errorMessages":[]}}}"""))
        // Only the two names are given to store. The Profile returned is built from the user in
        // the response, not from the argument.
        val saved = repository().store(Profile(firstName = "Anna", lastName = "Lind"))
        // The response's null mobilePhoneNumber comes back as an empty string in the saved
        // Profile.
        assertEquals(Profile("Anna", "Lind", ""), saved)
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"lastName\":\"Lind\""))
    }
}
