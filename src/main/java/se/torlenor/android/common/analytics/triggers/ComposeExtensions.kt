/*
 * Compose helpers that run analytics callbacks: one on each lifecycle start while a page is shown,
 * and one when a composable's element becomes visible.
 */
package se.torlenor.android.common.analytics.triggers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LifecycleStartEffect
import se.torlenor.android.common.analytics.ga4.model.Page
import androidx.compose.ui.layout.onVisibilityChanged

/** Calls [trackScreenView] each time the lifecycle is started while showing [page]. */
@Composable
fun ScreenViewEffect(page: Page?, trackScreenView: () -> Unit) {
    // Keyed on page, so the effect also restarts and tracks again when the page changes, not only
    // when the lifecycle returns to started.
    LifecycleStartEffect(key1 = page) {
        trackScreenView()
        onStopOrDispose {}
    }
}

/**
 * Only transitions to visible call trackImpression, so hiding the element never counts as an
 * impression.
 */
fun Modifier.onImpression(trackImpression: () -> Unit): Modifier = onVisibilityChanged(1L) { isVisible -> if (isVisible) trackImpression() }
