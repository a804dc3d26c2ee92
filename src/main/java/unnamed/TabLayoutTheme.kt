/*
 * Sets the selected-tab indicator color from theme, skipping a null value.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.ui.theme.e

fun TabLayout.applyThemeToTabLayout(theme: e) {
    theme.c().e()?.let {
        setSelectedTabIndicatorColor(it.toInt())
    }
}
