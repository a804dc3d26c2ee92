package se.torlenor.android.search.impl.resultlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Initial value for a boolean mutable state — starts as false.
object LoadingStateFactory : () -> MutableState<Boolean> {
    /**
     * Each call returns a new state object, so callers never share one.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
