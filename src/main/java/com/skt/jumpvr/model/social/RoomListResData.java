package com.skt.jumpvr.model.social;

/**
 * The deprecated room-list call's response; nothing reads its fields.
 */
public class RoomListResData {
}
