/*
 * Lays out three NestRangeSelectInput examples in a padded, top-aligned column. Each example is
 * driven by remembered nullable min and max state, which starts unset. The first input picks
 * years. The other two share one pair of states for rooms, so a choice made in either input
 * appears in both.
 */
package se.torlenor.android.ui.nest.components.rangeinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsNestRangeSelectInputKt {
    /**
     * remember keeps each state across recompositions, and null means no bound has been picked
     * yet. Each value is a pair of a label and a number, for example "2001" to 2001.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        val values1 = listOf("2000" to 2000, "2001" to 2001, "2002" to 2002, "2003" to 2003)
        val min1 = remember { mutableStateOf<Int?>(null as Int?) }
        val max1 = remember { mutableStateOf<Int?>(null as Int?) }
        val values2 = listOf("1" to 1, "2" to 2, "3" to 3, "4" to 4)
        val min2 = remember { mutableStateOf<Int?>(null as Int?) }
        val max2 = remember { mutableStateOf<Int?>(null as Int?) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The input is controlled. It reads minValue and maxValue from the state, and its
            // callbacks write new picks back into that state, which recomposes the column with the
            // updated values.
            NestRangeSelectInput(
                header = "Year",
                placeholder = "Select year",
                values = values1,
                minValue = min1.value,
                maxValue = max1.value,
                onMinChange = { min1.value = it },
                onMaxChange = { max1.value = it },
                enabled = true,
                testTag = "test_tag"
            )
            // There is a 16dp gap only between the first and second inputs, so the second and
            // third inputs stack with no spacer between them.
            Spacer(Modifier.height(16.dp))
            // Here enabled is left out, so it takes the function's default value. valueFormat has
            // a single %s slot, so formatting the label "3" with it gives "3 rooms".
            NestRangeSelectInput(
                header = "Rooms",
                placeholder = "Rooms",
                values = values2,
                valueFormat = "%s rooms",
                minValue = min2.value,
                maxValue = max2.value,
                onMinChange = { min2.value = it },
                onMaxChange = { max2.value = it },
                testTag = "test_tag"
            )
            // This input reuses values2, min2 and max2 from the input above. It differs only in
            // passing helper text and error = true.
            NestRangeSelectInput(
                header = "Rooms",
                placeholder = "Rooms",
                helperText = "Supporting text",
                values = values2,
                valueFormat = "%s rooms",
                minValue = min2.value,
                maxValue = max2.value,
                onMinChange = { min2.value = it },
                onMaxChange = { max2.value = it },
                testTag = "test_tag",
                error = true
            )
        }
    }
}
