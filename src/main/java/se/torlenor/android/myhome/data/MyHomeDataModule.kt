package se.torlenor.android.myhome.data

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Calendar

/** The register/update form's data: its repository, the geocoder and the calendar it dates years by. */
@Module
@InstallIn(SingletonComponent::class)
interface MyHomeDataModule {
    @Binds
    fun bindMyHomeRepository(repository: FollowedHomeMyHomeRepository): MyHomeRepository

    @Binds
    fun bindGeoCoderRepository(repository: AndroidGeoCoderRepository): GeoCoderRepository

    companion object {
        @Provides
        fun provideCalendar(): Calendar = Calendar.getInstance()
    }
}
