package se.torlenor.android.common_compose.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun TorlenorCollapsibleAppBar(
    modifier: Modifier = Modifier,
    stickyContent: @Composable () -> Unit,
    collapsibleContent: @Composable () -> Unit,
    maxHeight: Dp = 152.dp,
    pinnedHeight: Dp = 56.dp,
    scrollBehaviour: TorlenorCollapsibleScrollBehaviour? = null,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(backgroundColor = containerColor)
) {
    // Equal heights are rejected too, since they would leave no collapsible part. This throws
    // during composition.
    require(maxHeight > pinnedHeight) { "max is less than pinned height" }
    var pinnedHeightPx: Float
    var maxHeightPx: Float
    with(LocalDensity.current) {
        pinnedHeightPx = pinnedHeight.toPx()
        maxHeightPx = maxHeight.toPx()
    }
    // Keep the state's offset limit in sync with the collapsible part's height.
    SideEffect {
        // The limit is negative: pinned minus max height. With 56dp and 152dp at density 2 it is
        // 112 - 304 = -192px. The check skips a write when the value has not changed.
        if (scrollBehaviour?.state?.heightOffsetLimit != pinnedHeightPx - maxHeightPx) {
            scrollBehaviour?.state?.heightOffsetLimit = pinnedHeightPx - maxHeightPx
        }
    }

    Surface(modifier = modifier
        .then(
            // Dragging the bar itself moves it; on release it settles.
            if (scrollBehaviour != null) {
                // A downward drag gives a positive delta, which raises the offset toward expanded.
                Modifier.draggable(
                    state = rememberDraggableState { delta ->
                        scrollBehaviour.state.heightOffset += delta
                    },
                    orientation = Orientation.Vertical,
                    onDragStopped = { velocity ->
                        settleMyAppBar(
                            scrollBehaviour.state,
                            velocity,
                            scrollBehaviour.flingAnimationSpec,
                            scrollBehaviour.snapAnimationSpec,
                        )
                    }
                )
            } else {
                Modifier
            }
        ),
        color = containerColor, contentColor = contentColor,
        content = {
            Column {
                TorlenorCollapsibleTopAppBarLayout(
                    modifier = Modifier.clipToBounds(),
                    heightPx = maxHeightPx - pinnedHeightPx +
                            (scrollBehaviour?.state?.heightOffset ?: 0f),
                    content = { collapsibleContent() }
                )

                TorlenorCollapsibleTopAppBarLayout(
                    modifier = Modifier.clipToBounds(),
                    heightPx = pinnedHeightPx,
                    content = { stickyContent() }
                )
            }
        }
    )
}

/**
 * Lays out [content] in a box anchored to the bottom of a layout that is [heightPx] pixels tall.
 */
@Composable
private fun TorlenorCollapsibleTopAppBarLayout(
    modifier: Modifier,
    heightPx: Float,
    content: @Composable () -> Unit
) {
    Layout(
        content = {
            Box(Modifier.layoutId("boxlayoutid").padding(horizontal = 0.dp)) {
                CompositionLocalProvider(
                    LocalContentColor provides MaterialTheme.colorScheme.onSurface,
                    content = content
                )
            }
        },
        modifier = modifier,
        measurePolicy = remember(heightPx) {
            // Height constraints are passed through, so the box keeps its own height and may be
            // taller than the layout. Its parent clips the overflow.
            MeasurePolicy { measurables, constraints ->
                val boxAtBottom = measurables.first { it.layoutId == "boxlayoutid" }.measure(
                    constraints.copy(
                        minWidth = 0,
                        maxWidth = constraints.maxWidth,
                    )
                )
                val layoutHeight = heightPx.roundToInt()
                layout(constraints.maxWidth, layoutHeight) {
                    // Bottom-aligned, so a shrinking height hides the top of the box first.
                    boxAtBottom.placeRelative(0, layoutHeight - boxAtBottom.height)
                }
            }
        }
    )
}

@Composable
fun rememberMyTopAppBarState(
    maxHeight: Float = -Float.MAX_VALUE,
    pinnedHeight: Float = 0f,
    initialOffset: Float = 0f
): TorlenorCollapsibleTopAppBarState {
    // The initial arguments are used only when no saved state exists. Later changes to them are
    // ignored.
    return rememberSaveable(
        saver = TorlenorCollapsibleTopAppBarState.Saver
    ) {
        TorlenorCollapsibleTopAppBarState(
            maxHeight, pinnedHeight, initialOffset
        )
    }
}

