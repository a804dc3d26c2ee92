/*
 * A LifecycleHolder2 that also exposes an OnBackPressedDispatcher for back handling.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher

interface OnBackPressedHost : LifecycleHolder2 {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
