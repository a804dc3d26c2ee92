/*
 * Combines LifecycleObserver and ErrorView with a readiness check, isReady.
 */
package se.torlenor.android.common.ui.customviews

import androidx.lifecycle.LifecycleObserver

interface StandardView : LifecycleObserver, ErrorView {
    fun isReady(): Boolean
}
