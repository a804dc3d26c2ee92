/*
 * Sends a dismiss request for one form and passes every state the returned flow emits to the
 * survey view model through a DismissFormCollector.
 */
package io.refiner.shared.model.request

import io.refiner.shared.AppInfo
import io.refiner.ui.RefinerSurveyViewModel
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun collectDismissForm(
    model: RefinerModel,
    formUuid: String,
    info: AppInfo,
    configs: RefinerConfigs,
    viewModel: RefinerSurveyViewModel
) {
    // The request flow is built on the IO dispatcher; collection runs in the caller's context
    val flow = withContext(Dispatchers.IO) {
        dismissFormRequest(
            model = model,
            formUuid = formUuid,
            info = info,
            configs = configs
        )
    }
    // collect suspends the caller until the flow completes, and each emitted state reaches the
    // collector in order.
    flow.collect(
        collector = DismissFormCollector(viewModel)
    )
}
