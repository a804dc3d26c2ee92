/*
 * Decides whether Snowplow tracking may run by fetching tracking settings through a GraphQL query,
 * and builds the tracker when it is allowed. observeTracker returns a cold flow. Each collection
 * takes the mutex and either reuses a stored Enabled or Disabled result or runs the query and
 * stores the outcome. A query that fails or returns errors leaves the state Pending, so the next
 * collection tries again.
 */
package se.torlenor.android.common.analytics.snowplow

import android.app.Application
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AndroidTrackingSettingsQuery
import unnamed.BuildConfigProvider
import com.snowplowanalytics.snowplow.tracker.DevicePlatform
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.apollographql.apollo.ApolloClient
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.util.TimeMeasure
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration

@Singleton
class SnowplowTrackerInitializer @Inject constructor(
    private val application: Application,
    private val apolloClient: ApolloClient,
    private val buildConfigProvider: BuildConfigProvider,
) {

    /**
     * Moves from Pending to Enabled or Disabled. Once either is stored it is never replaced, so a
     * Disabled answer lasts for this instance's lifetime.
     */
    private var trackerState: TrackerState = TrackerState.Pending

    /**
     * Serializes collectors, so concurrent first calls lead to a single settings query and a
     * single createTracker call rather than several.
     */
    private val trackerMutex = Mutex()

    fun observeTracker(): Flow<TrackerState> {
        return flow {
            // The lock is held across the network call, so other collectors suspend until the call
            // finishes and then see its stored result.
            val state = trackerMutex.withLock {
                if (trackerState !is TrackerState.Pending) {
                    return@withLock trackerState
                }

                // We haven't checked if the tracker can be opened yet
                trackerState = try {
                    val snowplowSettingsResponse = apolloClient
                        .query(AndroidTrackingSettingsQuery())
                        .execute()

                    when {
                        // GraphQL errors count as "not yet known" rather than as disabled.
                        snowplowSettingsResponse.hasErrors() -> TrackerState.Pending // We don't know whether the tracker can be opened, but we want to try again
                        else -> {
                            val trackingDomain = snowplowSettingsResponse.data?.applicationSettings?.trackingDomain
                            val trackerCanBeEnabled =
                                snowplowSettingsResponse.data?.applicationSettings?.trackingEnabled == true

                            // Both conditions are needed. trackingEnabled true with a null domain,
                            // or a domain with trackingEnabled false or absent, each give
                            // Disabled.
                            if (trackerCanBeEnabled && trackingDomain != null) {
                                TrackerState.Enabled(
                                    createTracker(trackingDomain),
                                )
                            } else {
                                TrackerState.Disabled
                            }
                        }
                    }
                } catch (e: Exception) {
                    TrackerState.Pending // We don't know whether the tracker can be opened, but we want to try again
                }

                trackerState
            }

            // Emits exactly one value per collection, after the lock is released.
            emit(state)
        }
    }

    /**
     * Reached only under the mutex while the state is Pending. Once Enabled is stored, no further
     * tracker is created.
     */
    private fun createTracker(trackingDomain: String): TrackerController {
        // Debug builds ignore the server-provided domain and always send to the staging host.
        val remoteConfig = NetworkConfiguration(
            endpoint = if (buildConfigProvider.isDebug) {
                "tracking.staginghemnet.se"
            } else {
                trackingDomain
            },
        )

        // Foreground and background session timeouts of 60 and 30 seconds.
        val sessionConfiguration = SessionConfiguration(
            TimeMeasure(60, TimeUnit.SECONDS),
            TimeMeasure(30, TimeUnit.SECONDS),
        )

        // Automatic exception, install and screen-view tracking are off, so screen views reach
        // Snowplow only as explicitly tracked ScreenView events.
        val trackerConfiguration = TrackerConfiguration("torlenor-android")
            .sessionContext(false)
            .exceptionAutotracking(false)
            .installAutotracking(false)
            .screenViewAutotracking(false)
            .devicePlatform(DevicePlatform.Mobile) // Setting as mobile
            .base64Encoding(false) // Optional encoding to base64
            .logLevel(
                if (buildConfigProvider.isDebug) {
                    LogLevel.DEBUG
                } else {
                    LogLevel.OFF
                },
            )

        return Snowplow.createTracker(
            context = application,
            namespace = "TorlenorAndroid", // A user-defined namespace to differentiate trackers.
            remoteConfig,
            trackerConfiguration,
            sessionConfiguration,
        )
    }

    companion object
}
