/*
 * Turns a fetched nickname into (found, nickname); null becomes (false, "").
 */
package com.skt.jumpvr.fragment

internal class NicknameCallback(private val result: (Boolean, String) -> Unit) :
    (String?) -> Unit {
    override fun invoke(nickname: String?) {
        result(nickname != null, nickname ?: "")
    }
}
