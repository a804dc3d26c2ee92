/*
 * Draws a fixed-height bar with a Previous outlined button and a Continue button, where each
 * button's share of the width animates when expanded changes. The expanded flag drives two 300 ms
 * animations: a width fraction, and the gap after the Previous button. Together they make the
 * Continue button grow to fill the row as Previous shrinks to nothing. The pager's current page
 * picks the Continue label and is passed to both callbacks, and onContinue also gets the label
 * text that was shown.
 */
package se.torlenor.android.myhome.ui.register

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * Both callbacks read the pager's current page when the button is clicked, not when the bar was
 * composed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyHomeRegisterStickyButtons(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    expanded: Boolean,
    onContinue: (Int, String) -> Unit,
    onPrevious: (Int) -> Unit,
) {
    val expandTransition = updateTransition(targetState = expanded, label = "expandTransition")
    // Animates between 0.5 when collapsed and 1 when expanded; Previous takes 1 minus this, so
    // collapsed gives each button half the row and expanded leaves Previous with zero width.
    val expandFraction by expandTransition.animateFloat(
        label = "expandTransition",
        transitionSpec = { tween(durationMillis = 300) },
    ) { isExpanded ->
        if (isExpanded) 1f else 0.5f
    }
    // The gap after Previous shrinks to 0 while expanded, so no spacing remains beside the
    // zero-width button.
    val animatedPadding by animateDpAsState(
        targetValue = if (expanded) 0.dp else TorlenorSize.space_medium,
        animationSpec = tween(durationMillis = 300),
        label = "paddingTransition",
    )

    // Finish shows only on the last page: with 4 pages, page index 3 matches 4 - 1, while indices
    // 0 to 2 show Next.
    val continueButtonText = if (pagerState.currentPage == pagerState.pageCount - 1) {
        stringResource(id = ResourceIds.my_home_finish)
    } else {
        stringResource(id = ResourceIds.my_home_next)
    }

    // The fixed height comes first, so a caller's modifier is chained after it.
    Box(
        modifier = Modifier
            .height(TorlenorSize.space_largest)
            .then(modifier),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Row(
            Modifier
                .fillMaxSize()
                .padding(
                    start = TorlenorSize.space_normal,
                    end = TorlenorSize.space_normal
                ),
            horizontalArrangement = Arrangement.Start
        ) {
            // The previous button takes the width left over by the continue button
            OutlinedButton(
                onClick = {
                    onPrevious.invoke(pagerState.currentPage)
                },
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = animatedPadding)
                    .fillMaxWidth(1f - expandFraction),
                shape = RoundedCornerShape(TorlenorSize.default_button_corner_radius),
            ) {
                Text(
                    text = stringResource(id = ResourceIds.my_home_previous),
                )
            }
            // Weight 1 gives this button the row width left after Previous is measured.
            Button(
                onClick = {
                    onContinue.invoke(pagerState.currentPage, continueButtonText)
                },
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(expandFraction)
                    .weight(1f),
                enabled = true,
                colors = ButtonDefaults.buttonColors(),
                shape = RoundedCornerShape(TorlenorSize.default_button_corner_radius),
                content = {
                    Text(
                        text = continueButtonText,
                        color = MaterialTheme.colorScheme.onPrimary
                    )
                },
            )
        }
    }
}

@Preview
@Composable
fun ButtonWidthAnimationPreview() {
    TorlenorApp3 {
    }
}
