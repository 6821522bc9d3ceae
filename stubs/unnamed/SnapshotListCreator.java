// Stand-in for the Parcelable.Creator of Compose's ParcelableSnapshotStateList: reads back the size and the elements in
// order, as writeToParcel wrote them.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotListCreator implements Parcelable.Creator<ParcelableSnapshotList> {
    @Override
    public ParcelableSnapshotList createFromParcel(Parcel in) {
        ParcelableSnapshotList list = new ParcelableSnapshotList();
        // Always this class's loader; Compose's creator also takes the caller's loader.
        ClassLoader loader = SnapshotListCreator.class.getClassLoader();
        for (int size = in.readInt(), i = 0; i < size; i++) {
            list.add(in.readValue(loader));
        }
        return list;
    }

    @Override
    public ParcelableSnapshotList[] newArray(int size) {
        return new ParcelableSnapshotList[size];
    }
}
