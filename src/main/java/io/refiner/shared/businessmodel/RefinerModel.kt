/*
 * Sends SDK calls to RefinerApi, each as a cold Flow that first emits a fixed preliminary
 * DataState and then the network result. Identity and session values (anonymous id, first-seen
 * time, user id, signature, locale, traits, contextual data, project id) live in a key-value
 * Settings store. They are read fresh for each request and copied into the caller's request before
 * sending. Form handling carries state across calls: showForm stores the view flags,
 * markFormAsShown uses and clears them and keeps the returned form view id in memory, and dismiss,
 * submit and partial submit attach that id. Errors inside the network helpers are returned as a
 * DataState carrying a message, not thrown.
 */
package io.refiner.shared.businessmodel

import co.touchlab.kermit.Logger

import com.russhwolf.settings.Settings

import io.refiner.shared.safeInject
import io.refiner.shared.safeInjectLogger
import io.refiner.shared.LibKoinComponent
import io.refiner.shared.api.RefinerApi
import io.refiner.shared.ext.addUpdateJsoObject
import io.refiner.shared.ext.toJsonElement
import io.refiner.shared.ext.toJsonString
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.request.FormActionRequest
import io.refiner.shared.model.request.IdentifyUserRequest
import io.refiner.shared.model.request.PingRequest
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.shared.model.request.StartSessionRequest
import io.refiner.shared.model.request.SubmitFormRequest
import io.refiner.shared.model.request.TrackEventRequest
import io.refiner.shared.model.request.TrackScreenRequest
import io.refiner.shared.util.currentTimeSeconds
import io.refiner.shared.util.generateUuid

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Besides the injected dependencies, the only in-memory state is formViewUuid; every other value
 * is kept in settings under fixed string keys, so it persists beyond this instance.
 */
class RefinerModel : LibKoinComponent {

    companion object {
        /**
         * Returned when no project id is stored; most helpers check this only after they have
         * already created and saved the anonymous id and first-seen time.
         */
        private const val PROJECT_ID_REQUIRED = "ProjectId is required!"
        /**
         * Returned whenever refinerApi or settings resolves to null, and also when no anonymous id
         * can be produced, which only happens without settings.
         */
        private const val SDK_NOT_INITIALIZED = "Refiner SDK not initialized. Call initialize() first."
    }

    private val log: Logger by safeInjectLogger(this)

    /**
     * Both injected dependencies are nullable and every use guards them: getters fall back to null
     * or false, setters do nothing, and network helpers return SDK_NOT_INITIALIZED.
     */
    private val settings: Settings? by safeInject()
    private val refinerApi: RefinerApi? by safeInject()

    /**
     * Each of these read-only properties queries settings on every access rather than caching, so
     * a request always carries the value stored at the moment it is built.
     */
    private val signature: String?
        get() = settings?.getStringOrNull("SIGNATURE")

    private val contextualData: String?
        get() = settings?.getStringOrNull("CONTEXTUAL_DATA")

    private val userTraits: String?
        get() = settings?.getStringOrNull("USER_TRAITS")

    private val locale: String?
        get() = settings?.getStringOrNull("LOCALE")

    private val projectId: String?
        get() = settings?.getStringOrNull("PROJECT_ID")

    /**
     * An empty stored user id is treated like a missing one. For example, USER_ID stored as ""
     * yields null, so requests go out with contactRemoteId = null and only the anonymous id
     * identifies the contact.
     */
    private val userId: String?
        get() = settings?.getStringOrNull("USER_ID")
            ?.takeIf { it.isNotEmpty() }

    /**
     * Controls whether markFormAsShown attaches the stored USER_TRAITS; it defaults to false when
     * the key is absent or settings is missing.
     */
    private val setUserCalled: Boolean
        get() = settings?.getBoolean("SET_USER_CALLED", false) ?: false

