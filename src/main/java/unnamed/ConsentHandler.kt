/*
 * Gives callers a consent handle through one read-only property.
 */
package unnamed

interface ConsentHandler {
    val handle: ConsentHandle
}
