/*
 * Map display modes; kotlinx serializes the constant name, not value, which holds lowercase text.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
enum class MapType(val value: String) {
    Normal("normal"),
    Hybrid("hybrid"),
    Satellite("satellite"),
}
