package com.skt.jumpvr.viewmodel

import java.util.function.Consumer

class ResultCallbackAdapter internal constructor(private val result: Consumer<Boolean>) :
    ka.o_2 {
    override fun a(data: Any?) {
        // Reports true only for a non-null e_2 whose c flag is set; null data gives false.
        result.accept((data as ka.o_2.e_2?) != null && data.c)
    }
}
