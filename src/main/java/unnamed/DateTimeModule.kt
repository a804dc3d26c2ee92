package unnamed

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone

/**
 * The system clock and the device's time zone, for classes that take them in their constructor
 * (MyHomeNewUpdateViewModel, ExploreHubModule); the same values DataStoreModule hands UserDao.
 * MainActivity takes the stdlib's clock (kotlin.time) instead.
 */
@Module
@InstallIn(SingletonComponent::class)
class DateTimeModule {

    @Provides
    fun provideClock(): Clock = Clock.System

    @Provides
    fun provideStdlibClock(): kotlin.time.Clock = kotlin.time.Clock.System

    @Provides
    fun provideTimeZone(): TimeZone = TimeZone.currentSystemDefault()
}
