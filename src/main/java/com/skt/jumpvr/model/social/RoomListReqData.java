/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.skt.jumpvr.model.social;

public class RoomListReqData {
}
