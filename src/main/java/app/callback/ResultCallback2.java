package app.callback;

import androidx.lifecycle.LiveData;

/**
 * Callback that hands back a string together with a value of type LiveData.
 */
public interface ResultCallback2 {
    void onResult(String str, LiveData value);
}
