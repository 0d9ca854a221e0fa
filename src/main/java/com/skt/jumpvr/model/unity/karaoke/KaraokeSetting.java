package com.skt.jumpvr.model.unity.karaoke;

/**
 * Models one karaoke setting change as a key and a boolean value. Instances come only from the
 * static factories, because the constructor is private, and each factory pins the key to one of
 * the mode constants above. toString turns the key back into its mode name for logging.
 */
public class KaraokeSetting {

    public static final int AutoPlayMode = 1;
    public static final int ParticipationMode = 2;
    public static final int PrivateMode = 3;
    public static final int ScreenMode = 4;
    public static final int CameraMode = 5;
    public static final int SoundEffectMode = 6;

    /**
     * Error codes kept beside the mode keys. Nothing in this class reads them.
     */
    public static final int ERR_CHANGE_SETTING_NOT_HOST = 8;
    public static final int ERR_PRIVATE_MODE_OTHER_USER_ALREADY_IN_KARAOKE_MODE = 116;



    public int key;
    public boolean value;


    /* create model */
    public static KaraokeSetting setAutoPlay(boolean autoplay){
        // Each factory passes a literal key that equals a constant above: 1 is AutoPlayMode, 2 is
        // ParticipationMode, 3 is PrivateMode and 6 is SoundEffectMode. Changing a constant does
        // not change what these factories send.
        return new KaraokeSetting(1, autoplay);
    }
    public static KaraokeSetting setReservePermission(boolean use) {
        return new KaraokeSetting(2, use);
    }
    public static KaraokeSetting setPrivateMode(boolean isPrivate) {
        return new KaraokeSetting(3, isPrivate);
    }
    public static KaraokeSetting setSoundEffectEnable(boolean isEnableAudioEffect) {
        return new KaraokeSetting(6, isEnableAudioEffect);
    }
    /**
     * Display mode travels under key 4 (ScreenMode), and true is passed straight through as the
     * value.
     */
    public static KaraokeSetting setDisplayMode(boolean isIfHome) {
        return new KaraokeSetting(4, isIfHome);
    }


    /**
     * Private, so a KaraokeSetting cannot be built with an arbitrary key from outside this class.
     */
    private KaraokeSetting(int _key, boolean _value){
        key = _key;
        value = _value;
    }

    @Override
    public String toString() {
        String whatis = "";
        // A key outside 1 to 6 matches no case and leaves whatis empty, so the output ends in
        // "what=".
        switch (key){

            case 2:
                whatis = "ParticipationMode";
                break;
            case 1:
                whatis = "AutoPlayMode";
                break;
            case 3:
                whatis = "PrivateMode";
                break;
            case 4:
                whatis = "ScreenMode";
                break;
            case 5:
                whatis = "CameraMode";
                break;
            case 6:
                whatis = "SoundEffectMode";
                break;
        }

        return "KaraokeSetting{" +
                "key=" + key +
                ", value=" + value +
                ", what="+whatis +
                '}';
    }
}
