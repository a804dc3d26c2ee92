/*
 * Fetches the event-tracking result flow and collects it into a TrackEventCollector, which pushes
 * each state to the view model.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TrackEventAction(
    private val model: RefinerModel,
    private val eventName: String,
    private val info: AppInfo,
    private val configs: RefinerConfigs,
    private val viewModel: RefinerSurveyViewModel
) {
    suspend fun run() {
        // Only the trackEventFlow call runs on IO, and collection then happens in the caller's
        // context.
        withContext(Dispatchers.IO) {
            trackEventFlow(model, eventName, info, configs)
        }.collect(TrackEventCollector(viewModel))
    }
}