    /**
     * Passing null, the default, deletes SIGNATURE instead of storing a null, so a later read of
     * signature returns null.
     */
    private fun setSignature(value: String? = null) {
        settings?.let {
            if (value != null) {
                it.putString("SIGNATURE", value)
            } else {
                it.remove("SIGNATURE")
            }
        }
    }

    /**
     * Written by trackScreen before its request is sent; assigning null removes the key.
     */
    var lastTrackedScreen: String?
        get() = settings?.getStringOrNull("LAST_TRACKED_SCREEN")
        set(value) {
            settings?.let {
                if (value != null) {
                    it.putString("LAST_TRACKED_SCREEN", value)
                } else {
                    it.remove("LAST_TRACKED_SCREEN")
                }
            }
        }

    /**
     * Set by startSession, trackScreen and ping from their request's screenName before the network
     * call; null removes the key.
     */
    var screenName: String?
        get() = settings?.getStringOrNull("SCREEN_NAME")
        set(value) {
            settings?.let {
                if (value != null) {
                    it.putString("SCREEN_NAME", value)
                } else {
                    it.remove("SCREEN_NAME")
                }
            }
        }

    /**
     * Stored by showFormViaNetwork and read by markFormAsShownViaNetwork, which then resets it to
     * false, so one showForm affects at most one following markFormAsShown.
     */
    private var manualFormView: Boolean
        get() = settings?.getBoolean("MANUAL_FORM_VIEW", false) ?: false
        set(value) {
            settings?.putBoolean("MANUAL_FORM_VIEW", value)
        }

    /**
     * Same lifecycle as manualFormView: written by showForm, consumed and cleared by
     * markFormAsShown.
     */
    private var forceFormView: Boolean
        get() = settings?.getBoolean("FORCE_FORM_VIEW", false) ?: false
        set(value) {
            settings?.putBoolean("FORCE_FORM_VIEW", value)
        }

    /**
     * Held only in memory and not persisted. It starts null, is replaced after each successful
     * markFormAsShown, and is read by dismiss, submit and partial submit. It is never cleared, so
     * later form actions reuse the last id received.
     */
    private var formViewUuid: String? = null

    /**
     * Lazily creates a stable anonymous id. The first call generates a UUID and saves it; later
     * calls return the saved value. It returns null only when settings is missing, which callers
     * map to SDK_NOT_INITIALIZED.
     */
    private fun getOrCreateAnonymousId(): String? {
        val s = settings ?: return null
        var id = s.getStringOrNull("ANONYMOUS_ID")
        if (id == null) {
            id = generateUuid()
            s.putString("ANONYMOUS_ID", id)
        }
        return id
    }

    /**
     * Records currentTimeSeconds() once, on the first call, and returns that same stored value on
     * every later call. It returns null without settings, and requests then carry firstSeenAt =
     * null.
     */
    private fun getOrCreateFirstSeenAt(): Long? {
        val s = settings ?: return null
        var firstSeenAt = s.getLongOrNull("FIRST_SEEN_AT")
        if (firstSeenAt == null) {
            firstSeenAt = currentTimeSeconds()
            s.putLong("FIRST_SEEN_AT", firstSeenAt)
        }
        return firstSeenAt
    }

    /**
     * Overwrites any generated id, so all later requests use the given value until it is set
     * again.
     */
    fun setAnonymousId(id: String) {
        settings?.putString("ANONYMOUS_ID", id)
    }

    /**
     * Flow builders are cold: the screenName write and the network call happen only when the flow
     * is collected, and again on each new collection.
     */
    fun startSession(request: StartSessionRequest): Flow<DataState<BaseResponse>> = flow {
        
        screenName = request.screenName
        // Every public method emits this same preliminary DataState before suspending on the
        // network, so collectors always receive exactly two values in this order.
        emit(DataState(null, null, false, true))
        emit(startSessionViaNetwork(request))
    }

