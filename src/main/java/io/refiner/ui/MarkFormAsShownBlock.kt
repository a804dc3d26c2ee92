/*
 * Reports a form as shown to the model, then passes each emitted result to a
 * MarkFormAsShownCollector bound to the view model.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.MarkFormAsShownCollector
import io.refiner.shared.model.request.markFormAsShownRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun markFormAsShownBlock(
    viewModel: RefinerSurveyViewModel,
    model: RefinerModel,
    formUuid: String,
    info: AppInfo,
    configs: RefinerConfigs,
) {
    // Only the call that returns the flow runs on IO; collect runs in the caller's context.
    withContext(Dispatchers.IO) {
        markFormAsShownRequest(model, formUuid, info, configs)
    }.collect(MarkFormAsShownCollector(viewModel))
}
