/*
 * Maps each named photo filter to a curve file bundled under the app's acv asset folder, and turns
 * that file, or a file supplied from storage, into an ImageFilter. getValue turns an ordinal into
 * a constant. The enum-based getFilter picks the asset path and delegates to the path-based
 * getFilter, and getCustomFilter does the same parse for a file on disk. Both loaders share one
 * lazily created static AcvReader and hand its parsed data to AcvFilterFactory. A null result
 * means no filter: the Default constant, a failed read or a null file.
 */
package com.skt.jumpvr.util.photofilter;

import android.content.Context;

import acv.AcvFilterFactory;
import acv.AcvReader;

import filter.ImageFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Constant order matters because getValue indexes values(). For example, index 1 is AfterGlow and
 * index 33 is SetYouFree, so inserting or reordering constants changes which filter an existing
 * index selects.
 */
public enum PhotoFilterType {
    Default,
    AfterGlow,
    AliceInWonderland,
    Ambers,
    Aurora,
    BluePoppies,
    BlueYellowField,
    Carousel,
    ColdDesert,
    ColdHeart,
    DigitalFilm,
    Documentary,
    Electric,
    GhostsInYourHead,
    GoodLuckCharm,
    GreenEnvy,
    Hummingbirds,
    KissKiss,
    LeftHandBlues,
    LightParades,
    Lullabye,
    MothWings,
    OldPostcards01,
    OldPostcards02,
    PeacockFeathers,
    Pistol,
    Ragdoll,
    RoseThorns01,
    RoseThorns02,
    WindowWarmth,
    WildAtHeart,
    ToesInTheOcean,
    SnowWhite,
    SetYouFree;

    /**
     * Throws ArrayIndexOutOfBoundsException for an index below 0 or above 33; there is no clamping
     * and no fallback to Default.
     */
    public static PhotoFilterType getValue(int index) {
        return values()[index];
    }

    /**
     * Each non-Default constant has its own case with a fixed asset path. A constant added without
     * a case falls through to default and yields null, just like Default.
     */
    public static ImageFilter getFilter(Context context, PhotoFilterType type) {
        switch (type) {
            case AfterGlow:
                return getFilter(context, "acv/afterglow.acv");
            case AliceInWonderland:
                return getFilter(context, "acv/alice_in_wonderland.acv");
            case Ambers:
                return getFilter(context, "acv/ambers.acv");
            case Aurora:
                return getFilter(context, "acv/aurora.acv");
            case BluePoppies:
                return getFilter(context, "acv/blue_poppies.acv");
            case BlueYellowField:
                return getFilter(context, "acv/blue_yellow_field.acv");
            case Carousel:
                return getFilter(context, "acv/carousel.acv");
            case ColdDesert:
                return getFilter(context, "acv/cold_desert.acv");
            case ColdHeart:
                return getFilter(context, "acv/cold_heart.acv");
            case DigitalFilm:
                return getFilter(context, "acv/digital_film.acv");
            case Documentary:
                return getFilter(context, "acv/documentary.acv");
            case Electric:
                return getFilter(context, "acv/electric.acv");
            case GhostsInYourHead:
                return getFilter(context, "acv/ghosts_in_your_head.acv");
            case GoodLuckCharm:
                return getFilter(context, "acv/good_luck_charm.acv");
            case GreenEnvy:
                return getFilter(context, "acv/green_envy.acv");
            case Hummingbirds:
                return getFilter(context, "acv/hummingbirds.acv");
            case KissKiss:
                return getFilter(context, "acv/kiss_kiss.acv");
            case LeftHandBlues:
                return getFilter(context, "acv/left_hand_blues.acv");
            case LightParades:
                return getFilter(context, "acv/light_parades.acv");
            case Lullabye:
                return getFilter(context, "acv/lullabye.acv");
            case MothWings:
                return getFilter(context, "acv/moth_wings.acv");
            case OldPostcards01:
                return getFilter(context, "acv/old_postcards_01.acv");
            case OldPostcards02:
                return getFilter(context, "acv/old_postcards_02.acv");
            case PeacockFeathers:
                return getFilter(context, "acv/peacock_feathers.acv");
            case Pistol:
                return getFilter(context, "acv/pistol.acv");
            case Ragdoll:
                return getFilter(context, "acv/ragdoll.acv");
            case RoseThorns01:
                return getFilter(context, "acv/rose_thorns_01.acv");
            case RoseThorns02:
                return getFilter(context, "acv/rose_thorns_02.acv");
            case WindowWarmth:
                return getFilter(context, "acv/window_warmth.acv");
            case WildAtHeart:
                return getFilter(context, "acv/wild_at_heart.acv");
            case ToesInTheOcean:
                return getFilter(context, "acv/toes_in_the_ocean.acv");
            case SnowWhite:
                return getFilter(context, "acv/snow_white.acv");
            case SetYouFree:
                return getFilter(context, "acv/set_you_free.acv");

            // Default means no filtering, so null is returned without opening any asset or
            // touching the reader.
            case Default:
            default:
                return null;
        }
    }

    /**
     * Opens the asset through the context's AssetManager, parses it with the shared reader and
     * builds the filter. An IOException, such as a wrong asset path, is printed and swallowed, so
     * the method returns null instead of throwing.
     */
    public static ImageFilter getFilter(Context context, String assetPath) {
        ImageFilter filter = null;
        try {
            // Creates the shared static reader on first use; both loaders reuse it afterwards.
            if (AcvReader.instance == null) {
                AcvReader.instance = new AcvReader();
            }
            filter = AcvFilterFactory.create(AcvReader.instance.read(context.getAssets().open(assetPath)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filter;
    }

    /**
     * Follows the same parse path as the asset loader but reads a file from storage. A null file
     * skips everything and returns null. A missing or unreadable file raises
     * FileNotFoundException, which is an IOException, so it is printed and also gives null.
     */
    public static ImageFilter getCustomFilter(File file) {
        ImageFilter filter = null;
        if (file != null) {
            try {
                FileInputStream in = new FileInputStream(file);
                if (AcvReader.instance == null) {
                    AcvReader.instance = new AcvReader();
                }
                filter = AcvFilterFactory.create(AcvReader.instance.read(in));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return filter;
    }
}
