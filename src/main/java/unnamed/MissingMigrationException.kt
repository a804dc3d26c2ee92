package unnamed

/**
 * Thrown when no migration routine exists between two versions.
 */
class MissingMigrationException(oldVersion: Int, targetVersion: Int) : Exception() {
    /**
     * For oldVersion 3 and targetVersion 5, the message ends "from 3 to 5".
     */
    override val message = "Failed to find a Migration routine from $oldVersion to $targetVersion"
}
