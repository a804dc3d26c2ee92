/*
 * Implements the followed-homes repository on top of a graph service, an Apollo client cache and
 * the user store, and turns each service NetworkResult into either the newer HomeResult or the
 * older LegacyResult type. Reads go to the service. Follow and delete change server state and then
 * either ask the service to refresh the followed homes or edit the cached followed-homes query
 * directly. Several paths also write the user store's hasHome flag so that it follows whether any
 * followed home is known. The list flow, updateHome and deleteHome are tied to the logged-in user.
 */
package se.torlenor.android.corehome.data.repository

import com.apollographql.apollo.ApolloClient
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.LegacyResult.LegacyError
import se.torlenor.android.core.data.LegacyResult.LegacySuccess
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.core.data.ResultWrapper.Empty
import se.torlenor.android.core.data.ResultWrapper.WrappedError
import se.torlenor.android.core.data.ResultWrapper.WrappedSuccess
import se.torlenor.android.core.data.observeLoggedInUser
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.corehome.data.cache.readHomeByIdFromCache
import se.torlenor.android.corehome.data.cache.updateFollowedHomesCacheEntry
import se.torlenor.android.corehome.data.cache.watchRemainingFollowSlots
import se.torlenor.android.domain.dtos.ValuationFeedback
import se.torlenor.android.domain.models.myhome.FollowIntent
import unnamed.FollowedHomeValuationRepository
import unnamed.FollowedHomesRepository
import unnamed.Result as HomeResult
import unnamed.HomeUpdate
import unnamed.MyHome
import unnamed.MyHomeGraphService
import unnamed.ValuationResult

/**
 * ioDispatcher is used only to build the valuation helper in getHomeValuationWithRetry. The other
 * dependencies are shared by all methods.
 */
