/*
 * Carries a single boolean state for the delete-item popup acknowledgement.
 */
package com.skt.jumpvr.model.unity

data class MySpaceDeleteItemPopupAck(
    val state: Boolean,
)

/**
{
	"state": true
}
 */
