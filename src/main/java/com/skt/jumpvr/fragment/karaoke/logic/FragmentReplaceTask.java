/*
 * Removes whatever fragment currently sits in one container of the host's FragmentManager when
 * run. It picks slide animations by container: the left container slides out to the left, the full
 * container slides out to the right, and any other container gets none.
 * ModeLayoutManager.postFragmentReplace posts this task on its handler to clear the opposite
 * container before it attaches a new fragment. Any exception is printed and swallowed.
 */
package com.skt.jumpvr.fragment.karaoke.logic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.skt.jumpvr.R;

public class FragmentReplaceTask implements Runnable{
    public final ModeLayoutManager layoutManager;
    public final int position;

    public FragmentReplaceTask(final ModeLayoutManager layoutManager, final int position){
        this.layoutManager = layoutManager;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            // The container is looked up when the task runs, not when it is posted. If the
            // container is empty by then, nothing is committed.
            Fragment fragment = layoutManager.host.getFragmentManager().findFragmentById(position);
            if(fragment == null)
                return;
            FragmentManager fm = layoutManager.host.getFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
            if(position == R.id.mode_fragment_left){
                transaction.setCustomAnimations(R.animator.slide_right_in,R.animator.slide_out_left);

            }else if(position == R.id.mode_fragment_full ){
                transaction.setCustomAnimations(R.animator.slide_left_in,R.animator.slide_out_right);
            }
            transaction.remove(fragment);
            // commitAllowingStateLoss still lets the removal go through if the host has already
            // saved its state.
            transaction.commitAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
