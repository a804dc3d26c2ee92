package se.torlenor.android.followhome

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.data.ResultWrapper

/**
 * A success holding listOf(x) emits false. Null, non-success values and emptyList() emit true.
 */
class AvailabilityMapCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<ResultWrapper<*, *>?> {
    // Emits true unless the value is a success holding a non-empty collection
    override suspend fun emit(value: ResultWrapper<*, *>?) =
        downstream.emit(((value as? ResultWrapper.WrappedSuccess<*>)?.data as Collection<*>?)?.isEmpty() ?: true)
}
