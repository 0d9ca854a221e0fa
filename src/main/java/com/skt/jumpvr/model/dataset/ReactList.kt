package com.skt.jumpvr.model.dataset

import a8.b_2

import java.util.ArrayList

/**
 * Holds the users listed under "reactList".
 */
data class ReactList(
    @b_2("reactList") val reactList: ArrayList<ReactUser>
)