    fun trackScreen(trackScreenRequest: TrackScreenRequest) : Flow<DataState<BaseResponse>> = flow {

        screenName = trackScreenRequest.screenName
        // Both keys receive the same screen name before the request is built.
        lastTrackedScreen = trackScreenRequest.screenName
        emit(DataState(null, null, false, true))
        emit(trackScreenViaNetwork(trackScreenRequest))
    }

    fun trackEvent(trackEventRequest: TrackEventRequest) : Flow<DataState<BaseResponse>> = flow {

        emit(DataState(null, null, false, true))
        emit(trackEventViaNetwork(trackEventRequest))
    }

    fun showForm(showFormRequest: ShowFormRequest): Flow<DataState<BaseResponse>> = flow {

        emit(DataState(null, null, false, true))
        emit(showFormViaNetwork(showFormRequest))
    }

    fun partialSubmitForm(submitFormRequest: SubmitFormRequest): Flow<DataState<BaseResponse>> =
        flow {
            emit(DataState(null, null, false, true))
            emit(partialSubmitFormViaNetwork(submitFormRequest))
        }


    fun markFormAsShown(formActionRequest: FormActionRequest): Flow<DataState<BaseResponse>> = flow {
        emit(DataState(null, null, false, true))
        emit(markFormAsShownViaNetwork(formActionRequest))
    }

    fun dismissForm(formActionRequest: FormActionRequest): Flow<DataState<BaseResponse>>  = flow {
        emit(DataState(null, null, false, true))
        emit(dismissFormViaNetwork(formActionRequest))
    }

    fun submitForm(submitFormRequest: SubmitFormRequest): Flow<DataState<BaseResponse>> = flow {
        emit(DataState(null, null, false, true))
        emit(submitFormViaNetwork(submitFormRequest))
    }

    /**
     * Only screenName is updated here; lastTrackedScreen keeps the value from the last
     * trackScreen.
     */
    fun ping(pingRequest: PingRequest): Flow<DataState<BaseResponse>> = flow {

        screenName = pingRequest.screenName
        emit(DataState(null, null, false, true))
        emit(pingViaNetwork(pingRequest))
    }

    fun identifyUser(identifyUserRequest: IdentifyUserRequest): Flow<DataState<BaseResponse>> =
        flow {
            emit(DataState(null, null, false, true))
            emit(identifyUserViaNetwork(identifyUserRequest))
        }

    /**
     * Fills the request with the stored user id, anonymous id, locale, signature and first-seen
     * time. It then sends the request under the stored project id and maps a server error or
     * exception to an error DataState.
     */
    private suspend fun startSessionViaNetwork(
        startSessionRequest: StartSessionRequest
    ): DataState<BaseResponse> {

        val api = refinerApi ?: return DataState(null, SDK_NOT_INITIALIZED)

        return try {

            val contactRemoteId = userId
            // Runs before the project id check, so the anonymous id and first-seen time are
            // created and saved even when the call then fails with PROJECT_ID_REQUIRED.
            val contactKey = getOrCreateAnonymousId() ?: return DataState(null, SDK_NOT_INITIALIZED)

            val requestInternal = startSessionRequest.copy(
                contactRemoteId = contactRemoteId,
                anonymousId = contactKey,
                locale = locale,
                contactRemoteIdSignature = signature,
                firstSeenAt = getOrCreateFirstSeenAt()
            )

            val projectId = projectId ?: return DataState(null, PROJECT_ID_REQUIRED)
            val result = api.startSession(requestInternal, projectId)

            // A non-null error in the response stops here, so the success logs are skipped and the
            // caller receives only the message.
            result.error?.let { return DataState(null, it) }

            log.i { "*************" }
            log.i { "StartSession request sent" }
            log.i { "*************" }

            DataState(result)

        } catch (e: Exception) {
            // An exception with a null message falls back to a per-method text so the error field
            // is never null.
            DataState(null, e.message ?: "Unknown error during startSession!")
        }
    }

