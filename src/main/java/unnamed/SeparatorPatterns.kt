/*
 * A regex matching one underscore or hyphen, so "a_b-c" splits into three parts.
 */
package unnamed

val SEPARATOR_REGEX = "[_\\-]".toRegex()
