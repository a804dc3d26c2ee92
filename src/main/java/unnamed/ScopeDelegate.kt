/*
 * Forwards every SingleChoiceSegmentedButtonRowScope member to the wrapped scope through Kotlin
 * delegation.
 */
package unnamed

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope

class ScopeDelegate(
    private val scope: SingleChoiceSegmentedButtonRowScope
) : SingleChoiceSegmentedButtonRowScope by scope
