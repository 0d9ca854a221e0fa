package diagnostics.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
  public FavaDiagnosticsEntityCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel source) {
    int end = SafeParcelReader.validateObjectHeader(source);
    int versionCode = 0;
    String label = null;
    int number = 0;

    while (source.dataPosition() < end) {
      int position = source.readInt();
      switch ((char) position) {
        case '\u0001':
          versionCode = SafeParcelReader.readInt(source, position);
          break;
        case '\u0002':
          label = SafeParcelReader.createString(source, position);
          break;
        case '\u0003':
          number = SafeParcelReader.readInt(source, position);
          break;
        default:
          SafeParcelReader.skipUnknownField(source, position);
      }
    }

    SafeParcelReader.ensureAtEnd(source, end);
    return new FavaDiagnosticsEntity(versionCode, label, number);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FavaDiagnosticsEntity[size];
  }
}
