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
    int end = SafeParcelReader.v(source);
    int versionCode = 0;
    String label = null;
    int number = 0;

    while (source.dataPosition() < end) {
      int position = source.readInt();
      switch ((char) position) {
        case '\u0001':
          versionCode = SafeParcelReader.q(source, position);
          break;
        case '\u0002':
          label = SafeParcelReader.h(source, position);
          break;
        case '\u0003':
          number = SafeParcelReader.q(source, position);
          break;
        default:
          SafeParcelReader.u(source, position);
      }
    }

    SafeParcelReader.m(source, end);
    return new FavaDiagnosticsEntity(versionCode, label, number);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FavaDiagnosticsEntity[size];
  }
}
