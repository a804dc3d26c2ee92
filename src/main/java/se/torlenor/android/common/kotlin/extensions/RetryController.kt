package se.torlenor.android.common.kotlin.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Emits once for the first load and once more for each retry, so a flow mapped from [triggers]
 * loads again on every call to [retry].
 */
class RetryController {
    private val attempts = MutableStateFlow(0)

    val triggers: Flow<Unit> = attempts.map { }

    fun retry() {
        attempts.value = attempts.value + 1
    }
}

fun createRetryController(): RetryController = RetryController()
