package se.torlenor.android.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.components.internals.accessory.NestAccessory
import unnamed.NestApp

/** NestAccessory draws an AccessoryLayout.Checkbox as a Nest checkbox that a selected row turns off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NestAccessoryTest {
    @get:Rule
    val compose = createComposeRule()

    private fun clicksReported(isSelected: Boolean): List<Boolean> {
        val reported = mutableListOf<Boolean>()
        compose.setContent {
            NestApp {
                NestAccessory(
                    accessory = AccessoryLayout.Checkbox(
                        isChecked = false,
                        onCheckedChange = { reported += it },
                        title = "Accept",
                    ),
                    isSelected = isSelected,
                )
            }
        }
        compose.onNodeWithTag("nest_checkbox").performClick()
        compose.waitForIdle()
        return reported
    }

    @Test
    fun clickOnUncheckedCheckboxReportsChecked() {
        assertEquals(listOf(true), clicksReported(isSelected = false))
    }

    @Test
    fun selectedRowDisablesTheCheckbox() {
        assertEquals(emptyList<Boolean>(), clicksReported(isSelected = true))
    }
}
