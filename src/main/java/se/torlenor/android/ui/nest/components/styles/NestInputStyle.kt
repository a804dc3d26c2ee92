/*
 * Turns an input's view state, together with its active and focused flags, into a NestInputStyle
 * of theme colours and a focus-border modifier. getNestInputStyle is the entry point and calls one
 * helper per style slot. Most helpers switch first on NestInputViewState and then, for states that
 * are not disabled, on the active flag. Every value is read from NestTheme, which is why each
 * function is a read-only composable that must be called from composition.
 */
package se.torlenor.android.ui.nest.components.styles

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.interaction.NestInputViewState
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.NestInputStyle
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.focusable
import androidx.compose.ui.layout.layout

@ReadOnlyComposable
@Composable
fun getNestInputStyle(
    active: Boolean,
    focused: Boolean,
    nestInputViewState: NestInputViewState
): NestInputStyle {
    // focused reaches only the border colour and the focus modifier; every other slot depends on
    // view state and active alone.
    return NestInputStyle(
        backgroundColor = containerColor(nestInputViewState),
        contentColor = contentColor(nestInputViewState),
        labelColor = labelColor(nestInputViewState, active),
        suffixColor = suffixColor(nestInputViewState, active),
        placeHolderColor = placeHolderColor(nestInputViewState),
        supportingTextColor = supportingTextColor(nestInputViewState, active),
        supportingTextIconColor = supportingTextIconColor(nestInputViewState, active),
        iconColor = iconColor(nestInputViewState, active),
        borderColor = borderColor(nestInputViewState, focused, active),
        focusBorderModifier = Modifier.focusBorderStrokeModifier(focused, active, nestInputViewState),
    )
}

/**
 * READONLY always gets the subtle border whatever the flags are. Otherwise active outranks
 * focused, so an input that is both active and focused shows border.active, not border.focused.
 */
@Composable
@ReadOnlyComposable
private fun borderColor(
    nestInputViewState: NestInputViewState,
    isFocused: Boolean,
    isActive: Boolean,
) =
    when (nestInputViewState) {
        NestInputViewState.READONLY -> {
            NestTheme.colors.border.subtle
        }

        else -> {
            when {
                isActive -> {
                    NestTheme.colors.border.active
                }

                isFocused -> {
                    NestTheme.colors.border.focused
                }

                else -> {
                    NestTheme.colors.border.standard
                }
            }
        }
    }

/**
 * Only READONLY changes the surface; DISABLED keeps the standard container and differs only in its
 * content colour.
 */
@Composable
@ReadOnlyComposable
private fun containerColor(nestInputViewState: NestInputViewState) =
    when (nestInputViewState) {
        NestInputViewState.READONLY -> {
            NestTheme.colors.surface.readOnly
        }

        else -> {
            NestTheme.colors.surface.standard
        }
    }

@Composable
@ReadOnlyComposable
private fun contentColor(nestInputViewState: NestInputViewState) =
    when (nestInputViewState) {
        NestInputViewState.DISABLED -> {
            NestTheme.colors.text.disabled
        }

        else -> {
            NestTheme.colors.text.primary
        }
    }

/**
 * The when names DISABLED, READONLY and DEFAULT with no else branch, so adding a
 * NestInputViewState entry stops this helper and its siblings from compiling until each handles
 * it. Example: READONLY with active = false gives text.secondary.
 */
@Composable
@ReadOnlyComposable
fun labelColor(nestInputViewState: NestInputViewState, active: Boolean) =
    when (nestInputViewState) {
        NestInputViewState.DISABLED -> {
            NestTheme.colors.text.disabled
        }

        NestInputViewState.READONLY, NestInputViewState.DEFAULT -> {
            when {
                active -> {
                    NestTheme.colors.text.active
                }

                else -> {
                    NestTheme.colors.text.secondary
                }
            }
        }
    }

/**
 * Same mapping as labelColor, except that an inactive suffix falls back to text.tertiary rather
 * than text.secondary.
 */