    /**
     * Unlike the other helpers, this one checks the project id first and keeps the locale and
     * signature supplied in the request rather than the stored ones; only the user id, anonymous
     * id and first-seen time are injected.
     */
    private suspend fun identifyUserViaNetwork(
        identifyUserRequest: IdentifyUserRequest
    ): DataState<BaseResponse> {

        val api = refinerApi ?: return DataState(null, SDK_NOT_INITIALIZED)

        return try {
            val projectId = projectId ?: return DataState(null, PROJECT_ID_REQUIRED)

            val contactRemoteId = userId
            val contactKey = getOrCreateAnonymousId() ?: return DataState(null, SDK_NOT_INITIALIZED)
            val locale = identifyUserRequest.locale
            val signature = identifyUserRequest.contactRemoteIdSignature

            val requestInternal = identifyUserRequest.copy(
                contactRemoteId = contactRemoteId,
                anonymousId = contactKey,
                firstSeenAt = getOrCreateFirstSeenAt()
            )

            val result = api.identifyUser(requestInternal, projectId)

            result.error?.let { return DataState(null, it) }

            log.i { "*************" }
            log.i { "IdentifyUser request sent" }
            log.i { "userId: $contactRemoteId" }
            log.i { "anonymousId: $contactKey" }
            identifyUserRequest.contactAttributes?.let { log.i { "userTraits: ${it.toJsonString()}" } }
            locale?.let { log.i { "locale: $it" } }
            signature?.let { log.i { "signature: $it" } }
            // Runs only after a successful response, so a failed identify leaves the stored
            // signature unchanged. A request without a signature removes the stored one, and later
            // requests then carry none.
            setSignature(signature)
            log.i { "writeOperation: ${identifyUserRequest.writeOperation}" }
            log.i { "*************" }

            DataState(result)

        } catch (e: Exception) {
            DataState(null, e.message ?: "Unknown error during identifyUser!")
        }
    }

    /**
     * Same flow as startSessionViaNetwork but sends through api.ping. The screen name was already
     * saved by ping before this runs.
     */
    private suspend fun pingViaNetwork(
        pingRequest: PingRequest
    ): DataState<BaseResponse> {

        val api = refinerApi ?: return DataState(null, SDK_NOT_INITIALIZED)

        return try {
            val contactRemoteId = userId
            val contactKey = getOrCreateAnonymousId() ?: return DataState(null, SDK_NOT_INITIALIZED)

            val requestInternal = pingRequest.copy(
                contactRemoteId = contactRemoteId,
                anonymousId = contactKey,
                locale = locale,
                contactRemoteIdSignature = signature,
                firstSeenAt = getOrCreateFirstSeenAt()
            )

            val projectId = projectId ?: return DataState(null, PROJECT_ID_REQUIRED)
            val result = api.ping(requestInternal, projectId)

            result.error?.let { return DataState(null, it) }

            log.i { "*************" }
            log.i { "Ping request sent" }
            log.i { "*************" }

            DataState(result)

        } catch (e: Exception) {
            DataState(null, e.message ?: "Unknown error during ping!")
        }
    }

    /**
     * Saves the request's manual and force view flags into settings before anything else. They
     * stay stored even if the request then fails, and the next markFormAsShown consumes them.
     */
    private suspend fun showFormViaNetwork(
        showFormRequest: ShowFormRequest
    ): DataState<BaseResponse> {

        val api = refinerApi ?: return DataState(null, SDK_NOT_INITIALIZED)

        return try {
            manualFormView = showFormRequest.manualFormView
            forceFormView = showFormRequest.forceFormView
            val contactRemoteId = userId
            val contactKey = getOrCreateAnonymousId() ?: return DataState(null, SDK_NOT_INITIALIZED)
            val contactLocale = locale

            val requestInternal = showFormRequest.copy(
                contactRemoteId = contactRemoteId,
                anonymousId = contactKey,
                locale = contactLocale,
                contactRemoteIdSignature = signature,
                firstSeenAt = getOrCreateFirstSeenAt()
            )

            val projectId = projectId ?: return DataState(null, PROJECT_ID_REQUIRED)
            val result = api.showForm(requestInternal, projectId)

            result.error?.let { return DataState(null, it) }

            log.i { "*************" }
            log.i { "ShowForm request sent for formId: ${showFormRequest.formUuid}" }
            log.i { "*************" }

            DataState(result)

        } catch (e: Exception) {
            DataState(null, e.message ?: "Unknown error during showForm!")
        }
    }

