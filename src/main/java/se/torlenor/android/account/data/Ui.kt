/*
 * Serializable holder pairing an action string with a list of Message values that may be null.
 */
package se.torlenor.android.account.data

import kotlinx.serialization.Serializable

@Serializable
data class Ui(
    val action: String,
    val messages: List<Message>?,
)
