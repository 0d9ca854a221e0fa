/*
 * Wraps a single SpaceCtntInfo; unlike the other models here, its property carries no FieldKey
 * annotation.
 */
package com.skt.jumpvr.model.dataset

data class UploadContent (
    val spaceCtntInfo: SpaceCtntInfo
)
