/*
 * Answers whether a class loads by name; any Exception from Class.forName yields false.
 */
package unnamed

class ClassExistenceChecker : ClassChecker {
    override fun isClassAvailable(className: String): Boolean {
        return try {
            Class.forName(className)
            true
        } catch (e: Exception) {
            false
        }
    }
}
