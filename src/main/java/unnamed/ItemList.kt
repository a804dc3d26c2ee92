/*
 * An ArrayList of ListItem created with initial capacity length that starts empty and is also an
 * ItemCollection.
 */
package unnamed

class ItemList(
    length: Int,
) : ArrayList<ListItem>(length),
    ItemCollection
