/*
 * Nullable video metadata fields, each bound by FieldKey to a serialized key; type maps to source.
 */
package com.skt.jumpvr.model.shortformeditor

import serialization.FieldKey

data class UCFVideoMetaData(
  @FieldKey("version") var version: String?,
  @FieldKey("source") var type: String?,
  @FieldKey("artist") var karaoke_artist: String?,
  @FieldKey("title") var karaoke_title: String?,
  @FieldKey("effects") var karaoke_effects: List<String>?
)
