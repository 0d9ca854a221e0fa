/*
 * Pairs an error message with the ProfileInputKey it belongs to.
 */
package com.skt.jumpvr.viewmodel

data class ProfileDetailErrorMessage(
    val inputValue : ProfileInputKey,
    val message    : String
)
