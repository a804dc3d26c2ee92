/*
 * Holds the Material 3 segmented button active icon as one reusable composable lambda.
 */
package unnamed

import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable

public object SegmentedButtonComposables {
    public val activeIconLambda: @Composable () -> Unit = { SegmentedButtonDefaults.ActiveIcon() }
}
