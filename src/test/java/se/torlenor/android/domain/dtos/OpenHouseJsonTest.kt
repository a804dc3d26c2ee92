package se.torlenor.android.domain.dtos

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

// Moshi reads an open house through its generated-style adapter, as a listing's showings are read
class OpenHouseJsonTest {
    @Test
    fun anOpenHouseWithoutEndTimeOrDescriptionParses() {
        val openHouse = Moshi.Builder().build().adapter(OpenHouse::class.java)
            .fromJson("""{"id":"oh1","start":1766131200.0,"end":null}""")
        assertEquals(OpenHouse(id = "oh1", start = 1766131200.0), openHouse)
    }
}
