/*
 * Holds app-wide constants: a byte array, the land type enum with a lookup from alias back to its
 * constant, and two more enums for loading screens and room layout.
 */
package com.skt.jumpvr.constant;

import java.util.HashMap;
import java.util.Map;

public class CommonConstant {
    public static final byte[] CODE_BYTES = { 57, 48, 53, 50, 50, 49 };
    public static enum LandType {
        IF_SQUARE(0, "LAND", null),
        LOUNGE(1, "SQUARE", null),
        IF_HOME(2, "IFHOME", null),
        MYROOM(3, "Myroom", null),
        MODELHOUSE(4, "MODEL_HOUSE", null),
        ARTIST_LOUNGE(5, "ARTIST_LOUNGE", "KPOP_LOUNGE"),
        ARTIST_ROOM(6,"ARTIST_ROOM","KPOP_ROOM");


        private int index;
        private String alias;
        private String type;
        /**
         * Filled once by the static block from every constant's alias. The aliases are all
         * distinct, so no entry overwrites another.
         */
        private static final Map<String, LandType> lookup = new HashMap<>();

        static {
            for (LandType env : LandType.values()) {
                lookup.put(env.getAlias(), env);
            }
        }

        LandType(int index, String alias, String type) {
            this.index = index;
            this.alias = alias;
            this.type = type;
        }

        /**
         * Matches the alias, not the type column, and is case-sensitive: findByString("SQUARE")
         * gives LOUNGE, while "MYROOM" gives null, as does any unknown string.
         */
        public static LandType findByString(String type) {
            return lookup.get(type);
        }

        public String getAlias() {
            return alias;
        }
        public int getIndex() {
            return index;
        }

        /**
         * Null for every constant except the two artist ones.
         */
        public String getType() {
            return type;
        }
    };

    public enum LoadingType{
        DEFAULT, AVATAR, MYROOM, LAND_DEFAULT, LAND_GLOBAL, LOUNGE, IFHOME, MODELHOUSE, ARTIST_LOUNGE, ARTIST_ROOM, HOME_AVATAR // home avatar
    }

    /** The meetup room's layout; DEFAULT is the room's normal layout. */
    public enum RoomLayoutType {
        DEFAULT(0);

        public final int type;

        RoomLayoutType(int type) {
            this.type = type;
        }
    }
}
