/*
 * Declares the suspending backend calls the SDK can make, each taking a typed request body plus
 * the project id and returning a BaseResponse. The implementation is not chosen here; callers
 * resolve it from Koin through injectSafe, which gives null until the SDK's Koin context is
 * initialized.
 */
package io.refiner.shared.api

import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.request.FormActionRequest
import io.refiner.shared.model.request.IdentifyUserRequest
import io.refiner.shared.model.request.PingRequest
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.shared.model.request.StartSessionRequest
import io.refiner.shared.model.request.SubmitFormRequest
import io.refiner.shared.model.request.TrackEventRequest
import io.refiner.shared.model.request.TrackScreenRequest

interface RefinerApi {
    suspend fun trackEvent(body: TrackEventRequest, projectId: String): BaseResponse

    suspend fun trackScreen(body: TrackScreenRequest, projectId: String): BaseResponse

    suspend fun showForm(body: ShowFormRequest, projectId: String): BaseResponse

    /**
     * Takes the same SubmitFormRequest type as submitForm, so a partial and a full submission
     * share one body shape.
     */
    suspend fun partialSubmitForm(body: SubmitFormRequest, projectId: String): BaseResponse

    suspend fun submitForm(body: SubmitFormRequest, projectId: String): BaseResponse

    /**
     * Shares FormActionRequest with dismissForm, so both actions are described by one body type.
     */
    suspend fun markFormAsShown(body: FormActionRequest, projectId: String): BaseResponse

    suspend fun dismissForm(body: FormActionRequest, projectId: String): BaseResponse

    suspend fun identifyUser(body: IdentifyUserRequest, projectId: String): BaseResponse

    suspend fun startSession(body: StartSessionRequest, projectId: String): BaseResponse

    suspend fun ping(body: PingRequest, projectId: String): BaseResponse
}
