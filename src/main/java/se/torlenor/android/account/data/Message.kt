/*
 * Serializable message that carries only an integer id.
 */
package se.torlenor.android.account.data

import kotlinx.serialization.Serializable

@Serializable
data class Message(val id: Int)
