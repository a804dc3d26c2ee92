/*
 * Holds the Apollo object type for the MyHomeFollowedHomeNotificationSettings schema type, built
 * once.
 */
package unnamed

class MyHomeFollowedHomeNotificationSettings {
    companion object {
        val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("MyHomeFollowedHomeNotificationSettings").build()
    }
}
