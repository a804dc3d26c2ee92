/*
 * Reports whether EmojiCompat has finished loading, as a state source cached in loadedState. A
 * ready state is built only once EmojiCompat is configured. If loading already succeeded, it is a
 * constant true; otherwise it is a mutable false that an init callback flips to true. Before
 * configuration, or after a failed load, callers get notLoadedState().
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat

internal class EmojiReadiness : EnabledFlagProvider {
    private var loadedState: StateSource<Boolean>? = null

    init {
        if (EmojiCompat.isConfigured()) {
            loadedState = createReadyState()
        }
    }

    override fun getEnabledFlow(): StateSource<Boolean> {
        val state = loadedState

        return when {
            state != null -> state
            EmojiCompat.isConfigured() -> createReadyState().also { loadedState = it }
            else -> notLoadedState()
        }
    }

    private fun createReadyState(): StateSource<Boolean> {
        val emojiCompat = EmojiCompat.get()
        val loadingState = emojiCompat.loadState

        return when (loadingState) {
            EmojiCompat.LOAD_STATE_SUCCEEDED -> ConstantState(true)
            else -> {
                val readyState = mutableStateOf(false)

                val initCallback = InitCallback(
                    state = readyState,
                    owner = this,
                )
                emojiCompat.registerInitCallback(initCallback)

                readyState
            }
        }
    }

    private class InitCallback(
        val state: DelegatedState<Boolean>,
        val owner: EmojiReadiness,
    ) : EmojiCompat.InitCallback() {

        override fun onInitialized() {
            state.value = true
            // Replacing loadedState makes later getEnabledFlow calls return a constant, while
            // callers already holding readyState see it turn true.
            owner.loadedState = ConstantState(true)
        }

        override fun onFailed(throwable: Throwable?) {
            owner.loadedState = notLoadedState()
        }
    }
}
