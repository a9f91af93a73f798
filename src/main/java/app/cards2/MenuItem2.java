/*
 * Immutable menu entry of three ints compared by value: two instances with equal id, icon and
 * title are equal and hash alike.
 */
package app.cards2;

public final class MenuItem2 {
    public final int id;
    public final int icon;
    public final int title;

    public MenuItem2(int id, int icon, int title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MenuItem2) {
                MenuItem2 other = (MenuItem2) o;
                if (id == other.id && icon == other.icon && title == other.title) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For id 1, icon 2 and title 3, the hash is (1*31+2)*31+3 = 1026.
        return (id * 31 + icon) * 31 + title;
    }

    @Override
    public final String toString() {
        // The printed text starts with MenuItem( and lists id, icon and title in that order.
        return androidx.activity.b_2.I(new StringBuilder("MenuItem(id=").append(id).append(", icon=").append(icon)
                .append(", title="), title, ')');
    }
}
