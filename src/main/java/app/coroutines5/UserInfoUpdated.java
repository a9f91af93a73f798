/*
 * Marker value with a shared instance; any two UserInfoUpdated objects are equal, so the fixed
 * hashCode keeps equals and hashCode consistent.
 */
package app.coroutines5;

public final class UserInfoUpdated {
    public static final UserInfoUpdated instance = new UserInfoUpdated();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof UserInfoUpdated) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1273299638;
    }

    @Override
    public final String toString() {
        return "UserInfoUpdated";
    }
}
