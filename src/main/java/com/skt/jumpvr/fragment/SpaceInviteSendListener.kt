/*
 * Reacts to a time picked in the invite dialog. It closes the dialog, switches the data source
 * factory's menu state to MY2 and invalidates every data source in its map.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.dialog.SpaceInviteDialog
import com.skt.jumpvr.model.dataset.response.InviteInfo
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.viewmodel.DataSourceInvalidateConsumer

class SpaceInviteSendListener(
    private val dialog: SpaceInviteDialog,
    private val fragment: LandFragment,
    private val info: InviteInfo,
    private val callback: LandListCallback,
    private val position: Int
) : SpaceInviteDialog.InviteTimeListener {
    override fun onInviteTimeSelected(expiry: Long) {
        dialog.dismiss()
        val viewModel = fragment.userViewModel
        viewModel.dataSourceFactory.menuState = MeetUpRoomDataSourceFactory.MenuState.MY2
        viewModel.dataSourceFactory.sourceMap.forEach(DataSourceInvalidateConsumer.INSTANCE)
        // An expiry of 0 stops after the refresh. Any other value rebuilds the invite with that
        // expiry and reopens the dialog through onInviteClick at the same position.
        if(expiry == 0L) {
            return
        }
        val newInfo = InviteInfo(
            info.spaceThumbnailUrl,
            info.inviteDescr,
            info.inviteNickname,
            info.inviteCnt,
            info.isInvitingRandom,
            expiry,
            info.inviteUserList
        )
        callback.onInviteClick(newInfo, position)
    }
}
