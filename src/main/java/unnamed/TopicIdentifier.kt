/*
 * Value type for a topic: taxonomy version, model version and an integer ID. Equality and hashing
 * use all three.
 */
package unnamed

data class TopicIdentifier(
        val taxonomyVersion: Long,
        val modelVersion: Long,
        val topicId: Int
) {
    /**
     * Replaces the generated data-class text, and prints topicId under the label TopicCode.
     */
    override fun toString(): String {
        return "Topic { " + "TaxonomyVersion=" + taxonomyVersion + ", " +
                "ModelVersion=" + modelVersion + ", " +
                "TopicCode=" + topicId + " }"
    }
}
