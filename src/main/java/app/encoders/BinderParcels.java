/*
 * Writes an IInterface into a Parcel as a strong binder, or writes a null binder when the
 * interface itself is null.
 */
package app.encoders;

import android.os.Parcel;

import android.os.IInterface;

public abstract class BinderParcels {
    static {
        BinderParcels.class.getClassLoader();
    }

    public static void writeBinder(Parcel dest, IInterface binder) {
        if (binder == null) {
            dest.writeStrongBinder(null);
        } else {
            dest.writeStrongBinder(binder.asBinder());
        }
    }
}
