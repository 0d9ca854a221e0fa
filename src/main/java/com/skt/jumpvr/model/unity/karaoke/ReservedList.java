/*
 * Wraps the reserved song queue in one list field.
 */
package com.skt.jumpvr.model.unity.karaoke;

import java.util.List;

public class ReservedList {
    public List<SongBaseInfo> reserveList;
}
