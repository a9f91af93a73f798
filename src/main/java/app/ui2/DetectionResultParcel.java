/*
 * Holds a detection result that Android can parcel: an id, two strings, a byte array, points, an
 * int of flags and nine detail objects, all set once by the constructor into final fields.
 * writeToParcel writes them under field numbers 1 to 15 in declaration order, and CREATOR is the
 * Parcelable.Creator the platform looks up to rebuild instances.
 */
package app.ui2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ue_2;

public final class DetectionResultParcel extends safeparcel.TextCodec {
    public static final Parcelable.Creator<DetectionResultParcel> CREATOR = new ParcelCreator(15);
    public final int id;
    public final String name;
    public final String label;
    public final byte[] data;
    public final Point[] points;
    public final int flags;
    public final FirstDetail first;
    public final SecondDetail second;
    public final ThirdDetail third;
    public final FourthDetail fourth;
    public final FifthDetail fifth;
    public final SixthDetail sixth;
    public final SeventhDetail seventh;
    public final EighthDetail eighth;
    public final NinthDetail ninth;

    /**
     * Arrays and detail objects are kept by reference, not copied, so later changes the caller
     * makes to data or points show up here and in what gets written.
     */
    public DetectionResultParcel(int id, String name, String label, byte[] data, Point[] points,
                                 int flags, FirstDetail first, SecondDetail second, ThirdDetail third, FourthDetail fourth,
                                 FifthDetail fifth, SixthDetail sixth, SeventhDetail seventh, EighthDetail eighth, NinthDetail ninth) {
        super();
        this.id = id;
        this.name = name;
        this.label = label;
        this.data = data;
        this.points = points;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * The flags parameter shadows the flags field. The parameter goes to the points and detail
     * writes, while this.flags is the value stored as field 6. The int returned by the first call
     * is passed to the last one, so any new field belongs between them with a fresh number.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ue_2.l(parcel, 20293);
        ue_2.n(parcel, 1, 4);
        parcel.writeInt(this.id);
        ue_2.g(parcel, 2, this.name);
        ue_2.g(parcel, 3, this.label);
        ue_2.b(parcel, 4, this.data);
        ue_2.j(parcel, 5, this.points, flags);
        ue_2.n(parcel, 6, 4);
        parcel.writeInt(this.flags);
        ue_2.f(parcel, 7, this.first, flags);
        ue_2.f(parcel, 8, this.second, flags);
        ue_2.f(parcel, 9, this.third, flags);
        ue_2.f(parcel, 10, this.fourth, flags);
        ue_2.f(parcel, 11, this.fifth, flags);
        ue_2.f(parcel, 12, this.sixth, flags);
        ue_2.f(parcel, 13, this.seventh, flags);
        ue_2.f(parcel, 14, this.eighth, flags);
        ue_2.f(parcel, 15, this.ninth, flags);
        ue_2.m(parcel, headerStart);
    }
}
