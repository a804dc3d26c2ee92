/*
 * An exception type with the fixed message "Mutation interrupted", built on BaseException.
 */
package unnamed

class MutationInterruptedException : BaseException(
    "Mutation interrupted",
)
