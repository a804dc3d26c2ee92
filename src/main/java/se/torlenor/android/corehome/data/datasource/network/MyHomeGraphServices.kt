/*
 * Wraps an Apollo GraphQL client and turns each query or mutation result into either a
 * NetworkResult or a Kotlin Result stream. Every suspend method follows the same path: build the
 * operation, execute it, turn GraphQL errors or missing data into a generic error, then check
 * which member of the returned result type is non-null and map it to a success or a specific error
 * value. The followed-homes list can be watched through the normalized cache, and the refresh
 * methods run the same queries again and discard their answers. The class holds no state apart
 * from the injected client, so the methods need no call order among themselves.
 */
package se.torlenor.android.corehome.data.datasource.network

import com.apollographql.apollo.api.Optional
import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.watch
import com.apollographql.apollo.exception.CacheMissException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import se.torlenor.android.apollo.type.MyHomeFollowedHomesSortEnum
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.corehome.data.repository.DeleteHomeError
import se.torlenor.android.corehome.data.repository.GetFollowedHomeError
import se.torlenor.android.corehome.data.repository.GetFollowedHomeValuationError
import se.torlenor.android.corehome.data.repository.GetFollowedHomesError
import se.torlenor.android.corehome.data.repository.MyHomeFollowHomeError
import se.torlenor.android.corehome.data.repository.SendFeedbackError
import se.torlenor.android.corehome.data.repository.SetFollowIntentError
import se.torlenor.android.corehome.data.repository.UpdateEmailNotificationError
import se.torlenor.android.corehome.data.repository.UpdateHomeError
import se.torlenor.android.corehome.data.repository.UpdatePushNotificationError
import se.torlenor.android.corehome.domain.extensions.toGraphIntent
import se.torlenor.android.corehome.domain.extensions.toHomeValuation
import se.torlenor.android.corehome.domain.extensions.toMyHome
import se.torlenor.android.domain.dtos.FollowedHomesSortOrder
import se.torlenor.android.domain.dtos.ValuationFeedback
import se.torlenor.android.domain.models.myhome.FollowIntent
import unnamed.ChangeFollowedHomeDetailsMutation as AndroidChangeFollowedHomeDetailsMutation
import unnamed.AndroidFollowHomeByNormalizedAddressMutation
import unnamed.AndroidGetFollowedHomeQuery
import unnamed.AndroidSendFollowedHomeValuationFeedbackMutation
import unnamed.AndroidSetFollowIntentMutation
import unnamed.AndroidUnfollowHomeMutation
import unnamed.AndroidUpdateHomeNotificationSettingsMutation
import com.apollographql.apollo.ApolloClient
import unnamed.MyHomeFollowedHomeNotificationSettingsInput as FollowedHomeNotificationSettingsInput
import unnamed.GetFollowedHomeValuationQuery
import unnamed.HomeFollowedHomes
import unnamed.MyHome
import unnamed.MyHomeGraphService
import unnamed.applyFetchPolicy
import unnamed.toCreateInput
import unnamed.toGraphFeedback
import unnamed.toGraphSortOrder
import unnamed.withDoNotStore
import unnamed.ValuationResult
import unnamed.HomeUpdate

/**
 * Implements MyHomeGraphService over one ApolloClient; every request goes through this client and
 * whatever cache it was built with.
 */
