/*
 * Pairs a post number with its image list under FieldKey names.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class PostCreation(
    @FieldKey("mbrPostNo") val postNo: Long,
    @FieldKey("mbrPstImageList") val postImageList: ArrayList<PostImageList>
)
