/*
 * Serializable reasons a session ended, encoded by kotlinx under each constant's name.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
enum class LogoutCause {
    NATIVE_SESSION_EXPIRED,
    SESSION_EXPIRED,
    SERVER_LOGOUT,
}
