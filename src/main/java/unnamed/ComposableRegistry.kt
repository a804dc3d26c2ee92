/*
 * Keeps one shared, mutable map from string keys to composable functions that take a string and a
 * string map.
 */
package unnamed

import androidx.compose.runtime.Composer

object ComposableRegistry {

    var composables: HashMap<String, Function4<String, HashMap<String, String>, Composer, Int, Unit>> = HashMap()
}
