/*
 * Serializable sealed root for authentication kinds, with an empty companion object.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
sealed class Authentication {
    companion object
}
