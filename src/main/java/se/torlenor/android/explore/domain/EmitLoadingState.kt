/*
 * Emits Resource.Loading into the hub-content collector it is invoked on as receiver.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ExploreHubContent
import unnamed.Resource

class EmitLoadingState {
    suspend operator fun FlowCollector<Resource<ExploreHubContent>>.invoke() {
        emit(Resource.Loading)
    }
}
