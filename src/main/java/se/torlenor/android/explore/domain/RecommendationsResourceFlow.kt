/*
 * Exposes a DataResult<Recommendations> flow as a Resource<Recommendations> flow. The flow is
 * cold: source is collected only when collect is called, once per call, through a fresh
 * RecommendationsResourceCollector.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DataResult
import unnamed.Recommendations
import unnamed.Resource

internal class RecommendationsResourceFlow(
    private val source: Flow<DataResult<Recommendations>>,
) : Flow<Resource<Recommendations>> {
    override suspend fun collect(downstream: FlowCollector<Resource<Recommendations>>) {
        source.collect(RecommendationsResourceCollector(downstream))
    }
}
