/*
 * Reports the costume list's scroll direction to the view model. Scrolling up (dy < 0) posts
 * HOMEVISIBLE and scrolling down posts HOMEGONE.
 */
package com.skt.jumpvr.fragment

import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel

class CostumeScrollListener(private val fragment: CostumeFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy < 0) {
            // Moves of 2 pixels or less post nothing, so dy = -2 is ignored while dy = -3 posts
            // HOMEVISIBLE.
            if (Math.abs(dy) > 2) { // to prevent erroneous show.
                fragment.viewModel.fragmentEvent.value = AvatarMyRoomViewModel.FragmentEvent.HOMEVISIBLE
            }
        } else if (dy > 0) {
            if (Math.abs(dy) > 2) { // to prevent erroneous hide.
                fragment.viewModel.fragmentEvent.value = AvatarMyRoomViewModel.FragmentEvent.HOMEGONE
            }
        }
    }

}
