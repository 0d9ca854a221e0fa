/*
 * Blocks every action mode: onCreateActionMode returns false, which aborts the mode before it
 * starts, so no action menu appears.
 */
package com.skt.jumpvr.custom

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * ActionMode 콜백 막기용(ActionMode 제한)
 */
class EmptyActionModeCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
    override fun onDestroyActionMode(mode: ActionMode) {}
}
