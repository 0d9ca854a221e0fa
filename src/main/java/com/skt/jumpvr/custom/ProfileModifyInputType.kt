/*
 * Input fields of a profile edit, each with a fixed integer code.
 */
package com.skt.jumpvr.custom

enum class ProfileModifyInputType(val value: Int) {
    ID(0),
    USER_NAME(1),
    NOTICE_TYPE(2),
    NOTICE_DESC(3),
    EXPLAIN(4),
    SNS_LINK1(5),
    SNS_LINK2(6),
    TAG(7)
}
