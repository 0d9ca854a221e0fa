/*
 * Process-wide holder for the short-form editor's colour filter state, reached through the lazily
 * created getInstance singleton. markSelected decides from savedRsrc which resource row starts
 * selected. applySelectedRsrc turns a selected resource into a filter, using a cached .acv file or
 * downloading it into the cache first. applyFilter builds the GlFilter and pushes it to playerView
 * when one is attached. fragment must be set before applySelectedRsrc reaches the cache step,
 * because its context locates the cache directory. reset clears all of this between edits.
 */
package shortform.editor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.skt.jumpvr.filter.player.GPUPlayerView;
import com.skt.jumpvr.fragment.ShortFormEditFragment;
import com.skt.jumpvr.model.dataset.ShortformRsrc;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitService;
import com.skt.jumpvr.shortformeditor.filter.FilterType;

import com.skt.jumpvr.filter.egl.filter.GlFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ShortformFilterManager {
    public static ShortformFilterManager instance;

    public GlFilter filter;
    public GlFilter savedFilter;
    public boolean customFilterEnabled;

    public int selectedIndex;

    // cache
    public ShortformRsrc selectedRsrc, savedRsrc;
    public String rsrcUrl;
    public GPUPlayerView playerView;
    public ShortFormEditFragment fragment;

    public ShortformFilterManager() {
        FilterType filterType = FilterType.DEFAULT;
    }

    public static ShortformFilterManager getInstance() {
        // Creates the instance on the first call and returns that same object on every later call.
        if(instance == null) return instance = new ShortformFilterManager();
        return instance;
    }

    /** Forgets the filter, selection and views of the finished edit (ShortFormEditViewModel). */
    public void reset() {
        filter = null;
        savedFilter = null;
        customFilterEnabled = false;
        selectedIndex = 0;
        selectedRsrc = null;
        savedRsrc = null;
        rsrcUrl = null;
        playerView = null;
        fragment = null;
    }

    public void applySelectedRsrc(ShortformRsrc item) {
        // A null item is ignored. An unselected item clears selectedRsrc and falls back to the
        // default filter.
        if(item == null) return;
        if(!item.getSelected()) {
            selectedRsrc = null;
            ShortformFilterManager.getInstance().applyFilter(null);
            return;
        }

        selectedRsrc = item;
        rsrcUrl = item.getRsrcUrl();
        // An empty URL, or one that does not end in .acv (compared in lower case, so ".ACV" also
        // passes), gets the default filter and no download.
        if(TextUtils.isEmpty(rsrcUrl)) {
            applyFilter(null);
            return;
        }

        if(!rsrcUrl.toLowerCase().endsWith(".acv")) {
            applyFilter(null);
            return;
        }

        Context context = fragment.getContext();
        // The cache file is named after the URL's hashCode, so the same URL always maps to the
        // same file. For example, a URL hashing to 123 is stored as cacheDir/123.
        File cacheFile = new File(context.getCacheDir() + "/" + rsrcUrl.hashCode());
        if(cacheFile.exists()) {
            applyFilter(cacheFile);
        } else {
            Retrofit retrofit = RetrofitClient.getClient(context);
            Call<ResponseBody> call = retrofit.create(RetrofitService.class).downloadFileWithUrl(rsrcUrl);
            // The download is asynchronous, so the filter is applied later, inside the callback.
            // It is applied only for a successful response with a body; a failure or an
            // unsuccessful status leaves the current filter unchanged.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            // Any existing file is removed first, so the new body replaces it
                            // completely.
                            if (cacheFile.exists()) cacheFile.delete();
                            if(response.body() != null) {
                                FileOutputStream fos = new FileOutputStream(cacheFile);
                                try {
                                    fos.write(response.body().bytes());
                                } finally {
                                    fos.close();
                                }
                                applyFilter(cacheFile);
                            }
                        } catch (Exception e) {
                            // A write error deletes the partial file, so a later call does not
                            // mistake it for a cached hit.
                            cacheFile.delete();
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

                }
            });
        }
    }

    /**
     * Looks for the row whose URL equals savedRsrc's URL, flags it and applies it at once. With no
     * savedRsrc, or no matching row, row 0 is flagged and nothing is applied here. The list must
     * be non-empty, because get(0) runs in both fallback cases, and each row's URL must be
     * non-null for equals.
     */
    public ArrayList<ShortformRsrc> markSelected(ArrayList<ShortformRsrc> shortformRsrcList) {
        for(int i = 0; i<shortformRsrcList.size(); i++) {
            // This check sits inside the loop, so a null savedRsrc returns on the first pass.
            if(savedRsrc == null) {
                shortformRsrcList.get(0).setSelected(true);
                return shortformRsrcList;
            }

            if(shortformRsrcList.get(i).getRsrcUrl().equals(savedRsrc.getRsrcUrl())) {
                shortformRsrcList.get(i).setSelected(true);
                applySelectedRsrc(shortformRsrcList.get(i));
                return shortformRsrcList;
            }
        }
        shortformRsrcList.get(0).setSelected(true);
        return shortformRsrcList;
    }

    public void applyFilter(File acvFile) {
        FilterType filterType;
        if(acvFile == null) filterType = FilterType.DEFAULT;
        else filterType = FilterType.NOT_DEFAULT;

        // filter keeps the result; with no playerView attached, the filter is only stored and
        // nothing on screen changes.
        filter = FilterType.getCustomFilter(acvFile);

        if(playerView != null)
            playerView.setGlFilter(FilterType.getCustomFilter(acvFile));
    }
}
