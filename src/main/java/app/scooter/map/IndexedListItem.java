/*
 * Pairs a ListItem with an int index; both are final and set once in the constructor.
 */
package app.scooter.map;

import items.ListItem;

public final class IndexedListItem {
    public final int index;
    public final ListItem item;

    public IndexedListItem(ListItem item, int index) {
        this.index = index;
        this.item = item;
    }
}
