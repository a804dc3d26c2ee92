/*
 * Wraps an ApiException, passing on its message and keeping it as the cause.
 */
package unnamed

class UsercentricsFailure(val wrappedCause: ApiException): Exception(wrappedCause.message, wrappedCause) {
    companion object
}
