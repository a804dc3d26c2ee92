package se.torlenor.android.core.models

import android.app.Application
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The area drawn on the property map is simplified for the zoom before it is searched
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapPolygonTest {

    // a point on a straight edge goes; every corner stays, the one before the last point too
    @Test
    fun simplifyKeepsEveryCornerAndDropsAPointOnAnEdge() {
        val corners = listOf(LatLng(59.00, 18.00), LatLng(59.00, 18.02), LatLng(59.02, 18.02), LatLng(59.02, 18.00), LatLng(59.01, 18.00))
        val polygon = MapPolygon()
        (listOf(corners[0], LatLng(59.00, 18.01)) + corners.drop(1)).forEach(polygon::addPoint)
        polygon.simplify(10f)
        assertEquals(corners, polygon.points)
    }
}
