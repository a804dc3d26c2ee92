package se.torlenor.android.domain.dtos

/**
 * State of content loaded for a screen: still loading, loaded data of type T, or failed with an
 * error of type E.
 */
sealed class ContentState<out T, out E> {

    class Loading<out T, out E> : ContentState<T, E>()

    data class Success<out T, out E>(val data: T) : ContentState<T, E>() {
        val value: T
            get() = data
    }

    data class Error<out T, out E>(val error: E) : ContentState<T, E>()
}
