/*
 * Decides what the system back action does in the short-form editor; the callback is created
 * enabled. New mode cancels encoding, and posting ignores back. Otherwise the current navigation
 * destination picks the action, and on the rendering screen the view model's view type does. Many
 * paths pop the activity's back stack, while the edit-cut and crop views clean up their own
 * fragments, and unsaved changes show a confirmation dialog first.
 */
package com.skt.jumpvr.activity

import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.ShortFormEditCropFragment
import com.skt.jumpvr.fragment.ShortFormEditFragment
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel.ShortFormViewType
import com.skt.jumpvr.fragment.ShortFormEditCutFragment
import shortformedit.ShortFormEditSession

class ShortFormEditBackCallback(private val activity: ShortFormEditActivity) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed()
    {
        LogUtil.logDebug("ShortFormEditActivity", "onKeyBackPressed()")

        // New mode is checked before posting. In that mode back only cancels encoding and never
        // navigates.
        if (activity.isNewMode)
        {
            activity.viewModel.cancelEncoding2()
            return
        } else if (activity.isPosting)
        {
            return
        }

        val navController = activity.binding.fragmentContainer.findNavController()
        // The !! throws if the navigation controller has no current destination.
        when (navController.currentDestination!!.id)
        {
            R.id.ShortFormEditLoadingFragment ->
            {
                activity.popBackStack()
            }
            R.id.ShortFormRenderingFragment ->
            {
                when (activity.viewModel.viewType.value)
                {
                    ShortFormViewType.EDIT->
                    {
                        // In EDIT the view type is set to EDIT again, and the shared edit
                        // session's listener handles the back step.
                        activity.viewModel.setViewType(ShortFormViewType.EDIT)
                        ShortFormEditSession.getInstance().listener.onBack()
                    }

                    ShortFormViewType.EDIT_CUT ->
                    {
                        val fragment = activity.getCurrentFragment() as? ShortFormEditCutFragment
                        // Nothing happens unless the current fragment is a
                        // ShortFormEditCutFragment that is still added.
                        if (fragment?.isAdded == true)
                        {
                            // both comparisons are always evaluated
                            val isModified =
                                (fragment.viewModel.editLayers.value!!.size != fragment.layerList.size) or
                                        (fragment.viewModel.editLayers.value!! != fragment.layerList)
                            // The edit counts as changed when the fragment's layer list differs
                            // from the view model's layers in size or content. Three layers equal
                            // to three layers releases the editor, while a fourth layer shows the
                            // cancel dialog.
                            if (isModified)
                            {
                                fragment.cancelDialog.show()
                            } else
                            {
                                fragment.releaseEditor()
                            }
                        }
                    }

                    ShortFormViewType.CROP ->
                    {

                        if (activity.getCurrentFragment() is ShortFormEditFragment)
                        {
                            val fragment = activity.getCurrentFragment() as ShortFormEditFragment
                            // The !! throws when the fragment has no activity.
                            val fragments = fragment.activity?.supportFragmentManager?.fragments!!

                            // remove every crop fragment before leaving the background removal view
                            for (cropFragment in fragments)
                            {
                                if (cropFragment is ShortFormEditCropFragment)
                                {
                                    fragment.activity?.supportFragmentManager
                                        ?.beginTransaction()!!
                                        .remove(cropFragment)
                                        .commit()
                                }
                            }
                            // Once every crop fragment is removed, the edit fragment pops its own
                            // back stack.
                            fragment.popBackStack()
                        }

                        // The view type returns to EDIT even when the current fragment is not a
                        // ShortFormEditFragment.
                        activity.viewModel.setViewType(ShortFormViewType.EDIT)
                    }

                    else ->
                    {

                        // Other view types ask before leaving when the view model reports unsaved
                        // changes. A false or null answer pops at once.
                        if (activity.viewModel.hasUnsavedChanges() == true)
                        {
                            activity.exitDialog.show()
                        } else
                        {
                            activity.popBackStack()
                        }
                    }
                }
            }

            R.id.LookBookCompleteFragment ->
            {
                // The lookbook completion screen is left through finishWithLink(0) instead of a
                // back-stack pop.
                activity.finishWithLink(0)
            }

            R.id.TemplateFragment ->
            {
                val thumbnail = activity.viewModel.thumbnailData
                if (thumbnail != null)
                {
                    // A stored thumbnail is posted back to selectedThumbnail before popping.
                    // postValue delivers it on the main thread later.
                    activity.viewModel.selectedThumbnail.postValue(thumbnail)
                }
                activity.popBackStack()
            }

            else ->
            {
                activity.popBackStack()
            }
        }
    }
}
