/*
 * Checks the listing page's repositories against a StandInServer that the class shares, each
 * through its GraphQL service on an Apollo client built with no token. The loaded and settled
 * helpers block on a repository's flow for up to 20 s and skip what the cache answers before the
 * network does. Feature flags reach the listing service through noFlags, so each one reads as
 * unset. The three-D attachment test needs no server, since it parses a JSON literal through the
 * generated adapter.
 */
package se.torlenor.android.listingdetails

import android.app.Application
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.obj
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig
import se.torlenor.android.listingdetails.data.repository.ListingRepository
import se.torlenor.android.listingdetails.data.source.apollo.ListingGraphService
import se.torlenor.android.offmarketdetails.data.OffMarketDetailsError
import se.torlenor.android.server.StandInServer
import se.torlenor.brf.data.repository.BrfRepository
import se.torlenor.brf.data.source.apollo.BrfGraphService
import unnamed.ListingThreeDAttachmentAdapter
import unnamed.OffMarketDetailsRepositoryImpl
import unnamed.OffMarketDetailsState
import unnamed.Result
import unnamed.StreetViewRepositoryImpl

// The listing page's data jobs through their repositories and GraphQL services, against the stand-in server:
// a listing of each kind, its housing association, and a home that is not for sale
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListingDetailsJobsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    /** The first off-market state that is no longer loading (a cache miss reads as loading there). */
    private fun <T> Flow<T>.settled(): T = runBlocking { withTimeout(20_000) { first { it !is OffMarketDetailsState.Loading } } }

    /** The first loaded data: the cache-backed services answer a cache miss (loading) before the network's answer. */
    private fun <T> Flow<Result<T, *>>.loaded(): T = runBlocking { withTimeout(20_000) { filterIsInstance<Result.Success<T, *>>().first() }.data }

    /**
     * Whatever ConfigKey is asked for, the flow emits a single null, so no feature is switched on.
     */
    private val noFlags = mockk<FeatureConfigManager> {
        every { getFeatureConfig(any<ConfigKey<FeatureConfig>>()) } returns flowOf(null)
    }

    @Test
    fun loadsAListingOfEachKind() {
        // With token = null the client sends its requests without a login.
        val repository = ListingRepository(ListingGraphService(server.apollo(token = null), noFlags))
        // Each id is loaded in turn, and each result is reduced to its runtime class name and
        // address, so one assertion checks both the mapped kind and the data.
        val loaded = listOf("1001", "2001", "3001").map { id ->
            repository.getListing(id).loaded().let { it.javaClass.simpleName + " " + it.address }
        }
        // The expected list follows the order of the ids: 1001 active, 2001 project, 3001
        // deactivated.
        assertEquals(listOf("ActiveListing Götgatan 48", "ProjectListing Kvarteret Lärkan", "DeactivatedListing Folkungagatan 90"), loaded)
    }

    @Test
    fun readsAnActiveListingsThreeDAttachment() {
        // __typename comes first, as a server would send it.
        val json = Buffer().writeUtf8("""{"__typename":"ThreeDAttachment","id":"7","url":"https://3d.test/7"}""")
        // obj(true) makes the adapter buffer the object before reading it, and
        // CustomScalarAdapters.Empty registers no custom scalars, which this JSON does not need.
        val attachment = ListingThreeDAttachmentAdapter.obj(true).fromJson(json.jsonReader(), CustomScalarAdapters.Empty)
        assertEquals("https://3d.test/7", attachment.graphThreeDAttachment?.url)
    }

    @Test
    fun loadsTheListingsHousingAssociation() {
        val brf = BrfRepository(BrfGraphService(server.apollo(token = null))).getBrf("1001").loaded()
        assertEquals("Brf Götgatsbacken", brf.brfName)
        assertEquals("769600-1234", brf.registrationNumber)
    }

    @Test
    fun loadsAHomeThatIsNotForSaleByItsAddress() {
        val repository = OffMarketDetailsRepositoryImpl(StreetViewRepositoryImpl(server.apollo(token = null)))
        // Both calls ask for the same image size. A state other than Content makes the cast throw,
        // and the test fails.
        val content = repository.loadStreetView("Ekvägen 6, Stockholm", 1024, 512).settled() as OffMarketDetailsState.Content
        assertEquals("Ekvägen 6", content.details.address.streetAddress)
        // An address the server does not know must settle to NOT_FOUND, not stay loading.
        assertEquals(OffMarketDetailsState.Error(OffMarketDetailsError.NOT_FOUND),
            repository.loadStreetView("Ingenstans 1, Stockholm", 1024, 512).settled())
    }
}
