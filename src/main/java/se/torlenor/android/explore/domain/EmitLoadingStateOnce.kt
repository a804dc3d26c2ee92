/*
 * Emits Resource.Loading exactly once per invocation into a sellers-page-content collector
 * receiver.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Resource
import unnamed.SellersPageContent

class EmitLoadingStateOnce {
    suspend operator fun FlowCollector<Resource<SellersPageContent>>.invoke() {
        emit(Resource.Loading)
    }
}
