/*
 * An immutable value holding three int identifiers for an icon, a title and a description.
 * Equality, hashing and the text form all use these three fields.
 */
package app.parking;

public final class InfoModel {
    public final int icon;
    public final int title;
    public final int description;

    public InfoModel(int icon, int title, int description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof InfoModel)) {
            return false;
        }
        InfoModel infoModel = (InfoModel) obj;
        return this.icon == infoModel.icon && this.title == infoModel.title && this.description == infoModel.description;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash; for example, icon 1, title 2 and description 3 give
        // (1*31+2)*31+3 = 1026.
        return (((this.icon * 31) + this.title) * 31) + this.description;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Info(icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        return androidx.activity.b_2.I(sb, this.description, ')');
    }
}
