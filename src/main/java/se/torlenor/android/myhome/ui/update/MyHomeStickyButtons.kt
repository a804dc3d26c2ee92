/*
 * Draws a bottom bar for a paged registration flow with a secondary "previous" button and a main
 * "continue" button. The continue label depends on the pager's page and the login state. The
 * isExpanded flag animates the previous button's width and its end padding over 300 ms. Both
 * callbacks get the pager's current page when clicked, and continue also gets the label it shows.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
internal fun MyHomeRegisterStickyButtons(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    isExpanded: Boolean,
    isLoggedIn: Boolean,
    isLoading: Boolean,
    onContinue: (currentPage: Int, buttonText: String) -> Unit,
    onPrevious: (currentPage: Int) -> Unit,
) {
    NestApp {
        val transition = updateTransition(targetState = isExpanded, label = "expandTransition")
        // Goes to 1 when expanded and 0.5 when collapsed. The previous button uses fillMaxWidth(1
        // - sizeAlpha), so it takes half the row when collapsed and shrinks to zero width when
        // expanded, leaving the row to continue.
        val sizeAlpha by transition.animateFloat(
            transitionSpec = { tween(durationMillis = 300) },
            label = "expandTransition",
            targetValueByState = { if (it) 1f else 0.5f },
        )

        // The gap after the previous button is spaceMedium when collapsed and animates to zero
        // when expanded, so no space stays beside a zero-width button.
        val paddingAnimationTarget = if (isExpanded) 0.dp else NestTheme.size.spaceMedium
        val paddingAnimation by animateDpAsState(
            targetValue = paddingAnimationTarget,
            label = "paddingTransition",
            animationSpec = tween(durationMillis = 300, delayMillis = 0),
        )

        // Only the last page, index pageCount - 1, gets a special label. For example, with 3
        // pages, page 2 shows finish when logged in and login otherwise, while pages 0 and 1 show
        // next.
        val continueButtonText = when (pagerState.currentPage) {
            pagerState.pageCount - 1 -> if (isLoggedIn) stringResource(StringRes2.my_home_finish) else stringResource(StringRes2.account_login)
            else -> stringResource(StringRes2.my_home_next)
        }

        // Height is fixed at spaceLargest, and the caller's modifier is chained after that height.
        Box(
            modifier = Modifier.height(NestTheme.size.spaceLargest).then(modifier),
            contentAlignment = Alignment.CenterEnd,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = NestTheme.size.spaceNormal),
                horizontalArrangement = Arrangement.Start,
            ) {
                val previousButtonText = stringResource(StringRes2.my_home_previous)
                // The lambda reads currentPage at click time, not at composition.
                NestButton(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(end = paddingAnimation)
                        .fillMaxWidth(1 - sizeAlpha),
                    label = previousButtonText,
                    onClick = { onPrevious(pagerState.currentPage) },
                    variant = ButtonVariant.Secondary,
                )

                // weight(1f) gives continue whatever width the previous button leaves at each
                // animation step.
                NestButton(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .weight(1f),
                    isLoading = isLoading,
                    label = continueButtonText,
                    onClick = { onContinue(pagerState.currentPage, continueButtonText) },
                )
            }
        }
    }
}
