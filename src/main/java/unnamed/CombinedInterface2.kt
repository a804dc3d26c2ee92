/*
 * Merges HasName and FancyNameHolder into one type that adds no members.
 */
package unnamed

interface CombinedInterface : HasName, FancyNameHolder
