/*
 * Sealed consent outcome: granted with a version string, revoked, or undefined.
 */
package se.torlenor.android.core.models

sealed class Consent {
    data class Granted(val version: String) : Consent()
    data object Revoked : Consent()
    data object Undefined : Consent()
}
