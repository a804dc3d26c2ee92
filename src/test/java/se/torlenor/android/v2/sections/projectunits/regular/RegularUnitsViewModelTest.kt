/*
 * Gives RegularUnitsViewModel five units from a project of twelve and records every value emitted
 * by showAllButton. Both constructor dependencies are relaxed mocks, so only the view model's own
 * logic decides the result.
 */
package se.torlenor.android.v2.sections.projectunits.regular

import android.app.Application
import android.os.Looper
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.domain.models.ProjectRegularUnitItem
import se.torlenor.android.domain.models.ProjectRegularUnits

// The project's regular units section: its "show all" button follows the units shown against the project's total
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegularUnitsViewModelTest {
    @Test
    fun theFirstUnitsOfALargerProjectOfferTheRest() {
        val viewModel = RegularUnitsViewModel(mockk(relaxed = true), mockk(relaxed = true))
        val shown = mutableListOf<Boolean>()
        viewModel.showAllButton.observeForever { shown += it }

        viewModel.updateData(ProjectRegularUnits("1001", total = 12, list = List(5) { ProjectRegularUnitItem(id = "$it") }))
        // Idling delivers any posted value. Exactly one true is expected, since showing 5 of 12
        // units leaves 7 still to show.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true), shown)
    }
}
