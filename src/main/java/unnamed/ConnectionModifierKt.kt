/*
 * Appends a NestedScrollElement holding the connection and optional dispatcher to this modifier
 * chain.
 */
package unnamed

import androidx.compose.ui.Modifier

fun Modifier.withConnection(
    connection: NestedScrollDefaults,
    dispatcher: Dispatcher2? = null,
): Modifier = then(NestedScrollElement(connection, dispatcher))
