/*
 * A shared UI state: loading, a warning or error with an optional message, or success with untyped
 * data.
 */
package unnamed

@Deprecated(message = "Make individual ui states for each feature")
sealed class UiState2 {
    data object Loading : UiState2()

    class WarningState(val message: String? = null) : UiState2()

    class ErrorState(val message: String? = null) : UiState2()

    class SuccessState(val data: Any?) : UiState2()
}