@Composable
fun enterAlwaysTorlenorCollapsibleScrollBehaviour(
    state: TorlenorCollapsibleTopAppBarState = rememberMyTopAppBarState(),
    canScroll: () -> Boolean = { true },
    snapAnimationSpec: AnimationSpec<Float> = spring(stiffness = 1500f),
    flingAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay()
): TorlenorCollapsibleScrollBehaviour {
    return EnterAlwaysTorlenorCollapsibleScrollBehaviour(state, snapAnimationSpec, flingAnimationSpec, canScroll)
}

/** What a collapsible app bar and the lists under it share: the bar's state and how it settles. */
interface TorlenorCollapsibleScrollBehaviour {
    val state: TorlenorCollapsibleTopAppBarState
    val snapAnimationSpec: AnimationSpec<Float>?
    val flingAnimationSpec: DecayAnimationSpec<Float>?
    val nestedScrollConnection: NestedScrollConnection
}

/** The name the broker search lists use for [TorlenorCollapsibleScrollBehaviour]. */
typealias ScrollBehaviour = TorlenorCollapsibleScrollBehaviour

/**
 * The bar collapses as the content scrolls up and comes back as soon as it scrolls down; a fling
 * settles it fully open or closed.
 */
private class EnterAlwaysTorlenorCollapsibleScrollBehaviour(
    override val state: TorlenorCollapsibleTopAppBarState,
    override val snapAnimationSpec: AnimationSpec<Float>?,
    override val flingAnimationSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean,
) : TorlenorCollapsibleScrollBehaviour {
    override val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            val previousHeightOffset = state.heightOffset
            state.heightOffset = state.heightOffset + available.y
            return if (previousHeightOffset != state.heightOffset) available.copy(x = 0f) else Offset.Zero
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            state.contentOffset += consumed.y
            if (state.heightOffset == 0f || state.heightOffset == state.heightOffsetLimit) {
                if (consumed.y == 0f && available.y > 0f) state.contentOffset = 0f
            }
            state.heightOffset = state.heightOffset + consumed.y
            return Offset.Zero
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            val superConsumed = super.onPostFling(consumed, available)
            return superConsumed + settleMyAppBar(state, available.y, flingAnimationSpec, snapAnimationSpec)
        }
    }
}

/**
 * Settles the app bar by flinging, in case the given velocity is greater than zero, and snapping
 * after the fling settles.
 */
private suspend fun settleMyAppBar(
    state: TorlenorCollapsibleTopAppBarState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?
): Velocity {
    // Check if the app bar is completely collapsed/expanded. If so, no need to settle the app bar,
    // and just return Zero Velocity.
    // Note that we don't check for 0f due to float precision with the collapsedFraction
    // calculation.
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) {
        return Velocity.Zero
    }
    var remainingVelocity = velocity
    // In case there is an initial velocity that was left after a previous user fling, animate to
    // continue the motion to expand or collapse the app bar.
    if (flingAnimationSpec != null && abs(velocity) > 1f) {
        var lastValue = 0f
        // The decay runs from 0, so value is the distance travelled so far, and each frame applies
        // only the step since the last frame. For example, values 0, 12 and 20 give steps of 12
        // and then 8.
        AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(
            flingAnimationSpec
        ) {
            val delta = value - lastValue
            val initialHeightOffset = state.heightOffset
            state.heightOffset = initialHeightOffset + delta
            // This is how far the offset actually moved this frame, which can be less than delta
            // if the state limits the offset.
            val consumed = abs(initialHeightOffset - state.heightOffset)
            lastValue = value
            remainingVelocity = this.velocity
            // avoid rounding errors and stop if anything is unconsumed
            if (abs(delta - consumed) > 0.5f) this.cancelAnimation()
        }
    }
    // Snap if animation specs were provided.
    if (snapAnimationSpec != null) {
        // Snap only when the bar is partly collapsed. A fully open or fully closed bar stays where
        // it is.
        if (state.heightOffset < 0 &&
            state.heightOffset > state.heightOffsetLimit
        ) {
            AnimationState(initialValue = state.heightOffset).animateTo(
                if (state.collapsedFraction < 0.5f) {
                    0f
                } else {
                    state.heightOffsetLimit
                },
                animationSpec = snapAnimationSpec
            ) { state.heightOffset = value }
        }
    }

    // Without a fling, this is the input velocity unchanged. After a fling, it is the velocity the
    // fling had left when it stopped.
    return Velocity(0f, remainingVelocity)
}
