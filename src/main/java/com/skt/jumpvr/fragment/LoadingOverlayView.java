/*
 * A FrameLayout tied to an AppCompatActivity that inflates the loading layout when constructed and
 * passes loading type and progress requests on to the LoadingFragment held in loadingState. When
 * loadingState is null, the type falls back to DEFAULT and progress updates are ignored. The
 * fragment lifecycle callback unregisters itself on the first view-created or view-destroyed event
 * it receives.
 */
package com.skt.jumpvr.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.skt.jumpvr.R;
import com.skt.jumpvr.constant.CommonConstant;

import java.util.ArrayList;
import java.util.List;

public class LoadingOverlayView extends FrameLayout implements View.OnClickListener {
    public static final String TAG = LoadingOverlayView.class.getSimpleName();
    public final AppCompatActivity activity;
    public LoadingFragment loadingState;

    public View loadingView;

    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Both overrides remove this callback from the FragmentManager that reported the event, so
     * once registered it reacts to at most one view event.
     */
    public FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (fragmentCallbacks != null)
                fm.unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
            if (fragmentCallbacks != null)
                fm.unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
        }

    };

    public LoadingOverlayView(@NonNull AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the inflated view is not attached to this FrameLayout here, and layout
        // params from the XML root element are not applied.
        loadingView = layoutInflater.inflate(R.layout.loading_layout, null);
    }

    public View getActivityContentView() {
        try {
            // The context must be an Activity; the content frame is found through its window's
            // decor view by android.R.id.content.
            return ((Activity) getContext()).getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (ClassCastException ce) {

            throw new ClassCastException("Please provide an Activity context for this FloatingActionButton.");
        }
    }

    @Override
    public void onClick(View v) {
    }


    public CommonConstant.LoadingType getLoadingType() {

        // A missing LoadingFragment is reported as DEFAULT instead of null.
        return null == loadingState ? CommonConstant.LoadingType.DEFAULT : loadingState.getLoadingType();
    }

    public void setLoadingProgress(int value) {
        // The progress value is dropped when there is no fragment or its binding has not been
        // created yet.
        if (loadingState != null && loadingState.getBinding() != null)
            loadingState.getBinding().setProgressValue(value);
    }

    public  AvatarMyRoomFragment getMyRoomFragment() {
        return null;
    }

    public MeetupRoomFragment getMeetupRoomFragment() {
        return null;
    }

}
