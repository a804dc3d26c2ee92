/*
 * Maps a query topic to Topic by copying id, name and subscribed.
 */
package unnamed

fun SubscriptionPreferencesQuery.QueryTopic.map(): Topic {
    return Topic(
        id = id,
        name = name,
        subscribed = subscribed,
    )
}
