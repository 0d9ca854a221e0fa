package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.myspace.deco.MenuListResponse

// Passes the loaded menu list on to the view model
private class MenuListUpdater(private val model: MySpaceDecoViewModel) : (Pair<MySpaceDecoViewModel.TabMenu, List<MenuListResponse.Menu>>?) -> Unit {
	override fun invoke(it: Pair<MySpaceDecoViewModel.TabMenu, List<MenuListResponse.Menu>>?) {
		// Forwards loading, success and error states alike, unfiltered.
		model.menuListSource.setValue(it)
	}
}
