/*
 * Three-state consent value: granted, revoked, or not yet defined.
 */
package se.torlenor.android.core.models

enum class VendorConsent {
    GRANTED,
    REVOKED,
    UNDEFINED,
}
