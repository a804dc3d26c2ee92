/*
 * An interface that extends ViewportScope without adding any members.
 */
package unnamed

interface ExtendedViewportScope : ViewportScope
