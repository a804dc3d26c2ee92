/*
 * Declares no members, so it serves only as a shared marker type.
 */
package se.torlenor.android.domain.deprecated.core.models

@Suppress("unused")
@Deprecated("Move away from this")
interface Model
