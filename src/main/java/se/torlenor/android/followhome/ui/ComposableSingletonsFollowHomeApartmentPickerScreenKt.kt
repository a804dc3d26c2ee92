package se.torlenor.android.followhome.ui

import androidx.compose.runtime.Composable
import unnamed.ApartmentPickerScreen
import unnamed.Building

/**
 * Holds one lambda instance, created once and shared by every caller.
 */
object `ComposableSingletons$FollowHomeApartmentPickerScreenKt` {
    // The picker with the sample building; selecting an apartment and navigating up do nothing.
    internal val `lambda$-1411320660`: @Composable () -> Unit = {
        ApartmentPickerScreen(
            building = Building.SAMPLE,
            apartmentSelected = { _: String, _: Int -> },
            that = { },
        )
    }
}
