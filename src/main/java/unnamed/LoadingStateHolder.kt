package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Shared loading flag, initially false.
 */
val loadingState = mutableStateOf(false)
