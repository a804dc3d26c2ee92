/*
 * Emits the home held by a Success state and null for every other state, so loading, empty and
 * error look alike downstream.
 */
package se.torlenor.android.myhome.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.FollowedHomesState
import unnamed.MyHome

class SpecialMap2Collector(private val `$downstream`: FlowCollector<MyHome?>) : FlowCollector<FollowedHomesState> {
    override suspend fun emit(value: FollowedHomesState): Unit {
        `$downstream`.emit((value as? FollowedHomesState.Success)?.myHome)
    }

}
