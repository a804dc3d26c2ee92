/*
 * Chooses the comment-aware lexer when json.g().a() is true and the plain one otherwise, passing
 * both the same json.g().
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.StringJsonLexer
import kotlinx.serialization.json.internal.StringJsonLexerWithComments

fun createLexer(
    json: Json,
    source: String
): StringJsonLexer {
    return if (!json.g().a()) {
        StringJsonLexer(source, json.g())
    } else {
        StringJsonLexerWithComments(source, json.g())
    }
}
