/*
 * Wraps MyHomeUpdateBottomSheet so that dismissing, or saving a valid form, clears the model's
 * inputs before the caller's onDismiss runs.
 */
package se.torlenor.android.myhome.ui.home

import androidx.compose.runtime.Composable
import se.torlenor.android.myhome.ui.update.MyHomeUpdateBottomSheet
import se.torlenor.android.myhome.viewmodel.MyHomeNewUpdateViewModel
import unnamed.MyHome

@Composable
internal fun ShowUpdateMyHomeBottomSheet(
    model: MyHomeNewUpdateViewModel,
    myHome: MyHome,
    onDismiss: () -> Unit
) {
    MyHomeUpdateBottomSheet(
        myHome = myHome,
        model = model,
        onDismiss = {
            model.clearInputs()
            onDismiss()
        },
        onSave = {
            if (model.isFormValid()) {
                // saveHome is called before clearInputs.
                model.saveHome()
                model.clearInputs()
                onDismiss()
            }
        }
    )
}
