package app.karaoke2;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * The MRLis event table sent over the data streams (Agora and UCF), written as flatc writes a
 * table: the fields in schema order are slots 0-8, added largest first, each left out when it
 * holds its default 0. SessionHandler sends a position (slot 4) with event kind 2 (slot 5).
 */
public final class MRLisEventData {
    private MRLisEventData() {
    }

    public static int createMRLisEventData(FlatBufferBuilder builder, int field0, long field1, byte field2,
            int field3, int field4, int field5, int field6, int field7, int field8) {
        builder.startTable(9);
        builder.addLong(1, field1, 0L);
        builder.addInt(8, field8, 0);
        builder.addInt(7, field7, 0);
        builder.addInt(6, field6, 0);
        builder.addInt(5, field5, 0);
        builder.addInt(4, field4, 0);
        builder.addInt(3, field3, 0);
        builder.addInt(0, field0, 0);
        builder.addByte(2, field2, 0);
        return builder.endTable();
    }
}
