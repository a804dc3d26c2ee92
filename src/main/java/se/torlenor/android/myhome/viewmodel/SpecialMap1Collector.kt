/*
 * Maps each followed-homes result to one FollowedHomesState and forwards it, so every upstream
 * value gives exactly one downstream emission.
 */
package se.torlenor.android.myhome.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.corehome.data.repository.GetFollowedHomesError
import unnamed.FollowedHomesState
import unnamed.MyHome

class SpecialMap1Collector(private val `$downstream`: FlowCollector<FollowedHomesState>, private val model: MyHomeViewModel) :
    FlowCollector<ResultWrapper<List<MyHome>?, GetFollowedHomesError>> {
    /**
     * Suspends until the downstream has accepted the mapped state, so the upstream waits for a
     * slow consumer.
     */
    override suspend fun emit(value: ResultWrapper<List<MyHome>?, GetFollowedHomesError>): Unit {
        // Empty and Loading results both become Loading, so downstream cannot tell them apart. A
        // success with homes a and b while homeId is b emits Success for b, while homeId c or null
        // data emits Empty.
        `$downstream`.emit(when (value) {
            is ResultWrapper.Empty ->
                FollowedHomesState.Loading
            
            is ResultWrapper.WrappedError ->
                FollowedHomesState.ErrorState(value.error)
            
            // The followed home with this view model's home id, if any
            is ResultWrapper.WrappedSuccess ->
                value.data?.firstOrNull { it.id == model.homeId }?.let(FollowedHomesState::Success) ?: FollowedHomesState.Empty
            
            is ResultWrapper.Loading ->
                FollowedHomesState.Loading
        })
    }

}
