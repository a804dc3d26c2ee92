/*
 * Shows the apartment number picker filling all available space, passing through the building,
 * both callbacks, and a title taken from string resources.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.apartmentpicker.ui.ApartmentNumberPickerBottomSheetContent

@Composable
fun ApartmentPickerScreen(
    building: Building,
    apartmentSelected: (String, Int) -> Unit,
    that: () -> Unit,
) {
  val modifier = Modifier.fillMaxSize()
  ApartmentNumberPickerBottomSheetContent(
      building,
      apartmentSelected,
      that,
      stringResource(R.string.apartment_picker_title),
      modifier,
  )
}
