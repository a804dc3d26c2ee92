/*
 * Wires HomeRepositoryImpl to MyHomeGraphServices and an Apollo client of a per-test
 * StandInServer, with UserDao mocked. It checks listing, following, unfollowing and the signed-out
 * path. The stubbed userProperties decides the login state: DEFAULT with a mocked loggedIn value
 * counts as signed in, and plain DEFAULT as signed out. The methods return three different result
 * types (WrappedSuccess/WrappedError, LegacySuccess/LegacyError and Result), so each assertion
 * unwraps the type its method returns.
 */
package se.torlenor.android.corehome

import android.app.Application
import io.mockk.coVerify
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.core.data.LegacyResult.LegacyError
import se.torlenor.android.core.data.LegacyResult.LegacySuccess
import se.torlenor.android.core.data.ResultWrapper.WrappedError
import se.torlenor.android.core.data.ResultWrapper.WrappedSuccess
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.UserProperties
import se.torlenor.android.corehome.data.datasource.network.MyHomeGraphServices
import se.torlenor.android.corehome.data.repository.DeleteHomeError
import se.torlenor.android.corehome.data.repository.GetFollowedHomeError
import se.torlenor.android.corehome.data.repository.GetFollowedHomesError
import se.torlenor.android.corehome.data.repository.HomeRepositoryImpl
import se.torlenor.android.corehome.data.repository.MyHomeFollowHomeError
import se.torlenor.android.server.StandInServer
import unnamed.MyHome
import unnamed.Result

// My Home's followed homes through HomeRepositoryImpl and MyHomeGraphServices, against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowedHomesRepositoryTest {
    @get:Rule
    val server = StandInServer()

    /**
     * Relaxed, so setHasHome calls succeed and can later be verified with coVerify.
     */
    private val userDao = mockk<UserDao>(relaxed = true) {
        every { userProperties } returns flowOf(UserProperties.DEFAULT.copy(loggedIn = mockk()))
    }

    /**
     * The same Apollo client goes to both the graph services and the repository.
     */
    private fun repository() = server.apollo().let { HomeRepositoryImpl(userDao, MyHomeGraphServices(it), it, Dispatchers.IO) }

    @Test
    fun listsTheFollowedHomeAndUnfollowsIt() = runBlocking {
        val repository = repository()
        // The flow can emit non-success values before the data; the filter skips them, and the
        // 30-second timeout fails the test instead of letting it hang.
        val homes = withTimeout(30_000) { repository.getFollowedHomes().filterIsInstance<WrappedSuccess<List<MyHome>>>().first() }.data
        assertEquals(listOf("h1"), homes.map { it.id })
        assertEquals("1102", homes.single().address.apartmentNumber)
        // Nine slots remain with one home followed; filterNotNull skips nulls emitted before the
        // count is known.
        assertEquals(9, repository.getRemainingFollowSlots().filterNotNull().first())

        assertEquals(LegacySuccess<Unit, Any>(Unit), repository.deleteHome("h1"))
        // Deleting the only followed home must tell UserDao the user no longer has a home.
        coVerify { userDao.setHasHome(hasHome = false) }
        // After the delete one more slot is free, and the deleted home is reported as not found.
        assertEquals(10, repository.getRemainingFollowSlots().first())
        assertEquals(GetFollowedHomeError.HOME_NOT_FOUND, (repository.getFollowedHome("h1") as Result.Failure).error)
    }

    @Test
    fun followsANewAddressAndRefusesAFollowedOne() = runBlocking {
        val repository = repository()
        val home = (repository.followHomeByNormalizedAddress("Ekvägen 6, Stockholm") as Result.Success).data
        assertEquals("Ekvägen 6, Stockholm", home.address.normalizedAddress)
        coVerify { userDao.setHasHome(hasHome = true) }
        // An address the user already follows fails with ALREADY_FOLLOWED instead of adding a
        // second entry.
        assertEquals(MyHomeFollowHomeError.ALREADY_FOLLOWED,
            (repository.followHomeByNormalizedAddress("Götgatan 30 lgh 1102, Stockholm") as Result.Failure).error)
    }

    @Test
    fun aSignedOutUserIsAskedToLogIn() = runBlocking {
        // Restubbing before the repository is built makes every call see a signed-out user. The
        // flow reports LOGIN_REQUIRED with null data, and the delete reports it as a LegacyError.
        every { userDao.userProperties } returns flowOf(UserProperties.DEFAULT)
        val repository = repository()
        assertEquals(WrappedError(null, GetFollowedHomesError.LOGIN_REQUIRED), repository.getFollowedHomes().first())
        assertEquals(DeleteHomeError.LOGIN_REQUIRED, (repository.deleteHome("h1") as LegacyError).error)
    }
}
