/*
 * Records a land type and a step number, both mutable and defaulting to zero.
 */
package com.skt.jumpvr.model.unity

data class TutorialStep(
    var landType: Int = 0,
    var step: Int = 0
)
