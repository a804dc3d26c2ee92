/*
 * Fetches the remote tracking settings and turns them into a shared TrackingState, creating the
 * Snowplow tracker when tracking is on. The state lives in a BehaviorSubject that getTracker
 * watches. The caller that finds NotInitialized starts the fetch, which marks the state
 * Initializing, and other callers wait on the subject. Initialized and Disabled are replayed to
 * every later caller without a new request. An error resets the state so that a later call fetches
 * again.
 */
package se.torlenor.android.core.tracking.snowplow

import android.app.Application
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.tracker.DevicePlatform
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.tracking.snowplow.network.TrackerSettingsService
import se.torlenor.android.core.tracking.snowplow.network.dtos.TrackingSettingsResponse
import se.torlenor.android.domain.dtos.GraphQlQueryWithoutVariables

@Singleton
class SnowplowTrackerInitializer @Inject constructor(
    private val application: Application,
    private val trackerSettingsService: TrackerSettingsService,
    private val graphQlHelper: GraphQlHelper
) {

    private val trackingStateSubject = BehaviorSubject.createDefault<TrackingState>(TrackingState.NotInitialized)

    @Synchronized
    fun getTracker(): Single<TrackingState> = trackingStateSubject
        .concatMap {
            // The lock makes the state check and fetchTrackingSettings' synchronous switch to
            // Initializing one step. Without it, two concurrent callers could both see
            // NotInitialized and both fetch.
            synchronized(this) {
                // In any other state the caller waits on the subject. takeUntil completes that
                // wait when the state resets to NotInitialized, so the caller's concatMap moves on
                // to the next queued state instead of hanging.
                when (trackingStateSubject.value) {
                    is TrackingState.NotInitialized -> fetchTrackingSettings()
                    else -> trackingStateSubject.takeUntil { state -> state is TrackingState.NotInitialized }
                }
            }
        }
            //Only proceed if state is Initialized or Disabled
        .filter {
            // With firstOrError, the Single ends on the first Initialized or Disabled, so a cached
            // Initialized returns at once.
            when (it) {
                is TrackingState.Initialized -> true
                is TrackingState.Disabled -> true
                else -> false
            }
        }
        .firstOrError()

    private fun fetchTrackingSettings(): Observable<TrackingState> {
        trackingStateSubject.onNext(TrackingState.Initializing)

        return trackerSettingsService
            .getTrackingSettings(GraphQlQueryWithoutVariables(graphQlHelper.getTrackerSettings))
            .map {
                // A response of another type throws ClassCastException, which is handled by
                // doOnError below.
                val settings = it.data as TrackingSettingsResponse
                settings.applicationSettings
            }
            .map {
                // Tracking is on only if it is enabled and a domain is given. trackingEnabled true
                // with a null domain still yields Disabled.
                val trackingState = if (!it.trackingEnabled || it.trackingDomain == null) {
                    TrackingState.Disabled
                } else {
                    TrackingState.Initialized(createTrackerController(it.trackingDomain))
                }

                // Publishing here lets callers waiting on the subject finish together with the
                // caller that started the fetch.
                trackingStateSubject.onNext(trackingState)

                trackingState
            }
            .doOnError {
                // Resetting to NotInitialized lets a later getTracker call fetch again. The error
                // reaches the caller, so it neither waits forever nor takes tracking as disabled.
                trackingStateSubject.onNext(TrackingState.NotInitialized)
            }
            .toObservable()
    }

    private fun createTrackerController(trackingDomain: String): TrackerController {
        val networkConfig = NetworkConfiguration(trackingDomain)
        // Session, install, exception and screen-view autotracking are all off, so only events
        // passed to track are sent.
        val trackerConfig = TrackerConfiguration("torlenor-android")
            .logLevel(LogLevel.OFF)
            .base64encoding(false)
            .devicePlatform(DevicePlatform.Mobile)
            .sessionContext(false)
            .installAutotracking(false)
            .exceptionAutotracking(false)
            .screenViewAutotracking(false)
        // The foreground session timeout is 60 seconds and the background timeout is 30 seconds.
        val sessionConfig = SessionConfiguration(
            TimeMeasure(60L, TimeUnit.SECONDS),
            TimeMeasure(30L, TimeUnit.SECONDS)
        )

        return Snowplow.createTracker(application, "TorlenorAndroid", networkConfig, trackerConfig, sessionConfig)
    }

    companion object
}
