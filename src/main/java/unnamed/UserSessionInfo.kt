/*
 * Exposes a user id and a session id, both as strings.
 */
package unnamed

interface UserSessionInfo {

    val userId: String

    val sessionId: String
}
