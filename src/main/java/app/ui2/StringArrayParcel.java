/*
 * Parcelable holder of a string array and a version int, both public and mutable. writeToParcel
 * writes them, and CREATOR is exposed for rebuilding instances.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ue_2;

public final class StringArrayParcel extends safeparcel.TextCodec {
    public static final Parcelable.Creator<StringArrayParcel> CREATOR = new ParcelCreator(9);
    public String[] values;
    public int version;

    public StringArrayParcel() {
        super();
    }

    /**
     * Only field numbers 2 and 3 are written, version as 2 and values as 3; field 1 is never
     * written.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ue_2.l(parcel, 20293);
        ue_2.n(parcel, 2, 4);
        parcel.writeInt(this.version);
        ue_2.h(parcel, 3, this.values);
        ue_2.m(parcel, headerStart);
    }
}
