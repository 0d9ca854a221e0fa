/*
 * Holds a selected scale name, a crop rectangle's start point and size, and the scaled video width
 * and height.
 */
package com.skt.jumpvr.model.shortformeditor

import java.io.Serializable

data class CropInfo(
    var selectedScaleName: String, var startX: Int, var startY: Int,
    var width: Int, var height: Int,
    var videoScaleW: Int, var videoScaleH: Int
) : Serializable
