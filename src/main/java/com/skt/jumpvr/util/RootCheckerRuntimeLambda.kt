package com.skt.jumpvr.util

/**
 * 루트 체커 런타임 람다
 */
internal object RootCheckerRuntimeLambda: () -> Runtime {
    /**
     * 런타임 정보 확인
     */
    override fun invoke(): Runtime = Runtime.getRuntime()
}
