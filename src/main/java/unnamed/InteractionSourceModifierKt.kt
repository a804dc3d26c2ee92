/*
 * Adds an InteractionElement for the given handler only when enabled is true; otherwise it chains
 * an empty Modifier.
 */
package unnamed

import androidx.compose.ui.Modifier

fun Modifier.enabledIndication(
    interactionSource: InteractionHandler,
    enabled: Boolean = true
): Modifier = then(if (enabled) InteractionElement(interactionSource) else Modifier)
