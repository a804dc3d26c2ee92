package se.torlenor.android.myhome.data

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Turns the address typed in the My Home form into the coordinates its map shows. */
interface GeoCoderRepository {
    /** The first match for [address], or null when the address gives none. */
    suspend fun geocode(address: String): LatLng?
}

/** Looks the address up with the platform's geocoder; no match, or no geocoder, gives null. */
class AndroidGeoCoderRepository @Inject constructor(
    @ApplicationContext private val context: Context,
) : GeoCoderRepository {
    @Suppress("DEPRECATION")
    override suspend fun geocode(address: String): LatLng? = withContext(Dispatchers.IO) {
        if (address.isBlank() || !Geocoder.isPresent()) return@withContext null
        runCatching { Geocoder(context).getFromLocationName(address, 1) }
            .getOrNull()
            ?.firstOrNull()
            ?.let { LatLng(it.latitude, it.longitude) }
    }
}
