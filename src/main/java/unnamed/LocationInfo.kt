package unnamed

/** The listing-card location type under the name its older callers import; it lives beside Card. */
typealias LocationInfo = se.torlenor.android.domain.dtos.LocationInfo
