/*
 * Declares the data operations for homes a user follows: refreshing and reading them, streaming
 * the full list and the remaining follow slots, changing push and email notification settings,
 * fetching valuations, and updating, deleting and following a home. Most operations return their
 * outcome as a result value paired with an error type specific to that operation;
 * refreshFollowedHomes and getRemainingFollowSlots carry no error type.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.corehome.data.repository.CacheMode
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
import se.torlenor.android.domain.dtos.ValuationFeedback
import se.torlenor.android.domain.models.myhome.FollowIntent

interface FollowedHomesRepository {
    suspend fun refreshFollowedHomes(): Unit

    /**
     * Implementations receive CacheMode.NO_CACHE whenever a caller omits cacheMode.
     */
    suspend fun getFollowedHome(
        homeId: String,
        cacheMode: CacheMode = CacheMode.NO_CACHE,
    ): Result3<MyHome, GetFollowedHomeError>

    /**
     * Each emission is a ResultWrapper, so failures arrive as values in the stream alongside
     * successful lists.
     */
    fun getFollowedHomes(): Flow<ResultWrapper<List<MyHome>, GetFollowedHomesError>>

    fun getRemainingFollowSlots(): Flow<Int?>

    suspend fun updateHomePushNotificationSettings(
        enabled: Boolean,
        homeId: String,
    ): LegacyResult<Unit, UpdatePushNotificationError>

    suspend fun updateHomeEmailNotificationSettings(
        enabled: Boolean,
        homeId: String,
    ): LegacyResult<Unit, UpdateEmailNotificationError>

    suspend fun getHomeValuationWithRetry(homeId: String): Result3<ValuationResult, GetFollowedHomeValuationError>

    suspend fun deleteHome(homeId: String): LegacyResult<Unit, DeleteHomeError>

    /**
     * Success may carry a null MyHome, so callers must handle an update that succeeds without
     * returning a home.
     */
    suspend fun updateHome(
        homeUpdate: HomeUpdate,
        homeId: String,
    ): LegacyResult<MyHome?, UpdateHomeError>

    /**
     * Returns Result3, as getFollowedHome and getHomeValuationWithRetry do, whereas the
     * notification, delete, update, intent and feedback calls use LegacyResult.
     */
    suspend fun followHomeByNormalizedAddress(normalizedAddress: String): Result3<MyHome, MyHomeFollowHomeError>

    suspend fun setFollowIntent(
        homeId: String,
        intent: FollowIntent,
    ): LegacyResult<Unit, SetFollowIntentError>

    suspend fun sendValuationFeedback(
        homeId: String,
        feedback: ValuationFeedback,
    ): LegacyResult<Unit, SendFeedbackError>
}
