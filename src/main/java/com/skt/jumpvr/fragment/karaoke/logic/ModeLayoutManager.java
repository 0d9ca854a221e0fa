/*
 * Keeps one lazily created instance of each karaoke panel and moves these panels in and out of
 * three containers of the host's FragmentManager: left, full and propa. prepareLayoutFragment
 * creates the panel for a LAYOUT if needed and attaches it. showLayout removes that panel, and for
 * the two settings sub-panels it puts SETTING back into the left container. Every transaction is
 * posted on one Handler: work for the propa container or the recording panel runs at a delay of 0,
 * and all other work runs at 100 ms. Attaching to left or full first queues removal of whatever
 * sits in the other of those two containers.
 */
package com.skt.jumpvr.fragment.karaoke.logic;

import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.karaoke.KaraokeRecordingFragment;
import com.skt.jumpvr.fragment.karaoke.KaraokeRemoteControlFragment;
import com.skt.jumpvr.fragment.karaoke.KaraokeSelectSongFragment;
import com.skt.jumpvr.fragment.karaoke.KaraokeSettingFragment;
import com.skt.jumpvr.fragment.karaoke.KaraokeSettingMicFragment;
import com.skt.jumpvr.fragment.karaoke.KaraokeSettingReservePermissionFragment;
import com.skt.jumpvr.fragment.karaoke.KaraokeSoundEffectListFragment;
import com.skt.jumpvr.fragment.karaoke.KaraokeVisualEffectListFragment;

public class ModeLayoutManager {

    public LayoutHost host;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this manager, so
     * every posted transaction runs on that thread.
     */
    public Handler handler = new Handler();

    //fragment
    public KaraokeSelectSongFragment selectSongFragment;
    /**
     * These panel fields, starting with selectSongFragment above, stay null until
     * prepareLayoutFragment first creates them. The same instance is then reused for every later
     * attach and removal.
     */
    public KaraokeSettingFragment settingFragment;
    public KaraokeRemoteControlFragment remoteControlFragment;
    public KaraokeVisualEffectListFragment visualEffectFragment;
    public KaraokeSettingMicFragment micSettingFragment;
    public KaraokeSoundEffectListFragment soundEffectFragment;
    public KaraokeRecordingFragment recordingFragment;
    public KaraokeSettingReservePermissionFragment reservePermissionFragment;

    /**
     * The FragmentManager is fetched from the host again inside each posted task rather than
     * cached, so it reflects the host at run time.
     */
    public interface LayoutHost{


        FragmentManager getFragmentManager();

        void notifyLayoutChanged();
    }
    public ModeLayoutManager(LayoutHost host) {
        this.host = host;
    }

    /**
     * Posts removal of the panel for the given layout; a panel that was never prepared is null and
     * skipped. For SETTING_MIC the removal is posted at 100 ms, and then the SETTING attach posts
     * its clear of the full container and its replace at 100 ms as well. Same-delay posts run in
     * posting order, so the sequence is: remove mic, clear full, then show SETTING in left.
     */
    public void showLayout(LAYOUT layout){

        switch (layout){
            case SELECT_SONG:{
                removeFragment(selectSongFragment);
                break;
            }
            case SETTING:{
                removeFragment(settingFragment);
                break;
            }
            case CONTROLLER:{
                removeFragment(remoteControlFragment);
                break;
            }
            case VISUAL_EFFECT:{
                removeFragment(visualEffectFragment);
                break;
            }
            case SETTING_MIC:{
                removeFragment(micSettingFragment);
                prepareLayoutFragment(LAYOUT.SETTING);
                break;
            }
            case SOUND_EFFECT:{
                removeFragment(soundEffectFragment);
                break;
            }

            case RECORDING:{
                removeFragment(recordingFragment);
                // The recording removal has only been posted, not run, when the host is notified
                // here.
                host.notifyLayoutChanged();
                break;
            }
            case SETTING_RESERVE_PERMISSION:{
                removeFragment(reservePermissionFragment);
                prepareLayoutFragment(LAYOUT.SETTING);
                break;
            }
        }

    }
    /**
     * Creates the panel on first use, then attaches it. SELECT_SONG, CONTROLLER, VISUAL_EFFECT and
     * SOUND_EFFECT go to the full container. The three settings layouts go to left, and RECORDING
     * goes to propa.
     */
    public void prepareLayoutFragment(LAYOUT layout){

        switch (layout){
            case SELECT_SONG:{
                if(selectSongFragment == null)
                    selectSongFragment = new KaraokeSelectSongFragment();
                attachFragmentOnLayout(selectSongFragment, R.id.mode_fragment_full);
                break;
            }
            case SETTING:{
                if(settingFragment == null)
                    settingFragment = new KaraokeSettingFragment();
                attachFragmentOnLayout(settingFragment, R.id.mode_fragment_left);
                break;
            }
            case CONTROLLER:{
                if(remoteControlFragment == null)
                    remoteControlFragment = new KaraokeRemoteControlFragment();

                attachFragmentOnLayout(remoteControlFragment, R.id.mode_fragment_full);
                break;
            }
            case VISUAL_EFFECT:{
                if(visualEffectFragment == null)
                    visualEffectFragment = new KaraokeVisualEffectListFragment();
                attachFragmentOnLayout(visualEffectFragment, R.id.mode_fragment_full);
                break;
            }
            case SETTING_MIC:{
                if(micSettingFragment == null)
                    micSettingFragment = new KaraokeSettingMicFragment();
                attachFragmentOnLayout(micSettingFragment, R.id.mode_fragment_left);
                break;
            }

            case SOUND_EFFECT:{
                if(soundEffectFragment == null)
                    soundEffectFragment = new KaraokeSoundEffectListFragment();
                attachFragmentOnLayout(soundEffectFragment,  R.id.mode_fragment_full);
                break;
            }

            case RECORDING:{
                if(recordingFragment == null)
                    recordingFragment = new KaraokeRecordingFragment();
                // propa is neither left nor full, so attaching here clears no other container,
                // uses no custom animation and runs with no delay.
                attachFragmentOnLayout(recordingFragment, R.id.mode_fragment_propa);
                break;
            }
            case SETTING_RESERVE_PERMISSION:{
                if(reservePermissionFragment == null)
                    reservePermissionFragment = new KaraokeSettingReservePermissionFragment();
                attachFragmentOnLayout(reservePermissionFragment,  R.id.mode_fragment_left);
                break;
            }
        }

    }


