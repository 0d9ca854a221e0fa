/*
 * Holds the state of a report form: the entered text with a derived "n/500" counter, the selected
 * report option, whether the extra layout for the etc option shows, and an enabled flag.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.skt.jumpvr.R
import com.skt.jumpvr.util.SingleLiveEvent

class ProfileReportViewModel(application: Application) : BaseAndroidViewModel(application) {
	
	val viewEvent = SingleLiveEvent<View?>()
	val textLiveData = MutableLiveData<String?>(null)
	
	/**
	 * Null or empty text gives "0/500"; for example, "abc" gives "3/500".
	 */
	val textCountMessage: LiveData<String> = textLiveData.map { input: String? ->
		if (input.isNullOrEmpty()) {
			return@map "0/500"
		}
		
		"${input.length}/500"
	}
	var maxTextLength=10
	
	val selectedLayoutId = MutableLiveData<Int>(R.id.item_report_selection)
	
	val isShowEctLayout: LiveData<Boolean> = selectedLayoutId.map {
		it != null && it ==  R.id.item_report_etc
	}
	val isEnabled = MutableLiveData(true)
}
