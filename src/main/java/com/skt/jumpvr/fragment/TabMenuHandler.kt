/*
 * Forwards each tab menu selection from the deco view model to the owner's home view model.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel
import com.skt.jumpvr.viewmodel.MySpaceViewModel

class TabMenuHandler(val owner: ScreenModeDecorateFragment): (MySpaceDecoViewModel.TabMenu) -> Unit {

    override fun invoke(it: MySpaceDecoViewModel.TabMenu) {
        owner.ifHomeViewModel.tabMenu.postValue(it)
    }

}
