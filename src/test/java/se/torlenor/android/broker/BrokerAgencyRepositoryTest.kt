/*
 * Loads the broker agency page's data through BrokerAgencyRepository and its GraphQL service,
 * using an unauthenticated Apollo client from StandInServer. getDetails is a flow of Result that
 * may emit Loading first, so the tests take the first value that is not Loading. Statistics follow
 * a two-step order: fetchStatistic runs first, then getStatistics is read. Because the rule is a
 * plain @Rule, each test gets a new server.
 */
package se.torlenor.android.broker

import android.app.Application
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.broker.agency.data.BrokerAgencyGraphService
import se.torlenor.android.broker.agency.data.BrokerAgencyRepository
import se.torlenor.android.broker.agency.data.BrokerAgencyService
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.server.StandInServer
import unnamed.Result

// The broker agency page's data through BrokerAgencyRepository and its GraphQL service, against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrokerAgencyRepositoryTest {
    /**
     * An instance rule, not a class rule, so no state carries over from one test's server to the
     * next.
     */
    @get:Rule
    val server = StandInServer()

    /**
     * token = null builds a client that sends no user token.
     */
    private fun repository() = BrokerAgencyRepository(BrokerAgencyGraphService(server.apollo(token = null)))

    @Test
    fun loadsTheAgencysAwardsListingsAndStatistics() = runBlocking {
        val repository = repository()
        // Skips Loading values. The cast fails the test if the first settled value is a Failure.
        val details = (repository.getDetails("301").first { it !is Result.Loading } as Result.Success).data
        assertEquals(
            listOf(Award("Årets mäklarbyrå", "2", listOf(2024, 2025)), Award("Bästa nyproduktion", "1", listOf(2025))),
            details.brokerAgencyInfo.awards)
        // Checks the for-sale ids in the exact order the repository returns them.
        assertEquals(listOf("1007", "1002", "1001", "1003", "1004", "2001"), details.forSaleListings.map { it.id })
        assertEquals(listOf("4001"), details.upcomingListings.map { it.id })
        // filter(Char::isDigit) strips everything but digits from the formatted price, so only the
        // amount is compared.
        assertEquals("4850000", details.soldListings.first { it.id == "9001" }.finalPrice?.filter(Char::isDigit))

        // fetchStatistic has returned before getStatistics is read, so its first value is the one
        // this fetch produced.
        repository.fetchStatistic("301", 12)
        val statistics = repository.getStatistics("301").first()
        assertEquals(4, statistics.totalSold)
        // The second statistics entry has no price, so it maps to null after the digit filter.
        assertEquals(listOf("3466667", null), statistics.details.map { it.price?.filter(Char::isDigit) })
    }

    @Test
    fun leavingTheAgencyWhileItReloadsKeepsTheLoadedAgency() = runBlocking {
        val repository = repository()
        repository.getDetails("301").first { it is Result.Success }
        // A second collector starts a reload of the same agency, yield lets it begin, and
        // cancelAndJoin stops it part way.
        val collector = launch { repository.getDetails("301").collect {} }
        yield()
        collector.cancelAndJoin()
        // After the cancelled reload, the first value is still the loaded Success, not Loading or
        // a failure.
        assertTrue(repository.getDetails("301").first() is Result.Success)
    }

    @Test
    fun anUnknownAgencyGivesANetworkErrorAndErroredStatistics() = runBlocking {
        val repository = repository()
        // An unknown agency settles as a Failure that holds BrokerAgencyService.NetworkError.
        assertEquals(Result.Failure<Any, Any>(BrokerAgencyService.NetworkError), repository.getDetails("no-such").first { it !is Result.Loading })
        repository.fetchStatistic("no-such", 12)
        // Its statistics come back with errored set instead of throwing.
        assertTrue(repository.getStatistics("no-such").first().errored)
    }
}
