/*
 * Serializable sealed consent state with three cases, for use with kotlinx serialization.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
sealed class ConsentState {

    /**
     * Each subclass is annotated too, as kotlinx needs for sealed polymorphic encoding.
     */
    @Serializable
    data class Granted(val versionOrId: String) : ConsentState()

    @Serializable
    data object Rejected : ConsentState()

    @Serializable
    data object Undetermined : ConsentState()
}
