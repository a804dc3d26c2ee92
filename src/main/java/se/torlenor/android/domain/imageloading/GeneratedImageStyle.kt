/*
 * Lists the styles that a GeneratedImage preset can carry.
 */
package se.torlenor.android.domain.imageloading

import kotlinx.serialization.Serializable

@Serializable
enum class GeneratedImageStyle {
    EMPTY,
    SCANDINAVIAN_DESIGN,
}
