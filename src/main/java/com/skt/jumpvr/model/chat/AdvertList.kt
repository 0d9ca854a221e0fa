/*
 * Maps a serialized advertList field to adverts, each carrying a title, description and URL under
 * matching field keys.
 */
package com.skt.jumpvr.model.chat

import serialization.FieldKey

data class AdvertList(@FieldKey("advertList") val advertList:ArrayList<AdverListItem>){
    data class AdverListItem(@FieldKey("advertTit") val advertTit:String,
                             @FieldKey("advertDesc") val advertDesc:String,
                             @FieldKey("advertUrl") val advertUrl:String)
}