    /**
     * Also requires settings up front because it removes USER_TRAITS directly. It attaches the
     * flags stored by showForm and, when SET_USER_CALLED is true, the stored traits. It then
     * clears the flags and stores the returned form view id for later form actions.
     */
    private suspend fun markFormAsShownViaNetwork(
        formActionRequest: FormActionRequest
    ): DataState<BaseResponse> {

        val api = refinerApi ?: return DataState(null, SDK_NOT_INITIALIZED)
        val s = settings ?: return DataState(null, SDK_NOT_INITIALIZED)

        return try {
            val contactRemoteId = userId
            val contactKey = getOrCreateAnonymousId() ?: return DataState(null, SDK_NOT_INITIALIZED)

            var requestInternal = formActionRequest.copy(
                contactRemoteId = contactRemoteId,
                anonymousId = contactKey,
                contactRemoteIdSignature = signature,
                formViewUuid = null,
                manualFormView = manualFormView,
                forceFormView = forceFormView,
                firstSeenAt = getOrCreateFirstSeenAt()
            )

            if (setUserCalled) {

                // The stored traits are parsed as a JSON object. A missing value gives
                // contactAttributes = null, while text that is not a JSON object throws, lands in
                // the catch below, and leaves USER_TRAITS in place because the removal has not
                // been reached yet.
                val userTraitsMap = userTraits?.let {
                    Json.decodeFromString<JsonObject>(it)
                }

                requestInternal = requestInternal.copy(
                    contactAttributes = userTraitsMap
                )

                // Removed after being copied into the request, so the traits are sent once. This
                // happens before the network call, so they are dropped even if the call then
                // fails.
                s.remove("USER_TRAITS")
            }

            // Reset after use
            manualFormView = false
            // The flags are cleared before the project id check and the API call. A failing or
            // throwing request therefore still consumes them, and a retry sends false for both.
            forceFormView = false

            val projectId = projectId ?: return DataState(null, PROJECT_ID_REQUIRED)
            val result = api.markFormAsShown(requestInternal, projectId)

            result.error?.let { return DataState(null, it) }

            // Only a response without an error reaches this line, so a failed markFormAsShown
            // keeps the previous form view id.
            formViewUuid = result.formViewUuid

            log.i { "*************" }
            log.i { "MarkFormAsShown request sent for formId: ${formActionRequest.formUuid}" }
            log.i { "*************" }

            DataState(result)

        } catch (e: Exception) {
            DataState(null, e.message ?: "Unknown error during markFormAsShown!")
        }
    }

    /**
     * Sends the last in-memory form view id and always sets contactAttributes to null, so no
     * traits travel with a dismissal. Locale is not added here.
     */
    private suspend fun dismissFormViaNetwork(
        formActionRequest: FormActionRequest
    ): DataState<BaseResponse> {

        val api = refinerApi ?: return DataState(null, SDK_NOT_INITIALIZED)

        return try {
            val contactRemoteId = userId
            val contactKey = getOrCreateAnonymousId() ?: return DataState(null, SDK_NOT_INITIALIZED)

            val requestInternal = formActionRequest.copy(
                contactRemoteId = contactRemoteId,
                anonymousId = contactKey,
                contactRemoteIdSignature = signature,
                formViewUuid = formViewUuid,
                contactAttributes = null,
                firstSeenAt = getOrCreateFirstSeenAt()
            )

            val projectId = projectId ?: return DataState(null, PROJECT_ID_REQUIRED)
            val result = api.dismissForm(requestInternal, projectId)

            result.error?.let { return DataState(null, it) }

            log.i { "*************" }
            log.i { "DismissForm request sent for formId: ${formActionRequest.formUuid}" }
            log.i { "*************" }

            DataState(result)

        } catch (e: Exception) {
            DataState(null, e.message ?: "Unknown error during dismissForm!")
        }
    }

