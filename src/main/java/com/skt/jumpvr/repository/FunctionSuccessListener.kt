/*
 * Wraps a Kotlin lambda as an OnSuccessListener that passes the task result straight to it.
 */
package com.skt.jumpvr.repository

import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener(private val function: (Any?) -> Unit): OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        function.invoke(result)
    }

}
