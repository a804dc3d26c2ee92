/*
 * Projects a FollowedHomesState flow to the followed home itself by wrapping each collector in a
 * SpecialMap2Collector.
 */
package se.torlenor.android.myhome.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FollowedHomesState
import unnamed.MyHome

class SpecialMap2(private val `$this`: Flow<FollowedHomesState>) : Flow<MyHome?> {
    override suspend fun collect(collector: FlowCollector<MyHome?>): Unit {
        `$this`.collect(SpecialMap2Collector(collector))
    }

}
