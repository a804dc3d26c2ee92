/*
 * Gets the form flow from showFormRequest on the IO dispatcher, then passes every emitted value to
 * showFormState on the main dispatcher. The call suspends until that flow finishes.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun collectShowForm(
    refinerModel: RefinerModel,
    info: AppInfo,
    configs: RefinerConfigs,
    force: Boolean,
    formUuid: String?,
    viewModel: RefinerSurveyViewModel
) {
    // Only the call that returns the flow runs on IO; force and formUuid pass through unchanged.
    val flow = withContext(Dispatchers.IO) {
        showFormRequest(
            refinerModel,
            info,
            configs,
            force,
            formUuid
        )
    }
    flow.collect {
        withContext(Dispatchers.Main) {
            showFormState(viewModel, it)
        }
    }
}
