/*
 * Login screen variants, each with a fixed integer code from 0 to 4.
 */
package com.skt.jumpvr.viewmodel

enum class LoginUIType(val value : Int ){
    NORMAL_LOGIN_TYPE(0),
    LAND_LOGIN_TYPE(1),
    ROOM_LOGIN_TYPE(2),
    SIGNUP_TYPE(3),
    NORMAL_LOGIN_TO_MYSPACE_TYPE(4);
}
