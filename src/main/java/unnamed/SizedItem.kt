/*
 * Marker interface that extends Item and adds no members of its own.
 */
package unnamed

interface SizedItem : Item
