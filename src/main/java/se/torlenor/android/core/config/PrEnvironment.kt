/*
 * Serializable record whose aliveUntil maps to the alive_until key.
 */
package se.torlenor.android.core.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Explicit SerialName keeps the encoded type name fixed if the class is renamed or moved.
 */
@Serializable
@SerialName("se.torlenor.android.core.config.PrEnvironment")
data class PrEnvironment(
    val id: String,
    val url: String,
    @SerialName("alive_until") val aliveUntil: String,
    val status: String,
    val owner: String,
    val branches: PrEnvironmentBranches,
)
