/*
 * Declares the followed-homes operations on top of the valuation call inherited from
 * HomeValuationService. Each suspend call returns a NetworkResult that carries its own error type.
 * watchFollowedHomes reports through a Flow of kotlin.Result instead, and the two refresh calls
 * return nothing.
 */
package unnamed

import com.apollographql.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.Flow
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
import se.torlenor.android.domain.dtos.FollowedHomesSortOrder
import se.torlenor.android.domain.dtos.ValuationFeedback
import se.torlenor.android.domain.models.myhome.FollowIntent

/**
 * The followed-homes calls against the GraphQL API (implemented by MyHomeGraphServices); the
 * repository turns their results into its own result types.
 */
interface MyHomeGraphService : HomeValuationService {
    /**
     * fetchPolicy lets the caller choose between cached and network data for this one read.
     */
    suspend fun getFollowedHome(homeId: String, fetchPolicy: FetchPolicy): NetworkResult<MyHome, GetFollowedHomeError>

    /**
     * Redeclared from HomeValuationService with the same signature, so both interfaces name one
     * method.
     */
    override suspend fun getFollowedHomeValuation(homeId: String): NetworkResult<ValuationResult, GetFollowedHomeValuationError>

    suspend fun sendFeedback(homeId: String, feedback: ValuationFeedback): NetworkResult<Unit, SendFeedbackError>

    suspend fun followHomeByNormalizedAddress(normalizedAddress: String): NetworkResult<MyHome, MyHomeFollowHomeError>

    suspend fun deleteHome(homeId: String): NetworkResult<Unit, DeleteHomeError>

    /**
     * The flag comes before homeId here and in the e-mail variant, so positional callers must keep
     * that order.
     */
    suspend fun updateHomePushNotificationSettings(
        isPushNotificationChecked: Boolean,
        homeId: String,
    ): NetworkResult<Unit, UpdatePushNotificationError>

    suspend fun updateHomeEmailNotificationSettings(
        isEmailNotificationChecked: Boolean,
        homeId: String,
    ): NetworkResult<Unit, UpdateEmailNotificationError>

    suspend fun setFollowIntent(homeId: String, intent: FollowIntent): NetworkResult<Unit, SetFollowIntentError>

    suspend fun updateHome(homeInput: HomeUpdate, homeId: String): NetworkResult<Unit, UpdateHomeError>

    suspend fun getFollowedHomes(sort: FollowedHomesSortOrder): NetworkResult<List<MyHome>, GetFollowedHomesError>

    /**
     * Not suspending: the Flow is returned at once, and failures arrive as Result.failure values
     * with no typed error.
     */
    fun watchFollowedHomes(): Flow<kotlin.Result<List<MyHome>>>

    /**
     * Returns Unit, so a caller learns nothing of the outcome from the call itself.
     */
    suspend fun refreshFollowedHomes()

    /** Fetches one followed home from the network so that its cached entry is current. */
    suspend fun refreshHome(homeId: String)
}
