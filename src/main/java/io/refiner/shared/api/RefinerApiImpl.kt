/*
 * Sends the SDK's API calls as JSON POST requests to environment.url plus a per-project path, and
 * turns every outcome into a BaseResponse. Each instance builds one client in configureClient,
 * which installs content negotiation, logging to the injected Logger, timeouts and a status
 * validator. Each endpoint method calls apiRequest to set the JSON content type, the body and the
 * URL. The validator turns 4xx and 5xx replies into exceptions, and each endpoint's catch folds
 * any Exception into BaseResponse(error = message), so callers receive a value instead of an
 * exception.
 */
package io.refiner.shared.api

import co.touchlab.kermit.Logger

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.request.FormActionRequest
import io.refiner.shared.model.request.IdentifyUserRequest
import io.refiner.shared.model.request.PingRequest
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.shared.model.request.StartSessionRequest
import io.refiner.shared.model.request.SubmitFormRequest
import io.refiner.shared.model.request.TrackEventRequest
import io.refiner.shared.model.request.TrackScreenRequest

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder


/**
 * Ktor HttpClient-based implementation of RefinerApi.
 * 
 * Sends POST requests with verbose logging and fixed 30 second timeouts.
 */
internal class RefinerApiImpl(
    private val log: Logger,
    engine: HttpClientEngine,
    private val environment: Environment,
) :
    RefinerApi {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this client
     * already exists when the init block passes the instance to initInstance.
     */
    private val client = HttpClient(engine) {
        configureClient(this@RefinerApiImpl)
    }

    init {
        initInstance(this)
    }

    companion object {
        private fun ContentNegotiationConfig.configureContentNegotiation() {
            json(Json { configureJson() })
        }

        /**
         * When encoding, properties that still hold their default values are written, and null
         * properties are left out (explicitNulls = false). When decoding, non-strict JSON is
         * accepted and keys the models don't declare are ignored, so extra server fields don't
         * break parsing.
         */
        internal fun JsonBuilder.configureJson() {
            prettyPrint = true
            isLenient = true
            ignoreUnknownKeys = true
            explicitNulls = false
            encodeDefaults = true
        }


        /**
         * Takes the instance because the logging setup reads its log field; the other plugins need
         * no instance state.
         */
        private fun HttpClientConfig<*>.configureClient(impl: RefinerApiImpl) {
            install(ContentNegotiation) {
                configureContentNegotiation()
            }

            install(Logging) {
                impl.configureLogging(this)
            }

            install(HttpTimeout) {
                configureTimeouts(this)
            }

            // Status codes outside 400..599 pass through the validator untouched and go on to
            // normal body parsing.
            HttpResponseValidator { configureResponseValidator(this) }
        }

        /**
         * Setting encodedPath replaces any path already present in the base URL rather than
         * appending to it, so the final path is only the given endpoint path.
         */
        private fun URLBuilder.buildUrl(url: String, path: String) {
            takeFrom(url)
            encodedPath = path
        }

        private fun configureTimeouts(config: HttpTimeoutConfig) {
            // The same 30000 ms value limits connecting, the whole request, and the wait between
            // socket reads.
            val timeout = 30_000L
            config.connectTimeoutMillis = timeout
            config.requestTimeoutMillis = timeout
            config.socketTimeoutMillis = timeout
        }

        private fun configureResponseValidator(config: HttpCallValidatorConfig) {
            config.validateResponse { response ->
                val statusCode = response.status.value
                when (statusCode) {
                    in 400..499 -> {
                        // The error body is parsed as BaseResponse. error takes precedence over
                        // message, and "Unknown error" is used when both are null; for example, a
                        // 404 whose body has message "Not found" and no error gives "Client error:
                        // 404 - Not found". If this parsing fails, that exception is thrown
                        // instead and still reaches the endpoint's catch.
                        val errorResponse = response.body<BaseResponse>()
                        val errorText = errorResponse.error ?: errorResponse.message ?: "Unknown error"
                        throw Exception("Client error: $statusCode - $errorText")
                    }

                    in 500..599 -> {
                        val body = response.bodyAsText()
                        // Only the first 200 characters of the raw body go into the message, so a
                        // long error page stays short in the resulting error text.
                        throw Exception("Server error: $statusCode - ${body.take(200)}")
                    }
                }
            }
        }
    }

    private fun configureLogging(config: LoggingConfig) {
        // Routes Ktor's log output to the injected Logger at verbose level. LogLevel.ALL makes the
        // plugin emit headers and bodies as well as request lines.
        config.logger = object : io.ktor.client.plugins.logging.Logger {
            override fun log(message: String) {
                log.v { message }
            }
        }
        config.level = LogLevel.ALL
    }

    private fun HttpRequestBuilder.apiRequest(path: String, body: Any? = null) {
        contentType(ContentType.Application.Json)
        // A null body leaves the request without a payload, but the JSON content type is still
        // set.
        body?.let { setBody(it) }
        url {
            buildUrl(
                url = environment.url,
                path = path,
            )
        }
    }


    /**
     * The catch covers network and timeout failures, validator exceptions and response parsing
     * errors. The returned BaseResponse then carries only the exception message in error. The
     * endpoints below follow the same pattern and differ only in path and request type.
     */
    override suspend fun dismissForm(formActionRequest: FormActionRequest, projectId: String): BaseResponse {
        return try {
            client.post {
                apiRequest(path = "mobile-sdk/v1/$projectId/dismiss-form", body = formActionRequest)
            }.body<BaseResponse>()
        } catch (error: Exception) {
            BaseResponse(
                error = error.message
            )
        }
    }

    /**
     * Posts the identify-user request under the given project id.
     */
    override suspend fun identifyUser(identifyUserRequest: IdentifyUserRequest, projectId: String): BaseResponse {
        return try {
            client.post {
                apiRequest(path = "mobile-sdk/v1/$projectId/identify-user", body = identifyUserRequest)
            }.body<BaseResponse>()
        } catch (error: Exception) {
            BaseResponse(
                error = error.message
            )
        }
    }

    /**
     * Posts to mark-form-as-shown with the same FormActionRequest type that dismissForm uses.
     */
    override suspend fun markFormAsShown(formActionRequest: FormActionRequest, projectId: String): BaseResponse {
        return try {
            client.post {
                apiRequest(path = "mobile-sdk/v1/$projectId/mark-form-as-shown", body = formActionRequest)
            }.body<BaseResponse>()
        } catch (error: Exception) {
            BaseResponse(
                error = error.message
            )
        }
    }

    /**
     * Uses the same submit-form path and request type as submitForm.
     */
    override suspend fun partialSubmitForm(submitFormRequest: SubmitFormRequest, projectId: String): BaseResponse {
        return try {
            client.post {
                apiRequest(path = "mobile-sdk/v1/$projectId/submit-form", body = submitFormRequest)
            }.body<BaseResponse>()
        } catch (error: Exception) {
            BaseResponse(
                error = error.message
            )
        }
    }

    /**
     * Posts the ping request; failures come back as a BaseResponse with error set, like every
     * other endpoint.
     */
    override suspend fun ping(pingRequest: PingRequest, projectId: String): BaseResponse {
        return try {
            client.post {
                apiRequest(path = "mobile-sdk/v1/$projectId/ping", body = pingRequest)
            }.body<BaseResponse>()
        } catch (error: Exception) {
            BaseResponse(
                error = error.message
            )
        }
    }

    /**
     * Posts the show-form request under the given project id.
     */
    override suspend fun showForm(showFormRequest: ShowFormRequest, projectId: String): BaseResponse {
        return try {
            client.post {
                apiRequest(path = "mobile-sdk/v1/$projectId/show-form", body = showFormRequest)
            }.body<BaseResponse>()
        } catch (error: Exception) {
            BaseResponse(
                error = error.message
            )
        }
    }

    /**
     * Posts the start-session request under the given project id.
     */
    override suspend fun startSession(startSessionRequest: StartSessionRequest, projectId: String): BaseResponse {
        return try {
            client.post {
                apiRequest(path = "mobile-sdk/v1/$projectId/start-session", body = startSessionRequest)
            }.body<BaseResponse>()
        } catch (error: Exception) {
            BaseResponse(
                error = error.message
            )
        }
    }

    /**
     * Posts the submit-form request under the given project id.
     */
    override suspend fun submitForm(submitFormRequest: SubmitFormRequest, projectId: String): BaseResponse {
        return try {
            client.post {
                apiRequest(path = "mobile-sdk/v1/$projectId/submit-form", body = submitFormRequest)
            }.body<BaseResponse>()
        } catch (error: Exception) {
            BaseResponse(
                error = error.message
            )
        }
    }

    /**
     * Posts the track-event request under the given project id.
     */
    override suspend fun trackEvent(trackEventRequest: TrackEventRequest, projectId: String): BaseResponse {
        return try {
            client.post {
                apiRequest(path = "mobile-sdk/v1/$projectId/track-event", body = trackEventRequest)
            }.body<BaseResponse>()
        } catch (error: Exception) {
            BaseResponse(
                error = error.message
            )
        }
    }

    /**
     * Posts the track-screen request under the given project id.
     */
    override suspend fun trackScreen(trackScreenRequest: TrackScreenRequest, projectId: String): BaseResponse {
        return try {
            client.post {
                apiRequest(path = "mobile-sdk/v1/$projectId/track-screen", body = trackScreenRequest)
            }.body<BaseResponse>()
        } catch (error: Exception) {
            BaseResponse(
                error = error.message
            )
        }
    }
}
