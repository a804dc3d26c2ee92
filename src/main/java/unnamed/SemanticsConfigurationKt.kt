/*
 * Reads a semantics property from the configuration, giving null when the key is absent.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey as AttributeKey3

fun <T> SemanticsConfiguration.getOrNull(key: AttributeKey3<T>): T? {
    return this.getOrElseNullable(key) { null }
}
