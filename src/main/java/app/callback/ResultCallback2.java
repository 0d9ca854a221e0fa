package app.callback;

import androidx.lifecycle.w_2;

/**
 * Callback that hands back a string together with a value of type w_2.
 */
public interface ResultCallback2 {
    void onResult(String str, w_2 value);
}
