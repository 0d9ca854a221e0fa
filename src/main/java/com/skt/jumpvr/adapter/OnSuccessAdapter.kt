/*
 * Passes a Play services task's success result, unchanged, to the given Kotlin function.
 */
package com.skt.jumpvr.adapter

import com.google.android.gms.tasks.OnSuccessListener

/**
 * 성공 결과를 전달받은 함수로 넘긴다.
 */
class OnSuccessAdapter(
    val function: (Any?) -> Unit,
) : OnSuccessListener<Any?> {

    override fun onSuccess(data: Any?) {
        function(data)
    }
}
