package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.myspace.deco.MenuListResponse

// Passes the loaded menu list on to the view model
private class MenuListUpdater(private val model: MySpaceDecoViewModel) : (ResultState<MenuListResponse>) -> Unit {
	override fun invoke(it: ResultState<MenuListResponse>) {
		// Forwards loading, success and error states alike, unfiltered.
		model.menuListSource.setValue(it)
	}
}
