/*
 * Serializable enum of three languages; each value serializes by its constant name.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
enum class Language {
    SWEDISH,
    ENGLISH,
    OTHER,
}
