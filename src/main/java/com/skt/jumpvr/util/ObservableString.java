/*
 * An ObservableField holding a String that can be passed through a Parcel. writeToParcel stores
 * only the current value, and CREATOR builds a new instance from it, so registered observers are
 * not carried across.
 */
package com.skt.jumpvr.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

public class ObservableString extends ObservableField<String> implements Parcelable
{
    public ObservableString()
    {

    }

    public ObservableString(String value)
    {
        super(value);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // A null value round-trips, because Parcel writes and reads null strings.
        dest.writeString(get());
    }

    public static final long serialVersionUID = 1;
    public static final Parcelable.Creator<ObservableString> CREATOR = new Parcelable.Creator<ObservableString>()
    {
        @Override
        public ObservableString createFromParcel(Parcel source)
        {
            return new ObservableString(source.readString());
        }

        @Override
        public ObservableString[] newArray(int size)
        {
            return new ObservableString[size];
        }
    };
}