    /**
     * Adds the stored identity and the in-memory form view id. When contextual data is stored, it
     * merges that data into the request's contact attributes before sending.
     */
    private suspend fun submitFormViaNetwork(
        submitFormRequest: SubmitFormRequest
    ): DataState<BaseResponse> {

        val api = refinerApi ?: return DataState(null, SDK_NOT_INITIALIZED)

        return try {
            val contactRemoteId = userId
            val contactKey = getOrCreateAnonymousId() ?: return DataState(null, SDK_NOT_INITIALIZED)

            val signature = signature
            var contextDataEncoded = contextualData
            var updateContactCustomAttributes: Any? = submitFormRequest.contactAttributes

            // The merge needs both values. For example, with contextual data stored but
            // contactAttributes null, the chain yields null and the elvis keeps the original null.
            // Contextual data that does not parse to a JSON object, or attributes that do not
            // convert to one, throws and becomes an error DataState.
            if (contextDataEncoded != null) {

                updateContactCustomAttributes = submitFormRequest.contactAttributes
                    ?.toJsonElement()
                    ?.jsonObject
                    ?.let { originalData ->
                        originalData.addUpdateJsoObject(
                            Json.parseToJsonElement(contextDataEncoded) as JsonObject
                        )
                    } ?: submitFormRequest.contactAttributes
            }

            val requestInternal = submitFormRequest.copy(
                contactRemoteId = contactRemoteId,
                formViewUuid = formViewUuid,
                firstSeenAt = getOrCreateFirstSeenAt(),
                anonymousId = contactKey,
                contactRemoteIdSignature = signature,
                contactAttributes = updateContactCustomAttributes,
                accountAttributes = submitFormRequest.accountAttributes,
                isPartialSubmit = submitFormRequest.isPartialSubmit
            )

            val projectId = projectId ?: return DataState(null, PROJECT_ID_REQUIRED)
            val result = api.submitForm(requestInternal, projectId)

            result.error?.let { return DataState(null, it) }

            log.i { "*************" }
            log.i { "SubmitForm request sent for formId: ${submitFormRequest.formUuid}" }
            // Logs the attributes as actually sent, that is, after any merge with contextual data.
            updateContactCustomAttributes?.let { log.i { it.toJsonString().toString() } }
            submitFormRequest.accountAttributes?.let { log.i { it.toJsonString().toString() } }
            log.i { "*************" }

            DataState(result)

        } catch (e: Exception) {
            DataState(null, e.message ?: "Unknown error during submitForm!")
        }
    }

