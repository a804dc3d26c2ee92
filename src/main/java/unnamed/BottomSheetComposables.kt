/*
 * Supplies two composable lambdas, each calling a function that draws the Material 3 bottom
 * sheet's default drag handle, so both lambdas render the same handle.
 */
package unnamed

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
object BottomSheetComposables {
    val dragHandleLambda1 = @Composable { dragHandleContent1() }
    val dragHandleLambda2 = @Composable { dragHandleContent2() }

    @Composable
    fun dragHandleContent1() {
        BottomSheetDefaults.DragHandle()
    }

    @Composable
    fun dragHandleContent2() {
        BottomSheetDefaults.DragHandle()
    }
}
