package com.usercentrics.sdk.core.application

import com.usercentrics.sdk.core.json.JsonParser

/**
 * Handed to lazy, so one parser is shared container-wide.
 */
internal object JsonParserProvider : () -> JsonParser {
    /**
     * Creates an instance of JsonParser.
     */
    override fun invoke() = JsonParser()
}
