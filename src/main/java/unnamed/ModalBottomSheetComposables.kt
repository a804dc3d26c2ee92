/*
 * Holds the Material 3 bottom sheet drag handle as one reusable composable lambda.
 */
package unnamed

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

public object ModalBottomSheetComposables {
    public val dragHandleLambda: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
}
