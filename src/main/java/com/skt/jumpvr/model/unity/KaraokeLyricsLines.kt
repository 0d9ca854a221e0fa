package com.skt.jumpvr.model.unity

import com.google.gson.JsonObject

/**
 * Lyric lines are kept as JsonObject values, and the snake_case property name is the field key.
 */
data class KaraokeLyricsLines (
    val lyric_lines : ArrayList<JsonObject>
)
