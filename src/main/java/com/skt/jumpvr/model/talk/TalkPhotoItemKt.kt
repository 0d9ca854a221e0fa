/*
 * Declares only a private tag string for this file's JVM class.
 */
@file:JvmName("TalkPhotoItemKt")

package com.skt.jumpvr.model.talk

private const val TAG: String = "TalkPhotoItem"
