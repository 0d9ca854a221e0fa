package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skt.jumpvr.util.ValueHolder

/**
 * 서로 구분되는 두 이벤트 통지를 위한 [ViewModel].
 */
class PrimaryEventViewModel : ViewModel() {

	/**
	 * The instance is created and discarded; no field keeps it.
	 */
	init {
		// 참조되지 않는 인스턴스 생성.
		MutableLiveData<Any>()
	}

	/**
	 * 첫 번째 이벤트 통지를 위한 [MutableLiveData].
	 */
	val primaryEvent = MutableLiveData<ValueHolder<Unit>>()

	/**
	 * 두 번째 이벤트 통지를 위한 [MutableLiveData].
	 */
	val secondaryEvent = MutableLiveData<ValueHolder<Unit>>()
}
