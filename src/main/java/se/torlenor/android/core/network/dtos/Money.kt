/*
 * Holds an amount and its formatted text, both defaulting when absent.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Money(
    val amount: Int = 0,
    val formatted: String = "",
)
