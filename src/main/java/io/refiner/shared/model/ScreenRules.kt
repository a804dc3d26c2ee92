package io.refiner.shared.model

import kotlinx.serialization.Serializable

/**
 * Allow/exclude screen rules.
 */
@Serializable
data class ScreenRules(
    val allow: List<ScreenRule>? = null,
    val exclude: List<ScreenRule>? = null,
)
