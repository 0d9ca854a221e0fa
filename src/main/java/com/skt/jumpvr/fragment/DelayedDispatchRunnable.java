/*
 * Runs as a deferred task that scrolls a list to the stored position, and switchingField decides
 * how target is read. With 0, target is a CostumeFragment and its submenu list scrolls. With 1,
 * target is a MyFragment and its menu list scrolls. Any other value treats target as a
 * LinearLayoutManager and places the position at offset 0.
 */
package com.skt.jumpvr.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

// switchingField 값에 따라 대상 위치로 이동하는 작업을 고른다.
public final class DelayedDispatchRunnable implements Runnable {

    public final Object target;

    public final int position;

    public final int switchingField;

    public DelayedDispatchRunnable(Object target, int position, int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
        this.position = position;
    }

    @Override
    public void run() {
        switch (switchingField) {
            case 0:
                CostumeFragment costumeFragment = (CostumeFragment) target;
                costumeFragment.scrollToPosition(position, costumeFragment.binding.rvSubmenuList);
                return;
            case 1:
                MyFragment myFragment = (MyFragment) target;
                myFragment.scrollToPosition(position, myFragment.binding.rvMenuList);
                return;
            default:
                // A target that does not match switchingField throws ClassCastException when the
                // task runs, not when it is built.
                LinearLayoutManager manager = (LinearLayoutManager) target;
                manager.scrollToPositionWithOffset(position, 0);
        }
    }
}
