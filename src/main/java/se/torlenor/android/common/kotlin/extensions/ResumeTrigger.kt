package se.torlenor.android.common.kotlin.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * A signal without data: [flow] emits once to each new collector and again after every [update],
 * so work combined with it runs at start and re-runs on demand (a retry, a refresh).
 */
class ResumeTrigger {
    private val count = MutableStateFlow(0)

    val flow: Flow<Unit> = count.map { }

    fun update() {
        count.update { it + 1 }
    }
}

fun trigger(): ResumeTrigger = ResumeTrigger()