    /**
     * Two posts are made with the same delay: the clear of the opposite container, then the
     * replace. The clear therefore runs first, so left and full never both keep a panel after an
     * attach.
     */
    public final void attachFragmentOnLayout(Fragment fragment, int position){

        LogUtil.logDebug("[ModeLayoutManager]", "[attachFragmentOnLayout] pos : "+position +", fragment : "+ fragment);
        // remove the fragment shown in the opposite container
        if (position == R.id.mode_fragment_left) {
            postFragmentReplace(ModeLayoutManager.this, R.id.mode_fragment_full);

        } else if (position == R.id.mode_fragment_full) {
            postFragmentReplace(ModeLayoutManager.this, R.id.mode_fragment_left);
        }
        // The delay is 0 for the propa container and 100 ms otherwise, matching the delay used by
        // postFragmentReplace for the opposite clear.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {

                    // This is checked when the task runs, because the host's manager may have been
                    // destroyed during the delay.
                    if (host.getFragmentManager().isDestroyed()) {
                        Log.e("[ModeLayoutManager]", "[attachFragmentOnLayout] cannot attach fragment. manager is destroyed");
                        return;
                    }

                    FragmentManager fm = host.getFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();

                    if (position == R.id.mode_fragment_left) {

                        transaction.setCustomAnimations(
                                R.animator.slide_right_in, R.animator.slide_out_left);
                    } else if (position == R.id.mode_fragment_full) {

                        transaction.setCustomAnimations(

                                R.animator.slide_left_in, R.animator.slide_out_right);

                    }
                    // replace drops any fragment already in this container, so the panel sent to
                    // the propa container displaces whatever was there without a separate removal.
                    transaction.replace(position, fragment, null);
                    // This attach uses the same commit call as the remove path.
                    transaction.commitAllowingStateLoss();

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }, position == R.id.mode_fragment_propa ? 0 : 100);

    }


    /**
     * The animation is chosen when the task runs, by where the fragment sits at that moment. If it
     * sits in neither left nor full, for example in propa, it is removed with no custom animation.
     * The recording panel is removed at a delay of 0, all others at 100 ms.
     */
    public final void removeFragment(Fragment fragment){
        if (fragment == null)
            return;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    androidx.fragment.app.FragmentTransaction transaction = host.getFragmentManager().beginTransaction();
                    if (host.getFragmentManager().findFragmentById(R.id.mode_fragment_left) == fragment) {
                        transaction.setCustomAnimations(

                                R.animator.slide_right_in, R.animator.slide_out_left);
                    }
                    if (host.getFragmentManager().findFragmentById(R.id.mode_fragment_full) == fragment) {

                        transaction.setCustomAnimations(
                                R.animator.slide_left_in, R.animator.slide_out_right);
                    }
                    transaction.remove(fragment);
                    transaction.commitAllowingStateLoss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, fragment == recordingFragment ? 0 : 100);
    }

    /**
     * The posted task only removes what sits at pos; a new fragment is added by a separate post
     * from attachFragmentOnLayout.
     */
    public static void  postFragmentReplace(ModeLayoutManager layoutManager, int pos){

        layoutManager.handler.postDelayed(new FragmentReplaceTask(layoutManager, pos),
                pos == R.id.mode_fragment_propa ? 0 : 100);
    }

    /**
     * Each constant carries a code from 1 to 8, returned by getValue. The switches above dispatch
     * on the constants themselves, not on these codes.
     */
    public enum LAYOUT{

        SETTING(1),
        SETTING_MIC(2),
        SETTING_RESERVE_PERMISSION(3),
        CONTROLLER(4),
        RECORDING(5),
        VISUAL_EFFECT(6),
        SOUND_EFFECT(7),
        SELECT_SONG(8);
        private int layout;

        LAYOUT(int lay) {
            this.layout = lay;
        }

        public int getValue() {
            return layout;
        }
    }
}