class MyHomeGraphServices(
    private val apolloClient: ApolloClient,
) : MyHomeGraphService {

    /**
     * The caller picks the fetch policy; refreshHome passes NetworkOnly. On success the
     * followedHome fragment is mapped with toMyHome, and every non-success outcome that is not
     * login-required or not-found becomes OPERATION_FAILED, because this error type has no
     * unknown-server case.
     */
    override suspend fun getFollowedHome(
        homeId: String,
        fetchPolicy: FetchPolicy,
    ): NetworkResult<MyHome, GetFollowedHomeError> {
        // The fetch policy and store flag are applied to the call before execute, so they govern
        // this single request only.
        val response = apolloClient.query(
            AndroidGetFollowedHomeQuery(id = homeId),
        )
            .applyFetchPolicy(fetchPolicy)
            .withDoNotStore(false)
            .execute()

        // Any GraphQL error discards the whole response, even if data arrived with it and held a
        // followed home.
        if (response.errors != null) {
            return NetworkResult.Error(null, GetFollowedHomeError.OPERATION_FAILED)
        }

        // A response with no data and no errors gives the same OPERATION_FAILED as a GraphQL
        // error, so callers cannot tell the two apart.
        val data = response.data ?: return NetworkResult.Error(null, GetFollowedHomeError.OPERATION_FAILED)

        val myHomeFollowedHome = data.me.myHomeFollowedHome
        val followedHome = myHomeFollowedHome.onMyHomeFollowedHome
        if (followedHome != null) {
            return NetworkResult.Success(followedHome.graphMyHomeFollowedHome.toMyHome())
        }

        // The first non-null member wins; a member this code does not know falls to the else
        // branch.
        return when {
            myHomeFollowedHome.onMyHomeLoginRequired != null -> NetworkResult.Error(null, GetFollowedHomeError.LOGIN_REQUIRED)

            myHomeFollowedHome.onMyHomeFollowedHomeNotFound != null -> NetworkResult.Error(null, GetFollowedHomeError.HOME_NOT_FOUND)

            myHomeFollowedHome.onMyHomeOperationFailed != null -> NetworkResult.Error(null, GetFollowedHomeError.OPERATION_FAILED)

            else -> NetworkResult.Error(null, GetFollowedHomeError.OPERATION_FAILED)
        }
    }

    /**
     * No fetch policy or store flag is set here, so the client's defaults decide caching. Only the
     * valuation fragment of the followed home is mapped, not the home itself.
     */
    override suspend fun getFollowedHomeValuation(homeId: String): NetworkResult<ValuationResult, GetFollowedHomeValuationError> {
        val response = apolloClient.query(
            GetFollowedHomeValuationQuery(
                id = homeId,
            ),
        ).execute()

        if (response.errors != null) {
            return NetworkResult.Error(null, GetFollowedHomeValuationError.OPERATION_FAILED)
        }

        val data = response.data ?: return NetworkResult.Error(null, GetFollowedHomeValuationError.OPERATION_FAILED)

        val me = data.me.myHomeFollowedHome
        val followedHome = me.onMyHomeFollowedHome
        // The success branch is checked before the error members, so a followed home in the answer
        // always yields Success.
        if (followedHome != null) {
            // The valuation is built from the returned GraphMyHomeFollowedValuation fragment.
            return NetworkResult.Success(followedHome.valuation.graphMyHomeFollowedValuation.toHomeValuation())
        }

        return when {
            me.onMyHomeLoginRequired != null -> NetworkResult.Error(null, GetFollowedHomeValuationError.LOGIN_REQUIRED)
            me.onMyHomeFollowedHomeNotFound != null -> NetworkResult.Error(null, GetFollowedHomeValuationError.HOME_NOT_FOUND)
            me.onMyHomeOperationFailed != null -> NetworkResult.Error(null, GetFollowedHomeValuationError.OPERATION_FAILED)
            else -> NetworkResult.Error(null, GetFollowedHomeValuationError.OPERATION_FAILED)
        }
    }

    /**
     * Success carries only Unit; the followed home the mutation returns is ignored. GraphQL errors
     * and missing data map to UNKNOWN_SERVER_ERROR, while the server's own operation-failed member
     * maps to OPERATION_FAILED, so callers can tell a transport or schema failure from a failure
     * the server reported.
     */
    override suspend fun sendFeedback(
        homeId: String,
        feedback: ValuationFeedback,
    ): NetworkResult<Unit, SendFeedbackError> {
        val response = apolloClient.mutation(
            AndroidSendFollowedHomeValuationFeedbackMutation(
                id = homeId,
                input = feedback.toGraphFeedback(),
            ),
        ).execute()

        if (response.errors != null) {
            return NetworkResult.Error(null, SendFeedbackError.UNKNOWN_SERVER_ERROR)
        }

        val data =
            response.data ?: return NetworkResult.Error(null, SendFeedbackError.UNKNOWN_SERVER_ERROR)
        val result = data.myHomeSendFollowedHomeValuationFeedback
        return when {
            result.onMyHomeFollowedHome != null -> {
                NetworkResult.Success(Unit)
            }
            result.onMyHomeLoginRequired != null -> NetworkResult.Error(null, SendFeedbackError.LOGIN_REQUIRED)
            result.onMyHomeFollowedHomeNotFound != null -> NetworkResult.Error(null, SendFeedbackError.HOME_NOT_FOUND)
            result.onMyHomeOperationFailed != null -> NetworkResult.Error(null, SendFeedbackError.OPERATION_FAILED)
            else -> NetworkResult.Error(null, SendFeedbackError.UNKNOWN_SERVER_ERROR)
        }
    }

    /**
     * Unlike the other mutations, a successful follow returns the new home mapped with toMyHome.
     * This result type has already-followed and too-many-followed-homes members, but no not-found
     * member.
     */
    override suspend fun followHomeByNormalizedAddress(normalizedAddress: String): NetworkResult<MyHome, MyHomeFollowHomeError> {
        // The normalized address is passed as the single positional argument of the mutation.
        val response = apolloClient.mutation(AndroidFollowHomeByNormalizedAddressMutation(normalizedAddress)).execute()

        if (response.errors != null) {
            return NetworkResult.Error(null, MyHomeFollowHomeError.UNKNOWN_SERVER_ERROR)
        }

        val data = response.data ?: return NetworkResult.Error(null, MyHomeFollowHomeError.UNKNOWN_SERVER_ERROR)

        val result = data.myHomeFollowHomeByNormalizedAddress
        val followedHome = result.onMyHomeFollowedHome
        if (followedHome != null) {
            return NetworkResult.Success(followedHome.graphMyHomeFollowedHome.toMyHome())
        }

        return when {
            result.onMyHomeAlreadyFollowedHome != null -> NetworkResult.Error(null, MyHomeFollowHomeError.ALREADY_FOLLOWED)
            result.onMyHomeTooManyFollowedHomes != null -> NetworkResult.Error(null, MyHomeFollowHomeError.TOO_MANY_FOLLOWED_HOMES)
            result.onMyHomeLoginRequired != null -> NetworkResult.Error(null, MyHomeFollowHomeError.LOGIN_REQUIRED)
            result.onMyHomeOperationFailed != null -> NetworkResult.Error(null, MyHomeFollowHomeError.OPERATION_FAILED)
            else -> NetworkResult.Error(null, MyHomeFollowHomeError.UNKNOWN_SERVER_ERROR)
        }
    }

    /**
     * Success here is the operation-succeeded member rather than a followed home, since the
     * unfollowed home is not returned.
     */
    override suspend fun deleteHome(homeId: String): NetworkResult<Unit, DeleteHomeError> {
        val response =
            apolloClient.mutation(AndroidUnfollowHomeMutation(homeId)).execute()

        if (response.errors != null) {
            return NetworkResult.Error(null, DeleteHomeError.UNKNOWN_SERVER_ERROR)
        }

        val data = response.data ?: return NetworkResult.Error(null, DeleteHomeError.UNKNOWN_SERVER_ERROR)

        val result = data.myHomeUnfollowHome
        return when {
            result.onMyHomeOperationSucceeded != null -> NetworkResult.Success(Unit)
            result.onMyHomeLoginRequired != null -> NetworkResult.Error(null, DeleteHomeError.LOGIN_REQUIRED)
            result.onMyHomeFollowedHomeNotFound != null -> NetworkResult.Error(null, DeleteHomeError.HOME_NOT_FOUND)
            result.onMyHomeOperationFailed != null -> NetworkResult.Error(null, DeleteHomeError.OPERATION_FAILED)
            else -> NetworkResult.Error(null, DeleteHomeError.UNKNOWN_SERVER_ERROR)
        }
    }

    /**
     * Both notification methods send the same mutation and differ only in which field of the input
     * is present. Note that the boolean comes before the home id in the parameter list.
     */
    override suspend fun updateHomePushNotificationSettings(
        isPushNotificationChecked: Boolean,
        homeId: String,
    ): NetworkResult<Unit, UpdatePushNotificationError> {
        // Optional.absent leaves the field out of the input entirely, which is different from
        // sending it as null.
        val response = apolloClient.mutation(
            AndroidUpdateHomeNotificationSettingsMutation(
                id = homeId,
                // Only the push setting is sent; the email setting is left untouched.
                input = FollowedHomeNotificationSettingsInput(
                    emailNotificationEnabled = Optional.absent(),
                    pushNotificationEnabled = Optional.present(isPushNotificationChecked),
                ),
            ),
        ).execute()

        if (response.errors != null) {
            return NetworkResult.Error(null, UpdatePushNotificationError.UNKNOWN_SERVER_ERROR)
        }

        val data = response.data
            ?: return NetworkResult.Error(null, UpdatePushNotificationError.UNKNOWN_SERVER_ERROR)

        val result = data.myHomeChangeFollowedHomeNotificationSettings
        // A returned followed home counts as success; its new settings are not read or checked.
        return when {
            result.onMyHomeFollowedHome != null -> NetworkResult.Success(Unit)
            result.onMyHomeLoginRequired != null -> NetworkResult.Error(null, UpdatePushNotificationError.LOGIN_REQUIRED)
            result.onMyHomeFollowedHomeNotFound != null -> NetworkResult.Error(null, UpdatePushNotificationError.HOME_NOT_FOUND)
            result.onMyHomeOperationFailed != null -> NetworkResult.Error(null, UpdatePushNotificationError.OPERATION_FAILED)
            else -> NetworkResult.Error(null, UpdatePushNotificationError.UNKNOWN_SERVER_ERROR)
        }
    }

    /**
     * The mirror of the push update: the same mutation and error mapping, with the email field
     * present instead.
     */
    override suspend fun updateHomeEmailNotificationSettings(
        isEmailNotificationChecked: Boolean,
        homeId: String,
    ): NetworkResult<Unit, UpdateEmailNotificationError> {
        val response = apolloClient.mutation(
            AndroidUpdateHomeNotificationSettingsMutation(
                id = homeId,
                // Only the email setting is sent; the push setting is left untouched.
                input = FollowedHomeNotificationSettingsInput(
                    emailNotificationEnabled = Optional.present(isEmailNotificationChecked),
                    pushNotificationEnabled = Optional.absent(),
                ),
            ),
        ).execute()

        if (response.errors != null) {
            return NetworkResult.Error(null, UpdateEmailNotificationError.UNKNOWN_SERVER_ERROR)
        }

        val data = response.data
            ?: return NetworkResult.Error(null, UpdateEmailNotificationError.UNKNOWN_SERVER_ERROR)

        val result = data.myHomeChangeFollowedHomeNotificationSettings
        return when {
            result.onMyHomeFollowedHome != null -> NetworkResult.Success(Unit)
            result.onMyHomeLoginRequired != null -> NetworkResult.Error(null, UpdateEmailNotificationError.LOGIN_REQUIRED)
            result.onMyHomeFollowedHomeNotFound != null -> NetworkResult.Error(null, UpdateEmailNotificationError.HOME_NOT_FOUND)
            result.onMyHomeOperationFailed != null -> NetworkResult.Error(null, UpdateEmailNotificationError.OPERATION_FAILED)
            else -> NetworkResult.Error(null, UpdateEmailNotificationError.UNKNOWN_SERVER_ERROR)
        }
    }

    /**
     * The domain FollowIntent is converted with toGraphIntent before sending; success only needs
     * the followed-home member to be present.
     */
    override suspend fun setFollowIntent(
        homeId: String,
        intent: FollowIntent,
    ): NetworkResult<Unit, SetFollowIntentError> {
        val response = apolloClient.mutation(
            AndroidSetFollowIntentMutation(
                id = homeId,
                intent = intent.toGraphIntent(),
            ),
        ).execute()

        if (response.errors != null) {
            return NetworkResult.Error(null, SetFollowIntentError.UNKNOWN_SERVER_ERROR)
        }

        val data = response.data ?: return NetworkResult.Error(null, SetFollowIntentError.UNKNOWN_SERVER_ERROR)

        val result = data.myHomeSetFollowIntent
        return when {
            result.onMyHomeFollowedHome != null -> NetworkResult.Success(Unit)
            result.onMyHomeLoginRequired != null -> NetworkResult.Error(null, SetFollowIntentError.LOGIN_REQUIRED)
            result.onMyHomeFollowedHomeNotFound != null -> NetworkResult.Error(null, SetFollowIntentError.HOME_NOT_FOUND)
            result.onMyHomeOperationFailed != null -> NetworkResult.Error(null, SetFollowIntentError.OPERATION_FAILED)
            else -> NetworkResult.Error(null, SetFollowIntentError.UNKNOWN_SERVER_ERROR)
        }
    }

    /**
     * The domain HomeUpdate is converted with toCreateInput into the mutation input; the changed
     * home in the answer is not mapped or returned.
     */
    override suspend fun updateHome(
        homeInput: HomeUpdate,
        homeId: String,
    ): NetworkResult<Unit, UpdateHomeError> {
        val response = apolloClient.mutation(
            AndroidChangeFollowedHomeDetailsMutation(
                id = homeId,
                input = homeInput.toCreateInput(),
            ),
        ).execute()

        if (response.errors != null) {
            return NetworkResult.Error(null, UpdateHomeError.UNKNOWN_SERVER_ERROR)
        }

        val data = response.data ?: return NetworkResult.Error(null, UpdateHomeError.UNKNOWN_SERVER_ERROR)

        val result = data.myHomeChangeFollowedHomeDetails
        // The order of checks matches the other mutations, so unknown members become
        // UNKNOWN_SERVER_ERROR.
        return when {
            result.onMyHomeFollowedHome != null -> NetworkResult.Success(Unit)
            result.onMyHomeLoginRequired != null -> NetworkResult.Error(null, UpdateHomeError.LOGIN_REQUIRED)
            result.onMyHomeFollowedHomeNotFound != null -> NetworkResult.Error(null, UpdateHomeError.HOME_NOT_FOUND)
            result.onMyHomeOperationFailed != null -> NetworkResult.Error(null, UpdateHomeError.OPERATION_FAILED)
            else -> NetworkResult.Error(null, UpdateHomeError.UNKNOWN_SERVER_ERROR)
        }
    }

    /**
     * The sort order is converted with toGraphSortOrder and always sent as present. No fetch
     * policy is applied, so the client's default decides whether the cache answers.
     */
    override suspend fun getFollowedHomes(sort: FollowedHomesSortOrder): NetworkResult<List<MyHome>, GetFollowedHomesError> {
        val response = apolloClient.query(
            HomeFollowedHomes(
                sortOrder = Optional.present(sort.toGraphSortOrder()),
            ),
        )
            .withDoNotStore(false)
            .execute()

        if (response.errors != null) {
            return NetworkResult.Error(null, GetFollowedHomesError.OPERATION_FAILED)
        }

        val data = response.data ?: return NetworkResult.Error(null, GetFollowedHomesError.OPERATION_FAILED)

        // Unlike the single-home queries, this result exposes the list and the error cases as
        // plain fields such as followedHome, loginRequired and operationFailed.
        val myHomeMe = data.me.myHomeFollowedHomes
        val followedHomes = myHomeMe.followedHome
        // An empty hits list still yields Success with an empty list. Three hits give three MyHome
        // values, in the order the server returned them.
        if (followedHomes != null) {
            return NetworkResult.Success(
                followedHomes.hits.map { item ->
                    item.myHomeFollowedHomeListItem.toMyHome()
                },
            )
        }

        return when {
            myHomeMe.loginRequired != null -> NetworkResult.Error(null, GetFollowedHomesError.LOGIN_REQUIRED)
            myHomeMe.operationFailed != null -> NetworkResult.Error(null, GetFollowedHomesError.OPERATION_FAILED)
            else -> NetworkResult.Error(null, GetFollowedHomesError.OPERATION_FAILED)
        }
    }

    /**
     * Emits the followed homes sorted by LAST_FOLLOWED, first from the cache and again whenever
     * the cached records change. Failures are emitted as Result.failure values, so a bad answer
     * does not end the flow. The flow stays open while it is collected.
     */
    override fun watchFollowedHomes(): Flow<Result<List<MyHome>>> {
        return apolloClient.query(
            HomeFollowedHomes(
                sortOrder = Optional.present(MyHomeFollowedHomesSortEnum.LAST_FOLLOWED),
            ),
        )
            .applyFetchPolicy(FetchPolicy.CacheFirst)
            .withDoNotStore(false)
            .watch()
            // a cache miss on the way to the network is not the list's state: the network's answer follows
            .filter { it.exception !is CacheMissException }
            .mapLatest { response ->
                if (response.errors != null) {
                    // GraphQL errors and a list that is missing both produce the message
                    // "Operation failed", so collectors cannot tell them apart by message.
                    return@mapLatest Result.failure(Exception("Operation failed"))
                }

                // With errors absent, data can still be null, for example when the watcher reports
                // a fetch exception other than a cache miss.
                val data = response.data
                    ?: return@mapLatest Result.failure(Exception("No data"))

                // When the server sent login-required or operation-failed instead of a list,
                // followedHome is null and the emission becomes a failure.
                val followedHomes = data.me.myHomeFollowedHomes.followedHome?.hits?.map { item ->
                    item.myHomeFollowedHomeListItem.toMyHome()
                } ?: return@mapLatest Result.failure(Exception("Operation failed"))

                // mapLatest keeps only the newest response's transform; each success is the full
                // list, not a diff.
                Result.success(followedHomes)
            }
    }

    /**
     * Uses the same operation and the same LAST_FOLLOWED variable as watchFollowedHomes. The
     * normalized cache keys a field by its arguments, so a different sort would be stored under
     * another field and the watcher would not see it. A failed fetch is not reported to the
     * caller.
     */
    override suspend fun refreshFollowedHomes() {
        // The response is not used; the query only refreshes the cached followed homes.
        apolloClient.query(
            HomeFollowedHomes(
                sortOrder = Optional.present(MyHomeFollowedHomesSortEnum.LAST_FOLLOWED),
            ),
        )
            .withDoNotStore(false)
            .execute()
    }

    /**
     * Fetches the home from the network and stores it, so the cached followed-homes entry that
     * shares its record shows the update.
     */
    override suspend fun refreshHome(homeId: String) {
        // The NetworkResult is discarded, so a login-required or not-found answer passes silently.
        getFollowedHome(homeId, FetchPolicy.NetworkOnly)
    }

    /**
     * A valuation that is no longer pending is confirmed by fetching its home again, so the cached
     * followed home (and the list that shares its record) shows the new valuation.
     */
    override suspend fun confirmFollowedHomeValuation(homeId: String) {
        // No valuation-specific request is sent; the home id is only passed on to refreshHome.
        refreshHome(homeId)
    }
}
