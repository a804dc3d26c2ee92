/*
 * A serializable pair of optional frontend and backend branch names, both null by default.
 */
package se.torlenor.android.core.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.core.config.PrEnvironmentBranches")
data class PrEnvironmentBranches(
    val frontend: String? = null,
    val backend: String? = null,
)
