/*
 * Resolves the session sampling rate, restart timeout and enabled flag from two injected
 * SessionSettings2 sources. The local override is checked before the remote one, with fixed
 * defaults as the last fallback. Validation helpers decide which values are usable, and
 * updateSettings refreshes both sources.
 */
package unnamed

import com.google.firebase.sessions.LocalOverrideSettingsProvider
import com.google.firebase.sessions.RemoteSettingsProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Singleton
internal class SessionSettings @Inject constructor(
    @LocalOverrideSettingsProvider private val localOverrideSettings: SessionSettings2,
    @RemoteSettingsProvider private val remoteSettings: SessionSettings2
) {

  companion object {
    private const val DEFAULT_SAMPLING_RATE = 1.0
  }

  /**
   * For example, a local 1.5 fails the 0..1 check and is skipped, so a valid remote 0.2 wins; with
   * neither valid, the result is 1.0.
   */
  fun getSamplingRate(): Double {
    localOverrideSettings.samplingRate?.toDouble()?.let { localSamplingRate ->
      if (isValidSamplingRate(localSamplingRate)) return localSamplingRate
    }

    remoteSettings.samplingRate?.toDouble()?.let { remoteSamplingRate ->
      if (isValidSamplingRate(remoteSamplingRate)) return remoteSamplingRate
    }

    return DEFAULT_SAMPLING_RATE
  }

  /**
   * Zero, negative or infinite timeouts are rejected and fall through to the remote value, then to
   * 30 minutes.
   */
  fun getSessionRestartTimeout(): Duration {
    localOverrideSettings.sessionRestartTimeout?.let { localTimeout ->
      if (isValidRestartTimeout(localTimeout)) return localTimeout
    }

    remoteSettings.sessionRestartTimeout?.let { remoteTimeout ->
      if (isValidRestartTimeout(remoteTimeout)) return remoteTimeout
    }

    return 30.toDuration(DurationUnit.MINUTES)
  }

  fun isSessionEnabled(): Boolean {
    // Any non-null flag is taken as it is, with no validation step.
    localOverrideSettings.sessionEnabled?.let { return it }

    remoteSettings.sessionEnabled?.let { return it }

    return true
  }

  fun isValidSamplingRate(samplingRate: Double): Boolean = samplingRate in 0.0..1.0

  fun isValidRestartTimeout(sessionRestartTimeout: Duration): Boolean =
      sessionRestartTimeout.isPositive() && sessionRestartTimeout.isFinite()

  suspend fun updateSettings() {
    // These run in sequence, so if the local update throws, the remote update is never attempted.
    localOverrideSettings.updateSettings()
    remoteSettings.updateSettings()
  }
}
