/*
 * Registers MockK answers so a mocked Snowplow tracker hands out the given builder mocks, and each
 * chained builder call returns that same builder. A fluent chain in code under test then ends on a
 * mock that the test can verify. Test classes get this method by implementing the interface.
 */
package se.torlenor.android.common.analytics

import io.mockk.every
import se.torlenor.android.common.analytics.snowplow.ScreenViewBuilder
import se.torlenor.android.common.analytics.snowplow.SnowplowEventBuilder
import se.torlenor.android.common.analytics.snowplow.SnowplowTracker

/**
 * Test helper for mocking analytics.
 * Stubs the Snowplow builders so that chained calls return the builder itself
 * and the tracker hands out the given builders.
 */
interface TrackerTestMockker {
    /**
     * Each non-null argument must be a MockK mock, because every only records calls made on mocks.
     * A null builder leaves that builder and its tracker entry point unstubbed.
     */
    fun mockSnowplowTracker(
        snowplowTracker: SnowplowTracker,
        eventBuilder: SnowplowEventBuilder? = null,
        screenViewBuilder: ScreenViewBuilder? = null,
    ) {
        eventBuilder?.let {
            every { it.category(any()) } returns it
            every { it.action(any()) } returns it
            every { it.label(any()) } returns it
            every { it.property(any()) } returns it
            every { it.section(any()) } returns it
            every { it.page(any()) } returns it
            // any() matches every argument value, so each call returns the builder whatever it is
            // given.
            every { it.attribute(any(), any()) } returns it
            every { it.contexts(any()) } returns it
            every { it.entities(any()) } returns it
            every { snowplowTracker.event() } returns it
        }

        screenViewBuilder?.let {
            every { it.name(any()) } returns it
            every { it.label(any()) } returns it
            every { it.property(any()) } returns it
            every { it.section(any()) } returns it
            every { it.page(any()) } returns it
            every { it.attribute(any(), any()) } returns it
            every { snowplowTracker.screenView() } returns it
            every { it.entities(any()) } returns it
            every { it.contexts(any()) } returns it
        }
    }
}
