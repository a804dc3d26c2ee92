// Stand-in for the Snowplow Android tracker (v2+ API, com.snowplowanalytics.snowplow), written for this app because the registry serves only the old 1.x tracker. It records events and sends nothing.
package com.snowplowanalytics.snowplow.configuration

/** Marks the settings objects handed to Snowplow.createTracker. */
interface Configuration