@Composable
@ReadOnlyComposable
private fun suffixColor(nestInputViewState: NestInputViewState, active: Boolean) =
    when (nestInputViewState) {
        NestInputViewState.DISABLED -> {
            NestTheme.colors.text.disabled
        }

        NestInputViewState.READONLY, NestInputViewState.DEFAULT -> {
            when {
                active -> {
                    NestTheme.colors.text.active
                }

                else -> {
                    NestTheme.colors.text.tertiary
                }
            }
        }
    }

@Composable
@ReadOnlyComposable
private fun iconColor(nestInputViewState: NestInputViewState, active: Boolean) =
    when (nestInputViewState) {
        NestInputViewState.DISABLED -> {
            NestTheme.colors.icon.disabled
        }

        NestInputViewState.READONLY, NestInputViewState.DEFAULT -> {
            when {
                active -> {
                    NestTheme.colors.icon.active
                }

                else -> {
                    NestTheme.colors.icon.standard
                }
            }
        }
    }

/**
 * Public, like labelColor, so it can also be called outside getNestInputStyle; its mapping matches
 * suffixColor's.
 */
@Composable
@ReadOnlyComposable
fun supportingTextColor(nestInputViewState: NestInputViewState, active: Boolean) =
    when (nestInputViewState) {
        NestInputViewState.DISABLED -> {
            NestTheme.colors.text.disabled
        }

        NestInputViewState.READONLY, NestInputViewState.DEFAULT -> {
            when {
                active -> {
                    NestTheme.colors.text.active
                }

                else -> {
                    NestTheme.colors.text.tertiary
                }
            }
        }
    }

/**
 * Uses text colours, not icon colours, so the supporting-text icon matches the supporting text
 * rather than iconColor.
 */
@Composable
@ReadOnlyComposable
private fun supportingTextIconColor(nestInputViewState: NestInputViewState, active: Boolean) =
    when (nestInputViewState) {
        NestInputViewState.DISABLED -> {
            NestTheme.colors.text.disabled
        }

        NestInputViewState.READONLY, NestInputViewState.DEFAULT -> {
            when {
                active -> {
                    NestTheme.colors.text.active
                }

                else -> {
                    NestTheme.colors.text.tertiary
                }
            }
        }
    }

/**
 * Ignores active: READONLY and DEFAULT share text.primary, and only DISABLED is dimmed.
 */
@Composable
@ReadOnlyComposable
private fun placeHolderColor(nestInputViewState: NestInputViewState) =
    when (nestInputViewState) {
        NestInputViewState.DISABLED -> {
            NestTheme.colors.text.disabled
        }

        NestInputViewState.READONLY, NestInputViewState.DEFAULT -> {
            NestTheme.colors.text.primary
        }
    }

@Composable
@ReadOnlyComposable
private fun Modifier.focusBorderStrokeModifier(
    isFocused: Boolean,
    isActive: Boolean,
    nestInputViewState: NestInputViewState,
): Modifier {
    // Focus picks the ring colour, and active switches it to the active ring. Unfocused inputs get
    // border.subtle, so the 4 dp ring is still drawn, only in the subtle colour.
    val borderColor = when {
        isFocused -> {
            when {
                isActive -> NestTheme.colors.border.focusRingActive
                else -> NestTheme.colors.border.focusRing
            }
        }

        else -> NestTheme.colors.border.subtle
    }

    return when (nestInputViewState) {
        // Disabled and read-only inputs get no ring and are made non-focusable. They keep the same
        // 4 dp padding as the other branch, so the content does not shift when the state changes,
        // and they are clipped to the small rounded shape.
        NestInputViewState.DISABLED, NestInputViewState.READONLY -> {
            padding(4.dp)
                .focusable(false, null)
                .clip(NestTheme.shape.rounded.small)
        }

        else -> {
            // The 4 dp ring uses the medium rounded shape. The padding after it insets the content
            // by the ring's width, so the content sits inside the ring.
            border(4.dp, borderColor, NestTheme.shape.rounded.medium)
                // Measures and places the content at its own size, unchanged.
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(0, 0)
                    }
                }
                .padding(4.dp)
        }
    }
}
