package se.torlenor.android.common.kotlin.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow

/**
 * Keeps the upstream running for 5 s after the last subscriber leaves, long enough to outlast a
 * configuration change, so a recreated screen gets the shared value without a restart.
 */
val configurationChangeCompatibleSharingStarted: SharingStarted = SharingStarted.WhileSubscribed(5_000)

/**
 * Pairs each value with the one before it; the first value comes with null.
 */
fun <T> Flow<T>.previousAndCurrent(): Flow<Pair<T?, T>> = flow {
    var previous: T? = null
    collect { current ->
        emit(previous to current)
        previous = current
    }
}
