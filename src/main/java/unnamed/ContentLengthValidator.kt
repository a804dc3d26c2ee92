package unnamed

/**
 * Verifies that the actual payload length matches the expected Content-Length.
 *
 * The check only applies when [expectedLength] is provided and non-negative,
 * and it is skipped for HEAD requests.
 *
 * @throws IllegalStateException if Content-Length is present, non-HEAD,
 *         and does not match the actual number of bytes read.
 */
internal fun verifyContentLength(expectedLength: Long?, actualLength: Long, method: HttpMethod) {
    // An unknown or negative length, or a HEAD request, skips the check.
    if (expectedLength == null || expectedLength < 0 || method == HttpMethod.HEAD) {
        return
    }
    // For example, expected 10 but read 8 throws IllegalStateException.
    check(expectedLength == actualLength) {
        "Content-Length mismatch: expected $expectedLength bytes, but received $actualLength bytes"
    }
}
