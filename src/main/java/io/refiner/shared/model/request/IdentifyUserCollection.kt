/*
 * Sends an identify-user request built from the given attributes, user id, locale, signature and
 * write operation. Every state the returned flow emits goes to the survey view model through an
 * IdentifyUserCollector, and the caller stays suspended until the flow completes.
 */
package io.refiner.shared.model.request

import io.refiner.shared.AppInfo
import io.refiner.ui.RefinerSurveyViewModel
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun collectIdentifyUser(
    model: RefinerModel,
    info: AppInfo,
    configs: RefinerConfigs,
    contactAttributes: Any?,
    userId: String?,
    locale: String?,
    signature: String?,
    writeOperation: String?,
    viewModel: RefinerSurveyViewModel
) {
    // The request flow is built on the IO dispatcher; collection runs in the caller's context
    val flow = withContext(Dispatchers.IO) {
        identifyUserRequest(
            model = model,
            info = info,
            configs = configs,
            contactAttributes = contactAttributes,
            userId = userId,
            locale = locale,
            signature = signature,
            writeOperation = writeOperation
        )
    }
    // Each emitted state is handed to the collector in the order the flow produces it.
    flow.collect(
        collector = IdentifyUserCollector(viewModel)
    )
}
