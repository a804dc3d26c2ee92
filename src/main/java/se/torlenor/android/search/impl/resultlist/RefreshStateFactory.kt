package se.torlenor.android.search.impl.resultlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Initial value for a boolean mutable state — starts as false.
object RefreshStateFactory : () -> MutableState<Boolean> {
    /**
     * Each call makes a fresh state; changing one doesn't affect another.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
