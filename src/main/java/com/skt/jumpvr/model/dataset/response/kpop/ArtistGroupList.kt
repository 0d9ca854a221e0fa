/*
 * Wraps the artist groups carried under the artistGrpList key.
 */
package com.skt.jumpvr.model.dataset.response.kpop

import serialization.FieldKey

import java.util.ArrayList

data class ArtistGroupList(
    @FieldKey("artistGrpList") val artistGrpList: ArrayList<ArtistGroup>
)
