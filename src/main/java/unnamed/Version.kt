/*
 * Three-part version whose components must each be 0..255. The components are packed into one Int
 * code, which drives ordering, equality and hashing. Example: 1.2.3 encodes as 65536 + 512 + 3 =
 * 66051, and Version(1, 2) equals Version(1, 2, 0).
 */
package unnamed

class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {

	constructor(major: Int, minor: Int) : this(major, minor, 0)

	/** A version code representing `this` release. */
	internal val code: Int = encode(major, minor, patch)

	override fun compareTo(other: Version): Int =
		this.code - other.code

	override fun equals(other: Any?): Boolean =
		this === other || other is Version && this.code == other.code

	override fun hashCode(): Int =
		code

	override fun toString(): String =
		"$major.$minor.$patch"

	private fun encode(major: Int, minor: Int, patch: Int): Int {
		// A component outside 0..255, such as 256 in 256.0.0, throws IllegalArgumentException.
		require(major in 0..255 && minor in 0..255 && patch in 0..255) { "Version components are out of range: $major.$minor.$patch" }

		return (major shl 16) + (minor shl 8) + patch
	}

	companion object {

		val defaultVersion: Version = AppVersions.currentVersion()
	}
}
