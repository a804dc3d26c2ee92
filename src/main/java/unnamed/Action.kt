package unnamed

/**
 * Action the user can take.
 */
sealed interface Action {

    /** The user asked to retry. */
    object RetryAction : Action {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is RetryAction
        }

        /**
         * A fixed hash keeps the single instance consistent with equals. toString gives "Retry".
         */
        override fun hashCode(): Int = -2089274186

        override fun toString(): String = "Retry"
    }
}