internal class HomeRepositoryImpl @Inject constructor(
    private val userDao: UserDao,
    private val service: MyHomeGraphService,
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineContext,
) : FollowedHomesRepository {

    /*
     * MARK: Fetching
     */
    override fun getFollowedHomes(): Flow<ResultWrapper<List<MyHome>, GetFollowedHomesError>> {
        // flatMapLatest cancels the previous inner flow on each new userProperties emission.
        // Logging out therefore stops the service watch and switches to a single LOGIN_REQUIRED
        // error.
        return userDao.userProperties.flatMapLatest { prefs ->
            if (prefs.loggedIn == null) {
                // This branch emits no Empty first, so a logged-out collector sees only the error.
                flowOf(WrappedError(null, error = GetFollowedHomesError.LOGIN_REQUIRED))
            } else {
                flow {
                    // Empty goes out before the refresh call, so collectors get a placeholder
                    // while the network request runs.
                    emit(Empty())
                    // A failed refresh is ignored, and watching still starts. The watch then emits
                    // whatever the service reports.
                    runCatching { service.refreshFollowedHomes() }
                    emitAll(
                        service.watchFollowedHomes().map { result ->
                            val homes = result.getOrElse {
                                // Returning early from map turns just this element into
                                // OPERATION_FAILED and skips the hasHome update, so a failed
                                // emission leaves the flag as it was.
                                return@map WrappedError(null, error = GetFollowedHomesError.OPERATION_FAILED)
                            }
                            // Each successful emission rewrites the flag. An empty list sets
                            // hasHome to false and a list of two homes sets it to true.
                            userDao.setHasHome(hasHome = homes.isNotEmpty())
                            WrappedSuccess(data = homes)
                        }
                    )
                }
            }
        }
    }

    override suspend fun getFollowedHome(
        homeId: String,
        cacheMode: CacheMode,
    ): HomeResult<MyHome, GetFollowedHomeError> {
        // cacheMode is converted to a fetch policy for the service call. The service's own error
        // value is passed through unchanged.
        return when (val result = service.getFollowedHome(homeId, cacheMode.asFetchPolicy())) {
            is NetworkResult.Success -> HomeResult.Success(result.data)
            is NetworkResult.Error -> HomeResult.Failure(error = result.error)
        }
    }

    /**
     * Refresh failures are swallowed, so callers never see an exception from this call.
     */
    override suspend fun refreshFollowedHomes() {
        runCatching { service.refreshFollowedHomes() }
    }

    /**
     * Emits values read by watching the Apollo cache. The value is nullable, so collectors must
     * handle null.
     */
    override fun getRemainingFollowSlots(): Flow<Int?> = apolloClient.watchRemainingFollowSlots()

    override suspend fun followHomeByNormalizedAddress(
        normalizedAddress: String
    ): HomeResult<MyHome, MyHomeFollowHomeError> {
        return when (val result =
            service.followHomeByNormalizedAddress(normalizedAddress = normalizedAddress)
        ) {
            is NetworkResult.Success -> {
                // hasHome is set before the refresh, so the flag is already true even if the
                // refresh then fails.
                userDao.setHasHome(hasHome = true)
                // Like the other refresh calls, a failed refresh is ignored here, so the follow
                // that already succeeded is still reported as a success.
                runCatching { service.refreshFollowedHomes() }
                HomeResult.Success(result.data)
            }

            is NetworkResult.Error -> {
                // Only these two errors trigger a refresh. Any other error returns without
                // touching the followed list.
                if (result.error == MyHomeFollowHomeError.ALREADY_FOLLOWED ||
                    result.error == MyHomeFollowHomeError.TOO_MANY_FOLLOWED_HOMES
                ) {
                    runCatching { service.refreshFollowedHomes() }
                }
                HomeResult.Failure(result.error)
            }
        }
    }

    /*
     * MARK: Updating
     */

    override suspend fun setFollowIntent(
        homeId: String,
        intent: FollowIntent
    ): LegacyResult<Unit, SetFollowIntentError> {
        // Success and failure both carry Unit as data. On failure the service error is forwarded
        // as is.
        return when (val result = service.setFollowIntent(
            homeId = homeId,
            intent = intent
        )) {
            is NetworkResult.Success -> LegacySuccess(Unit)
            is NetworkResult.Error -> LegacyError(Unit, result.error)
        }
    }

    override suspend fun updateHome(
        homeUpdate: HomeUpdate,
        homeId: String
    ): LegacyResult<MyHome?, UpdateHomeError> {
        // The update runs inside observeLoggedInUser, which is given LOGIN_REQUIRED as the
        // not-logged-in error.
        return userDao.observeLoggedInUser(
            notLoggedInError = UpdateHomeError.LOGIN_REQUIRED,
        ) {
            // A failed update returns null data with the service's error.
            when (val result = service.updateHome(homeUpdate, homeId)) {
                is NetworkResult.Error -> LegacyError(
                    null, result.error
                )
                is NetworkResult.Success -> {
                    // The home is refreshed before it is read from the cache, so the returned
                    // value comes after that refresh. The read may yield null, which is why the
                    // data type is MyHome?.
                    service.refreshHome(homeId)
                    val home = apolloClient.readHomeByIdFromCache(homeId)
                    LegacySuccess(
                        data = home
                    )
                }
            }
        }
    }

    override suspend fun updateHomeEmailNotificationSettings(
        enabled: Boolean,
        homeId: String
    ): LegacyResult<Unit, UpdateEmailNotificationError> {
        // Whatever error the service gives is replaced by UNKNOWN_SERVER_ERROR.
        return when (service.updateHomeEmailNotificationSettings(
            isEmailNotificationChecked = enabled, homeId = homeId
        )) {
            is NetworkResult.Success -> LegacySuccess(Unit)
            is NetworkResult.Error -> LegacyError(
                Unit, UpdateEmailNotificationError.UNKNOWN_SERVER_ERROR
            )
        }
    }

    override suspend fun updateHomePushNotificationSettings(
        enabled: Boolean,
        homeId: String
    ): LegacyResult<Unit, UpdatePushNotificationError> {
        // Same mapping as the email setting: any service error becomes UNKNOWN_SERVER_ERROR.
        return when (service.updateHomePushNotificationSettings(
            isPushNotificationChecked = enabled, homeId = homeId
        )) {
            is NetworkResult.Success -> LegacySuccess(Unit)
            is NetworkResult.Error -> LegacyError(
                Unit, UpdatePushNotificationError.UNKNOWN_SERVER_ERROR
            )
        }
    }

    /*
     * MARK: Deleting
     */

    override suspend fun deleteHome(homeId: String): LegacyResult<Unit, DeleteHomeError> {
        return userDao.observeLoggedInUser(
            notLoggedInError = DeleteHomeError.LOGIN_REQUIRED,
        ) {
            // Only a successful server delete changes the cache and the hasHome flag. An error
            // leaves both untouched.
            return@observeLoggedInUser when (val result = service.deleteHome(homeId)) {
                is NetworkResult.Success -> {
                    // Set from inside the cache update; stays 0 when no followed homes are cached
                    var remainingHomes = 0
                    // Edits the cached followed-homes query instead of refetching. The lambda
                    // returns queryData unchanged when followedHome is null.
                    apolloClient.updateFollowedHomesCacheEntry { queryData ->
                        queryData
                            .me
                            .myHomeFollowedHomes
                            .followedHome
                            ?.let {
                                // Removes every hit whose id equals homeId. If no hit matches, the
                                // list keeps its size.
                                val filteredHomes = it.hits.filterNot { result ->
                                    result.id == homeId
                                }
                                // Records the count for the hasHome update after the cache edit.
                                // With three cached hits and one matching, it is 2.
                                remainingHomes = filteredHomes.size
                                // remaining goes up by one for the removed home, so 2 becomes 3
                                // even when no hit matched.
                                val followedHomes = it.copy(
                                    hits = filteredHomes,
                                    remaining = it.remaining + 1
                                )

                                // Copies each level of the nested query data, because only the
                                // innermost followedHome changes.
                                queryData.copy(
                                    me = queryData.me.copy(
                                        myHomeFollowedHomes = queryData.me.myHomeFollowedHomes.copy(
                                            followedHome = followedHomes,
                                        )
                                    )
                                )
                            }
                            ?: queryData
                    }
                    // With remainingHomes left at 0, either from no cached list or from removing
                    // the last home, hasHome becomes false.
                    userDao.setHasHome(hasHome = remainingHomes > 0)
                    LegacySuccess(Unit)
                }
                is NetworkResult.Error -> LegacyError(Unit, result.error)
            }
        }
    }

    override suspend fun sendValuationFeedback(
        homeId: String,
        feedback: ValuationFeedback
    ): LegacyResult<Unit, SendFeedbackError> {
        // Any feedback failure is reported as UNKNOWN_SERVER_ERROR, and success carries Unit.
        return when (service.sendFeedback(homeId, feedback)) {
            is NetworkResult.Success -> {
                LegacySuccess(Unit)
            }

            is NetworkResult.Error -> {
                LegacyError(Unit, SendFeedbackError.UNKNOWN_SERVER_ERROR)
            }
        }
    }

    override suspend fun getHomeValuationWithRetry(homeId: String): HomeResult<ValuationResult, GetFollowedHomeValuationError> {
        // A new valuation helper is built on every call from the shared service and ioDispatcher.
        // This method has no retry loop of its own and only maps the helper's single result.
        val followedHomeValuationRepository = FollowedHomeValuationRepository(
            service = service,
            ioDispatcher = ioDispatcher,
        )
        // The helper's error and data are passed into HomeResult unchanged.
        return when (val result =
            followedHomeValuationRepository.fetchFollowedHomeValuation(homeId)) {
            is NetworkResult.Error -> HomeResult.Failure(error = result.error)
            is NetworkResult.Success -> HomeResult.Success(result.data)
        }
    }
}
