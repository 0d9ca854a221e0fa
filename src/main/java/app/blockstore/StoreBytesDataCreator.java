/*
 * Rebuilds a StoreBytesData from a SafeParcel-formatted parcel by reading fields up to the end
 * offset taken from the object header. Field 1 becomes the bytes, field 2 the backup-to-cloud
 * flag, and any other field is skipped; absent fields stay null and false.
 */
package app.blockstore;

import android.os.Parcel;

import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StoreBytesDataCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        boolean shouldUpload = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits as the field id, while the whole
            // header still goes to the readers.
            switch ((char) header) {
                case 1:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 2:
                    shouldUpload = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StoreBytesData.Builder().setBytes(bytes).setShouldBackupToCloud(shouldUpload).build();
    }

    @Override
    public final Object[] newArray(int i) {
        return new StoreBytesData[i];
    }
}
