/*
 * Builds the composable content of a broker-agency card inside a ConstraintLayoutScope: a header
 * row with the agency name, a circular logo pinned near the top-right corner and drawn above the
 * rest, and a column of three sales figures under the name. Each run of the returned lambda first
 * writes the shared content tracker and the composition source, then resets the scope and
 * re-declares every constraint from scratch. After composition, a SideEffect takes a snapshot of
 * the scope's constraints. It either seeds the start and end states with that snapshot or offers
 * it on the channel.
 */
package se.torlenor.android.broker.search.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.rememberAsyncImagePainter
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.avatar.NestAvatar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackBrokerImagePainter
import unnamed.CompositionSource
import unnamed.ConstraintChannel
import unnamed.ConstraintSetApplier
import unnamed.DelegatedState
import unnamed.ModifierZIndexKt
import unnamed.StringResources
import unnamed.ValueHolder

/**
 * Nothing is composed until the returned lambda is invoked, and each invocation rebuilds all three
 * references and their constraints.
 */
fun AgencyStrongConstraintLayoutContent(
    contentTracker: DelegatedState,
    compositionSource: ValueHolder,
    scope: ConstraintLayoutScope,
    channel: ConstraintChannel,
    start: DelegatedState,
    end: DelegatedState,
    brokerAgencyName: String?,
    brokerAgencyLogoUrl: String?,
    brokerAgencyAreaSales: Int,
    brokerAgencyTotalSales: Int,
    brokerAgencyActiveSales: Int,
): @Composable () -> Unit = {
    // Writing the tracker invalidates the measure policy that reads it
    contentTracker.value = Unit
    if (compositionSource.value == CompositionSource.Unknown) {
        // The source is changed only when it is Unknown, so a value that is already set is kept;
        // on the first run, Unknown becomes Content.
        compositionSource.value = CompositionSource.Content
    }
    scope.reset()
    with(scope) {
        // The references are created right after the scope reset, so each composition declares a
        // fresh set of three instead of adding to the previous constraints.
        val (nameRef, logoRef, statsRef) = createRefs()
        Box(
            Modifier.constrainAs(nameRef) {
                top.linkTo(parent.top)
                // The qualifier is needed because the function's own start parameter would
                // otherwise shadow the constrain scope's start anchor; the end anchor below is
                // qualified for the same reason.
                this.start.linkTo(parent.start)
            },
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(NestTheme.colors.backgrounds.header),
            ) {
                // A null agency name renders as empty text, and the 0.7 width fraction keeps the
                // name in the leading 70% of the header, leaving the trailing part, where the logo
                // is anchored, free.
                Text(
                    text = brokerAgencyName ?: "",
                    modifier = Modifier
                        .padding(
                            start = NestTheme.size.contentPadding,
                            top = NestTheme.size.contentPadding,
                            end = NestTheme.size.contentPadding,
                            bottom = NestTheme.size.itemSpacing,
                        ).fillMaxWidth(0.7f),
                    color = NestTheme.colors.texts.header,
                    style = NestTheme.typography.header,
                )
            }
        }
        Box(
            ModifierZIndexKt.zIndex(Modifier, 3.0f).constrainAs(logoRef) {
                this.end.linkTo(parent.end, 15.dp)
                top.linkTo(parent.top, 15.dp)
            },
        ) {
            val fallback = fallbackBrokerImagePainter()
            val placeholder = fallbackBrokerImagePainter()
            val error = fallbackBrokerImagePainter()
            // Coil shows the placeholder while loading, the error painter if the request fails and
            // the fallback when brokerAgencyLogoUrl is null; each of the three comes from its own
            // fallbackBrokerImagePainter call.
            val logoPainter = rememberAsyncImagePainter(
                model = brokerAgencyLogoUrl,
                placeholder = placeholder,
                error = error,
                fallback = fallback,
            )
            NestAvatar(
                logoPainter,
                AvatarSize.XtraLarge,
                Modifier
                    .border(
                        BorderStroke(NestTheme.size.borderWidth, NestTheme.colors.borders.avatar),
                        CircleShape,
                    ).drawBehind {
                        // Draws a 30%-opaque white disc centred in the avatar's bounds, with a
                        // radius of half the smaller side, so transparent parts of the logo show a
                        // light tint over whatever lies beneath.
                        drawCircle(Color.White.copy(alpha = 0.3f))
                    },
                ContentScale.Fit,
            )
        }
        Box(
            Modifier.constrainAs(statsRef) {
                // Only the vertical link is declared, so the stats always begin below the name
                // box, however tall the name header turns out to be.
                top.linkTo(nameRef.bottom)
            },
        ) {
            Row(Modifier.fillMaxWidth()) {
                Column(
                    Modifier
                        .weight(0.7f)
                        .padding(
                            start = NestTheme.size.contentPadding,
                            top = NestTheme.size.contentPadding,
                        ).wrapContentWidth(Alignment.Start),
                ) {
                    // Each count is passed on as its plain toString digits. The first line adds no
                    // top spacing, the next two add itemSpacing, and the last line also closes the
                    // column with contentPadding at the bottom.
                    Text(
                        text = spannableStringForBrokerSearchCards(
                            stringResource(StringResources.broker_search_sold_in_area),
                            brokerAgencyAreaSales.toString(),
                        ),
                        modifier = Modifier.wrapContentWidth(),
                        color = NestTheme.colors.texts.body,
                        style = NestTheme.typography.body,
                    )
                    Text(
                        text = spannableStringForBrokerSearchCards(
                            stringResource(StringResources.broker_search_sold_total),
                            brokerAgencyTotalSales.toString(),
                        ),
                        modifier = Modifier
                            .padding(top = NestTheme.size.itemSpacing)
                            .wrapContentWidth(),
                        color = NestTheme.colors.texts.body,
                        style = NestTheme.typography.body,
                    )
                    Text(
                        text = spannableStringForBrokerSearchCards(
                            stringResource(StringResources.broker_search_active_sales),
                            brokerAgencyActiveSales.toString(),
                        ),
                        modifier = Modifier
                            .padding(
                                top = NestTheme.size.itemSpacing,
                                bottom = NestTheme.size.contentPadding,
                            ).wrapContentWidth(),
                        color = NestTheme.colors.texts.body,
                        style = NestTheme.typography.body,
                    )
                }
            }
        }
    }
    // Hands the constraints built during this composition to the layout
    SideEffect {
        // Cloning the container gives the applier a snapshot that the next composition's reset and
        // re-declaration cannot alter.
        val newConstraintSet = ConstraintSetApplier(scope.containerObject.clone())
        // Sending requires both states to be non-null. On the first composition both are null, so
        // they are seeded with the same snapshot. After that, each composition offers its snapshot
        // through trySend and ignores the result. If only one state is set, the else branch
        // overwrites both.
        if (start.value != null && end.value != null) {
            channel.trySend(newConstraintSet)
        } else {
            start.value = newConstraintSet
            end.value = start.value
        }
    }
}
