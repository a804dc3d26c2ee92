package unnamed

import se.torlenor.android.collections.details.collaboratorname.ErrorType

/**
 * Represents the different states related to collaborator name operations.
 *
 * @see ErrorType for detailed error information
 */
sealed interface CollaboratorNameState {
    /** State where input is awaited */
    data object AwaitingInput : CollaboratorNameState

    /**
     * Success state indicating the operation completed successfully
     */
    data object Success : CollaboratorNameState

    /**
     * Error state indicating that the operation failed.
     *
     * @property error The type of error that occurred
     */
    data class Error(val error: ErrorType) : CollaboratorNameState
}
