/*
 * Hands out one shared SecureRandom, created when the object is first accessed.
 */
package unnamed

import java.security.SecureRandom

object SecureRandomProvider {
    private val RANDOM = SecureRandom()

    val random: SecureRandom get() = RANDOM
}
