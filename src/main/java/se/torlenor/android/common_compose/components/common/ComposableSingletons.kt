/*
 * Keeps a section divider as a composable lambda stored in a nested singleton. The lambda lays out
 * a full-width, centred column holding a spacer, a thin bar in the theme's outline-variant colour,
 * and a second spacer. Callers can reach it through the field itself or through a read-only
 * property that returns whatever the field holds at the time it is read.
 */
package se.torlenor.android.common_compose.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import designsystem.R
import se.torlenor.android.common_compose.components.CardSpacer
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth

@Suppress("ktlint:standard:function-naming")
object ComposableSingletons {
    object SectionDividerKt {
        @JvmField
        var sectionDivider: @Composable () -> Unit =
            {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        CardSpacer()
                        Box(
                            modifier = Modifier.fillMaxTorlenorContentWidth().height(dimensionResource(R.dimen.space_smaller)).background(MaterialTheme.colorScheme.outlineVariant),
                        )
                        CardSpacer()
                    },
                )
            }

        /**
         * The getter reads the field on every access rather than storing a copy of it.
         */
        val sectionDividerLambda: @Composable () -> Unit
            get() = sectionDivider
    }
}
