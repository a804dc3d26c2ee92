package unnamed

/** The map bounding box of a search filter under the name its callers import. */
typealias BoundingBox2 = se.torlenor.android.domain.dtos.BoundingBoxInput
