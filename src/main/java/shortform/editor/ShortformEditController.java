/*
 * Drives the filter list shown in a short-form edit bottom sheet. loadFilterList fetches
 * COLORFILTER resources from the media repository and puts a "none" entry first. It then lets
 * ShortformFilterManager mark the selection, builds a ShortformRsrcAdapter and attaches it to
 * recyclerView. collapseSheet is the hook BackKeyListener calls on back release. recyclerView must
 * be assigned before a successful response arrives; if it is null, the attach step throws and the
 * catch block only prints the trace.
 */
package shortform.editor;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.ShortFormEditFragment;
import com.skt.jumpvr.model.dataset.ShortformRsrc;
import com.skt.jumpvr.model.dataset.ShortformRsrcList;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.repository.MediaRepository;

import io.reactivex.disposables.Disposable;

import observer.RequestObserver;

import java.util.ArrayList;

public class ShortformEditController {

    @NonNull public final ShortFormEditFragment fragment;
    @NonNull public final View containerView;

    @NonNull public final BottomSheetBehavior<View> bottomSheet;
    @Nullable public ShortformRsrcAdapter adapter;
    @Nullable public RecyclerView recyclerView;

    public ShortformEditController(@NonNull ShortFormEditFragment dialogFragment,
                            @NonNull View container,
                            @NonNull BottomSheetBehavior bottomSheetBehavior) {
        super();

        fragment = dialogFragment;
        containerView = container;

        bottomSheet = bottomSheetBehavior;
    }

    /**
     * Builds the "none" entry, which starts unselected and takes its label from the fragment's
     * string resources. Its -1 is the value loadFilterList compares against getRsrcNo to see
     * whether this placeholder already heads the list.
     */
    public final ShortformRsrc createNoneRsrc() {
        return new ShortformRsrc(-1, "", "", "COLORFILTER", fragment.getString(R.string.short_form_edit_filter_list_none), false);
    }

    public final void loadFilterList() {
        MediaRepository.getInstance().fetchShortformRsrcList(fragment.getActivity(), "COLORFILTER").subscribe(new RequestObserver() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object resp) {
                RetrofitResponse response = (RetrofitResponse) resp;

                try {
                    // Only status 200 builds the list; any other status is handed to
                    // RetrofitResponse.handleResponse and no adapter is created.
                    if (response.status == 200) {
                        ShortformRsrcList savedShortformRsrcList = (ShortformRsrcList) response.data;
                        ArrayList<ShortformRsrc> shortformRsrcList = savedShortformRsrcList.getShortformRsrcList();

                        if (shortformRsrcList != null) {
                            // The placeholder is added only when the list is empty or does not
                            // already start with -1, so it is never duplicated. For example, [A,
                            // B] becomes [none, A, B], [] becomes [none], and [none, A] stays as
                            // it is.
                            if (shortformRsrcList.size() == 0 || shortformRsrcList.get(0).getRsrcNo() != -1)
                                shortformRsrcList.add(0, createNoneRsrc());
                            // markSelected runs before the adapter exists, so the first bind
                            // already sees the saved filter (or row 0) flagged as selected.
                            shortformRsrcList = ShortformFilterManager.getInstance().markSelected(shortformRsrcList);
                            adapter = new ShortformRsrcAdapter(fragment.getActivity(), shortformRsrcList);
                            recyclerView.setAdapter(adapter);
                        }
                    } else {
                        RetrofitResponse.handleResponse(fragment.getActivity(), response);
                    }
                } catch (Exception e) {
                    // Any exception in this block, such as a failed cast or a null recyclerView,
                    // is printed and swallowed, which leaves the list unshown.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // Transport errors go to RetrofitResponse.handleError instead of onNext.
                RetrofitResponse.handleError(fragment.getActivity(), e);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void collapseSheet() {
        // Collapses rather than hides the sheet.
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

}
