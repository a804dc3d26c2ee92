package unnamed

class TopicTypes {

  /**
   * TOPIC is created once, when the companion initializes, and then shared by every use.
   */
  companion object {
    /**
     * The schema type named "Topic".
     */
    val TOPIC = com.apollographql.apollo.api.ObjectType.Builder("Topic").build()
  }

}
