/*
 * An expandable card for Compose: a header row with a rotating chevron, and body content that
 * slides and fades in or out. ExpandableCard keeps its own open or closed flag, set once from the
 * expanded argument, and both a tap on the card and a tap on the chevron flip it. That flag drives
 * an updateTransition that turns the chevron, and it is passed to ExpandableContent, which shows
 * or hides the body with AnimatedVisibility. Both animations use 500 ms tweens, so they move
 * together.
 */
package se.torlenor.android.common_compose.components.card

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import resources.R.drawable as DrawableIds
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * Draws the down chevron rotated by the given angle in degrees and holds no state, so the caller
 * owns both the angle and the click action; modifier has no default, so every caller must pass
 * one.
 */
@Composable
fun CardChevron(
    rotation: Float,
    onClick: () -> Unit,
    modifier: Modifier
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(DrawableIds.ic_chevron_down),
            contentDescription = "Expandable Arrow",
            modifier = Modifier.rotate(rotation)
        )
    }
}

/**
 * The rotation lambda below reads its state argument; this lint check is suppressed for the
 * transition in this function.
 */
@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
fun ExpandableCard(
    expanded: Boolean,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    headerContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // remember runs its initializer only on first composition, so a later change to the expanded
    // argument does not move the card. For example, if the parent first passes true and later
    // passes false, the card stays open until it is tapped.
    var chevronExpanded by remember { mutableStateOf(expanded) }

    // chevronExpanded is the transition target; the rotation follows the transition's state
    val transition = updateTransition(
        targetState = chevronExpanded,
        label = "card expansion"
    )

    // Maps closed to 0 and open to 180 degrees over 500 ms, turning the down chevron to point up;
    // if the flag flips mid-animation, the transition heads to the new target from the current
    // angle.
    val rotation by transition.animateFloat(
        transitionSpec = { tween(500) },
        label = "Rotate chevron",
        targetValueByState = { state -> if (state) 180f else 0f }
    )

    // Tapping anywhere on the card flips the same flag as the chevron. The Card's own elevation is
    // zero, so the visible shadow comes only from the shadow modifier, using the theme's elevation
    // and corner radius.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .shadow(
                elevation = TorlenorSize.card_default_elevation,
                shape = RoundedCornerShape(TorlenorSize.default_corner_radius)
            )
            .clickable { chevronExpanded = !chevronExpanded },
        colors = CardDefaults.cardColors(
            containerColor = containerColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Box stacks its children in the same area, so the header and the chevron overlap;
            // only their alignments place them at opposite ends.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart){
                Box(
                    modifier = Modifier.align(Alignment.CenterStart),
                    contentAlignment = Alignment.CenterStart
                ) {
                    headerContent()
                }
                CardChevron(
                    rotation = rotation,
                    onClick = { chevronExpanded = !chevronExpanded },
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
            }
            // Receives the same flag as the chevron, and a duration equal to the rotation tween,
            // so the body and the chevron finish at the same time.
            ExpandableContent(expanded = chevronExpanded, duration = 500) {
                content()
            }
        }
    }
}

/**
 * Shows content while expanded is true, animating its height from the top edge together with its
 * alpha; with the defaults it is visible and each animation takes 500 ms.
 */
@Composable
fun ExpandableContent(
    expanded: Boolean = true,
    duration: Int = 500,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = expanded,
        enter = remember {
            // The body grows downward from its top edge and fades in from 30% alpha, so it is
            // already partly visible when it starts to open.
            expandVertically(
                animationSpec = tween(duration),
                expandFrom = Alignment.Top
            ) + fadeIn(
                animationSpec = tween(duration),
                initialAlpha = 0.3f
            )
        },
        exit = remember {
            // Shrinks toward the top while fading to fully transparent, over the same duration as
            // the enter animation.
            shrinkVertically(
                animationSpec = tween(duration),
                shrinkTowards = Alignment.Top
            ) + fadeOut(animationSpec = tween(duration))
        }
    ) {
        content()
    }
}

/**
 * Renders the card inside the app theme, already open, with five lines of body text.
 */
@Preview
@Composable
fun ExpandableCardPreview() {
    TorlenorApp3 {
        ExpandableCard(
            expanded = true,
            headerContent = {
                Text(
                    text = "Card Header"
                )
            },
            content = {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = "Remaining card content"
                    )
                    Text(
                        text = "Remaining card content"
                    )
                    Text(
                        text = "Remaining card content"
                    )
                    Text(
                        text = "Remaining card content"
                    )
                    Text(
                        text = "Remaining card content"
                    )
                }
            }
        )
    }
}
