package com.skt.jumpvr.model.dataset

import a8.b_2

import java.util.ArrayList

/**
 * Holds the strings listed under "randomTextList".
 */
data class RandomTextList (
    @b_2("randomTextList") val randomTextList: ArrayList<String>
)