    /**
     * Same logic as submitFormViaNetwork, including the contextual-data merge and form view id. It
     * differs only in calling api.partialSubmitForm and in its log and fallback error texts.
     */
    private suspend fun partialSubmitFormViaNetwork(
        submitFormRequest: SubmitFormRequest,
    ): DataState<BaseResponse> {
        val api = refinerApi ?: return DataState(null, SDK_NOT_INITIALIZED)

        return try {
            val contactRemoteId = userId
            val contactKey = getOrCreateAnonymousId() ?: return DataState(null, SDK_NOT_INITIALIZED)
            val signature = signature
            var contextDataEncoded = contextualData
            var updateContactCustomAttributes: Any? = submitFormRequest.contactAttributes

            // `it` here is the stored contextual data string, parsed and merged exactly as in
            // submitFormViaNetwork.
            contextDataEncoded?.let {
                updateContactCustomAttributes = submitFormRequest.contactAttributes
                    ?.toJsonElement()
                    ?.jsonObject
                    ?.let { originalData ->
                        originalData.addUpdateJsoObject(
                            Json.parseToJsonElement(it) as JsonObject
                        )
                    } ?: submitFormRequest.contactAttributes
            }

            val requestInternal = submitFormRequest.copy(
                contactRemoteId = contactRemoteId,
                anonymousId = contactKey,
                contactRemoteIdSignature = signature,
                formViewUuid = formViewUuid,
                firstSeenAt = getOrCreateFirstSeenAt(),
                contactAttributes = updateContactCustomAttributes,
                accountAttributes = submitFormRequest.accountAttributes,
                isPartialSubmit = submitFormRequest.isPartialSubmit
            )

            val projectId = projectId ?: return DataState(null, PROJECT_ID_REQUIRED)
            val result = api.partialSubmitForm(requestInternal, projectId)

            result.error?.let { return DataState(null, it) }

            log.i { "*************" }
            log.i { "PartialSubmitForm request sent for formId: ${submitFormRequest.formUuid}" }
            updateContactCustomAttributes?.let { log.i { it.toJsonString().toString() } }
            submitFormRequest.accountAttributes?.let { log.i { it.toJsonString().toString() } }
            log.i { "*************" }

            DataState(result)
        } catch (e: Exception) {
            DataState(null, e.message ?: "Unknown error during partialSubmitForm!")
        }
    }

    /**
     * Builds the request from stored values only. The screen name itself comes from the caller's
     * request, and trackScreen has already saved it to SCREEN_NAME and LAST_TRACKED_SCREEN.
     */
    private suspend fun trackScreenViaNetwork(
        trackScreenRequest: TrackScreenRequest
    ): DataState<BaseResponse> {

        val api = refinerApi ?: return DataState(null, SDK_NOT_INITIALIZED)

        return try {
            val contactRemoteId = userId
            val contactKey = getOrCreateAnonymousId() ?: return DataState(null, SDK_NOT_INITIALIZED)
            val locale = locale
            val signature = signature

            val requestInternal = trackScreenRequest.copy(
                contactRemoteId = contactRemoteId,
                anonymousId = contactKey,
                locale = locale,
                contactRemoteIdSignature = signature,
                firstSeenAt = getOrCreateFirstSeenAt()
            )

            val projectId = projectId ?: return DataState(null, PROJECT_ID_REQUIRED)
            val result = api.trackScreen(requestInternal, projectId)

            result.error?.let { return DataState(null, it) }

            log.i { "*************" }
            log.i { "TrackScreen request sent for screenName: ${trackScreenRequest.screenName}" }
            log.i { "*************" }

            DataState(result)

        } catch (e: Exception) {
            DataState(null, e.message ?: "Unknown error during trackScreen!")
        }
    }

    /**
     * Same shape as trackScreenViaNetwork: it injects the stored identity, locale and signature,
     * then sends under the stored project id. The event name comes from the caller's request and
     * is used only in the success log.
     */
    private suspend fun trackEventViaNetwork(
        trackEventRequest: TrackEventRequest
    ): DataState<BaseResponse> {

        val api = refinerApi ?: return DataState(null, SDK_NOT_INITIALIZED)

        return try {
            val contactRemoteId = userId
            val contactKey = getOrCreateAnonymousId() ?: return DataState(null, SDK_NOT_INITIALIZED)
            val locale = locale
            val signature = signature

            val requestInternal = trackEventRequest.copy(
                contactRemoteId = contactRemoteId,
                anonymousId = contactKey,
                locale = locale,
                contactRemoteIdSignature = signature,
                firstSeenAt = getOrCreateFirstSeenAt()
            )

            val projectId = projectId ?: return DataState(null, PROJECT_ID_REQUIRED)
            val result = api.trackEvent(requestInternal, projectId)

            result.error?.let { return DataState(null, it) }

            log.i { "*************" }
            log.i { "TrackEvent request sent for eventName: ${trackEventRequest.eventName}" }
            log.i { "*************" }

            DataState(result)

        } catch (e: Exception) {
            DataState(null, e.message ?: "Unknown error during trackEvent!")
        }
    }
}
