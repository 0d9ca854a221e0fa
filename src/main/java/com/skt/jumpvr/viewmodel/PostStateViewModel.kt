package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skt.jumpvr.util.ValueHolder

/**
 * 이벤트 및 상태 통지를 위한 [ViewModel].
 */
class PostStateViewModel : ViewModel() {

	/**
	 * 페이지 이벤트 통지를 위한 [MutableLiveData].
	 */
	val pageEvent = MutableLiveData<ValueHolder<Unit>>()

	/**
	 * 새로고침 이벤트 통지를 위한 [MutableLiveData].
	 */
	val refreshEvent = MutableLiveData<ValueHolder<Unit>>()

	/**
	 * 종료 이벤트 통지를 위한 [MutableLiveData].
	 */
	val finishEvent = MutableLiveData<ValueHolder<Unit>>()

	/**
	 * 로딩 상태 제어를 위한 [MutableLiveData].
	 */
	var loading = MutableLiveData(false)

	/**
	 * 새로고침 상태 제어를 위한 [MutableLiveData].
	 */
	var refreshing = MutableLiveData(false)

	/**
	 * 오류 이벤트 통지를 위한 [MutableLiveData].
	 */
	val errorEvent: MutableLiveData<ValueHolder<Unit>> = MutableLiveData()
}
