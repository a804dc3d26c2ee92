package se.torlenor.android.notifications

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AndroidGetNotificationsQuery

// The inbox's page query: the variables it sends and how each notification kind is read back
// into its per-type part (a listing's thumbnail behind the listing's own type)
class AndroidGetNotificationsQueryTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()

    @Test
    fun readsEachNotificationKindIntoItsOwnPart() = runBlocking {
        server.enqueue(MockResponse().setBody("""
            {"data":{"me":{"__typename":"CurrentUser","notifications":{"__typename":"NotificationsResults",
              "offset":0,"limit":15,"total":2,"notifications":[
                {"__typename":"BiddingStartedNotification","id":"1","title":"Budgivning","body":null,
                 "type":"bidding_started","isRead":false,"isSeen":true,"createdAt":1700000000.0,
                 "listing":{"__typename":"ActivePropertyListing","id":"77","streetAddress":"Storgatan 1","area":"Årsta",
                   "thumbnail":{"__typename":"ListingImage","filename":"a.jpg","lqip":null,"originalWidth":800,"originalHeight":600}}},
                {"__typename":"NewListingsNotification","id":"2","title":"Nya","body":"b","type":"new_listings",
                 "isRead":true,"isSeen":false,"createdAt":1700000100.0,"numberOfNewListings":3,
                 "subscriptionId":"9","subscriptionName":"Årsta","savedSearch":{"__typename":"SavedSearch","id":"9"}}
              ]}}}}
        """.trimIndent()))

        val data = client.query(AndroidGetNotificationsQuery(limit = 15, offset = Optional.present(0))).execute().dataOrThrow()

        val request = server.takeRequest().body.readUtf8()
        assertTrue(request, request.contains("\"limit\":15") && request.contains("\"offset\":0"))
        assertEquals(2, data.me.notifications.total)
        val (bidding, newListings) = data.me.notifications.notifications
        val listing = bidding!!.biddingStartedNotification!!.listing
        assertEquals("Storgatan 1", listing.streetAddress)
        assertEquals("a.jpg", listing.activePropertyListing!!.thumbnail!!.graphImage.filename)
        assertNull(listing.project)
        assertNull(bidding.newListingsNotification)
        assertEquals(1700000000.0, bidding.createdAt, 0.0)
        val subscription = newListings!!.newListingsNotification!!
        assertEquals(3, subscription.numberOfNewListings)
        assertNotNull(subscription.savedSearch)
        assertNull(newListings.biddingStartedNotification)
    }
}
