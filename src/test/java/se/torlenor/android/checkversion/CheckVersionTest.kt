/*
 * Tests CheckVersion.limitPromptFrequency with a real UpdatePromptLimiter built over relaxed mocks
 * of RemoteConfigManager and User. Only two inputs matter: the user's last recommended-prompt time
 * and the configured interval. Each test stubs those two values and passes one Compatibility
 * through. It then checks one of three things: that the same object comes back, the returned
 * status and message, or whether a new prompt time was written to User.
 */
package se.torlenor.android.checkversion

import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import se.torlenor.android.checkversion.network.dtos.Compatibility
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.core.config.User

// A recommended update is shown at most once per remote-config interval; other statuses pass through
class CheckVersionTest {

    /**
     * Relaxed mocks, so any member a test does not stub answers with a default, and calls to the
     * prompt-time setter are recorded for verify.
     */
    private val remoteConfigManager = mockk<RemoteConfigManager>(relaxed = true)
    private val user = mockk<User>(relaxed = true)
    /**
     * Only the fourth argument is a real object; the other collaborators are relaxed mocks.
     */
    private val checkVersion = CheckVersion(
        mockk(relaxed = true),
        mockk(relaxed = true),
        mockk(relaxed = true),
        UpdatePromptLimiter(remoteConfigManager, user),
        mockk(relaxed = true),
    )
    /**
     * The status is stored as the enum constant's name, and the message must survive when the
     * status is replaced.
     */
    private val recommended = Compatibility(Compatibility.VersionStatus.APP_UPDATE_RECOMMENDED.name, "Ny version")

    @Test
    fun recommendedUpdateIsShownAndRecordedOnceTheIntervalHasPassed() {
        // With epoch zero as the last prompt and a 1,000 ms interval, far more than one second has
        // passed, so the prompt is due.
        every { user.lastUpdateRecommendedPromptTime } returns Instant.ofEpochMilli(0)
        every { remoteConfigManager.updatePromptInterval } returns 1_000L

        // assertSame requires the very instance passed in, not an equal copy.
        assertSame(recommended, checkVersion.limitPromptFrequency(recommended))
        verify { user.lastUpdateRecommendedPromptTime = any() }
    }

    @Test
    fun recommendedUpdateWithinTheIntervalBecomesDoNotPrompt() {
        // The last prompt is now and the interval is one hour (3,600,000 ms), so the call falls
        // well inside the interval.
        every { user.lastUpdateRecommendedPromptTime } returns Instant.now()
        every { remoteConfigManager.updatePromptInterval } returns 60 * 60 * 1000L

        val result = checkVersion.limitPromptFrequency(recommended)

        // Only the status changes, and since nothing is shown, no new prompt time may be written.
        assertEquals(Compatibility.VersionStatus.DO_NOT_PROMPT.name, result.status)
        assertEquals("Ny version", result.message)
        verify(exactly = 0) { user.lastUpdateRecommendedPromptTime = any() }
    }

    @Test
    fun requiredUpdatePassesThroughUntouched() {
        // Required updates are expected back unchanged, so nothing is stubbed here.
        val required = Compatibility(Compatibility.VersionStatus.APP_UPDATE_REQUIRED.name, null)

        assertSame(required, checkVersion.limitPromptFrequency(required))
    }
}
