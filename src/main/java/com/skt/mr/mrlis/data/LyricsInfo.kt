/*
 * One numbered lyric line with the start and end times bounding it.
 */
package com.skt.mr.mrlis.data

data class LyricsInfo(
    val start_time: Long,
    val line_number: Int,
    val gasa: String,
    val end_time: Long
)
