/*
 * Maps XML attribute integers to shape providers; DEFAULT and RECT both give RectShape2, while the
 * last three construct a new shape on each call.
 */
package com.skt.jumpvr.custom.zplshadow

enum class ZplEnumShape(val xmlValue: Int, val provider: () -> ZplShape) {
    NONE(-1, { NoneShape }),
    DEFAULT(0, { RectShape2 }),
    RECT(1, { RectShape2 }),
    OVAL(2, { OvalShape }),
    CAPSULE(3, { PillShape }),
    EHEXAGON(4, { ChamferShape() }),
    RRECT(5, { RrectShape() }),
    CRECT(6, { CrectShape() })
}
