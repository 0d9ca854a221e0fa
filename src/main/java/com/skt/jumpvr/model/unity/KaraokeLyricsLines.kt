package com.skt.jumpvr.model.unity

import com.google.gson.j_2

/**
 * Lyric lines are kept as j_2 values, and the snake_case property name is the field key.
 */
data class KaraokeLyricsLines (
    val lyric_lines : ArrayList<j_2>
)
