package se.torlenor.android.myhome.data

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import se.torlenor.android.core.data.ResultWrapper
import unnamed.FollowedHomesRepository
import unnamed.MyHome

/**
 * The signed-in user's homes for My Home's root screen (myhome/view), read from
 * [FollowedHomesRepository].
 */
class MyHomeServices @Inject constructor(
    private val followedHomesRepository: FollowedHomesRepository,
) {
    /** The homes once the repository has answered; throws when it answers with an error. */
    suspend fun fetchMyHomes(): List<MyHome> =
        when (val result = followedHomesRepository.getFollowedHomes()
            .first { it is ResultWrapper.WrappedSuccess || it is ResultWrapper.WrappedError }) {
            is ResultWrapper.WrappedSuccess -> result.data
            else -> throw IllegalStateException("Fetching homes failed: ${(result as ResultWrapper.WrappedError).error}")
        }
}
