package com.skt.jumpvr.model.myspace.deco

/**
 * 토스트 표시에 쓰이는 상호작용 수집수
 *
 * @property sound 소리 상호작용
 * @property light 빛 상호작용
 * @property grab Grab 상호작용
 */
data class InteractionToastCount(val sound: Int = 0, val light: Int = 0, val grab: Int = 0) {

    // type: 1 = 소리, 2 = 빛, 3 = Grab
    fun getTypeCount(type: Int): Int =
        when (type) {
            1 -> sound
            2 -> light
            3 -> grab
            else -> 0
        }

    /**
     * Returns a new instance instead of mutating; an unknown type returns this unchanged, matching
     * getTypeCount returning 0 for it.
     */
    fun updateCount(type: Int): InteractionToastCount =
        when (type) {
            1 -> copy(sound = sound + 1)
            2 -> copy(light = light + 1)
            3 -> copy(grab = grab + 1)
            else -> this
        }
}
