/*
 * Renders two HomeAddressSection rows stacked in a Column, fed with fixed street, type, room and
 * area strings and a click handler that does nothing.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import unnamed.spaceSmall

internal object `ComposableSingletons$HomeDetailsAdressSectionKt` {

    internal val `lambda$810829292`: @Composable () -> Unit = {
        Column {
            HomeAddressSection(
                street = "Götgatan 10",
                type = "Lägenhet",
                rooms = "4 rum",
                livingArea = "75 m²",
                onClick = {
                },
            )
            // Adds the gap between the two rows, because Column places its children with no
            // spacing by default.
            spaceSmall()
            HomeAddressSection(
                street = "Hemvägen 15",
                type = "Villa",
                rooms = "5 rum",
                livingArea = "120 m²",
                onClick = {
                },
            )
        }
    }
}
