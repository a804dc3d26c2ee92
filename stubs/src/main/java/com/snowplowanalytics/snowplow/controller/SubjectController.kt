// Stand-in for the Snowplow Android tracker (v2+ API, com.snowplowanalytics.snowplow), written for this app because the registry serves only the old 1.x tracker. It records events and sends nothing.
package com.snowplowanalytics.snowplow.controller

/** Who the events are about. */
class SubjectController {
    @Volatile
    private var userId: String? = null

    fun getUserId(): String? = userId

    fun setUserId(userId: String?) {
        this.userId = userId
    }
}
