/*
 * Looks up the advertising id and stores it in the shared static AdIdProvider.adId. It then hands
 * off to AdIdSaveTask on the main thread, which saves the id and calls the callback. AdIdProvider
 * starts this runnable on a new Thread, so the lookup runs off the main thread.
 */
package app.tid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdIdFetchTask implements Runnable{
    public final AdIdProvider.AdIdCallback callback;
    public final Context context;

    public AdIdFetchTask(Context context, AdIdProvider.AdIdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Any lookup failure leaves adId null, which AdIdSaveTask replaces with the stored id or a
        // random UUID.
        try {
            // This lookup blocks, which is why it runs on the worker thread and not the main
            // thread.
            AdvertisingIdClient.Info task = AdvertisingIdClient.getAdvertisingIdInfo(context);
            AdIdProvider.adId = task.getId();
        } catch (IOException e) {
            AdIdProvider.adId = null;
        } catch (GooglePlayServicesNotAvailableException e) {
            AdIdProvider.adId = null;
        }catch (GooglePlayServicesRepairableException e) {
            AdIdProvider.adId = null;
        } catch (java.lang.NullPointerException e) {
            AdIdProvider.adId = null;
        }

        // Posting to the main looper makes the save and the callback run on the main thread, after
        // adId has been written above.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new AdIdSaveTask(this));
    }

}
