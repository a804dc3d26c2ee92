package io.refiner.shared.model

import kotlinx.serialization.Serializable

/**
 * A screen rule with operator and value.
 */
@Serializable
data class ScreenRule(
    val value: String,
    val operator: String,
)
