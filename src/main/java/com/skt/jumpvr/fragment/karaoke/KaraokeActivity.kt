package com.skt.jumpvr.fragment.karaoke

import androidx.appcompat.app.AppCompatActivity

/**
 * The karaoke screen the song lists open once the camera and the microphone are granted. Its
 * callers only start it; nothing in the tree shows more of it.
 */
class KaraokeActivity : AppCompatActivity()
