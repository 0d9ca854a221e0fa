/*
 * Profile input fields, each mapped to its string key.
 */
package com.skt.jumpvr.viewmodel

//Profile 관련 Key
enum class ProfileInputKey(val key: String) {
    ID("userId"),
    NAME("userNickname"),
    EXPLAIN("explain"),
    ETC("etc");

    companion object
}
