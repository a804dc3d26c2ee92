package se.torlenor.android.domain.dtos

/** The location DTO (declared in unnamed, whose serial name is this package's) under the name its callers here use. */
typealias Location = unnamed.Location
