/*
 * Turns a flow of followed-homes results into a flow of FollowedHomesState. Each collect wraps the
 * downstream collector in a SpecialMap1Collector, which does the mapping against the view model's
 * home id.
 */
package se.torlenor.android.myhome.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.corehome.data.repository.GetFollowedHomesError
import unnamed.FollowedHomesState
import unnamed.MyHome

class SpecialMap1(private val `$this`: Flow<ResultWrapper<List<MyHome>?, GetFollowedHomesError>>, private val model: MyHomeViewModel) :
    Flow<FollowedHomesState> {
    override suspend fun collect(collector: FlowCollector<FollowedHomesState>): Unit {
        // Each collect starts a fresh collection of the upstream flow, and no result is kept
        // between collections.
        `$this`.collect(SpecialMap1Collector(collector, model))
    }

}
