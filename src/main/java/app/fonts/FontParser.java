/*
 * Turns a font-family XML resource into one of two results. One is a provider entry that holds a
 * FontRequest built from the family's provider attributes and certificate arrays. The other is a
 * files entry with one record per nested font element. parse moves to the root start tag and hands
 * off to readFamilies, which reads the family attributes, picks a branch and calls readFont or
 * readProviderCerts. Each reading step leaves the parser on the end tag of the element it
 * consumed, and skip discards unwanted elements together with their children.
 */
package app.fonts;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import androidx.core.provider.FontRequest;

public class FontParser {

    /**
     * Reads XML that describes the fonts of a font family.
     */
    public static FamilyResourceEntry parse(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        // Events before the first start tag are passed over; reaching the document end first leads
        // to the exception below.
        int type;
        // Read until the next start tag
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Do nothing
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        // require throws unless the current event is a start tag named font-family, so any other
        // root element fails here.
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        if (parser.getName().equals("font-family")) {
            return readFamilies(parser, resources);
        } else {
            skip(parser);
            return null;
        }
    }

    /**
     * Expects the parser on the font-family start tag. Returns a provider entry when authority,
     * package and query are all set, otherwise a files entry, or null when the family has no font
     * elements.
     */
    private static FamilyResourceEntry readFamilies(
            XmlPullParser parser,
            Resources resources
    ) throws XmlPullParserException, IOException {
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),
                R.styleable.FontFamily);

        final String authority = array.getString(R.styleable.FontFamily_fontProviderAuthority);
        final String providerPackage = array.getString(
                R.styleable.FontFamily_fontProviderPackage);
        final String query = array.getString(R.styleable.FontFamily_fontProviderQuery);
        // A missing certificate attribute gives id 0, which readProviderCerts turns into an empty
        // list.
        final int certsId = array.getResourceId(R.styleable.FontFamily_fontProviderCerts, 0);
        // Fetch strategy defaults to 1 and timeout to 500 when the attributes are absent.
        final int strategy = array.getInteger(R.styleable.FontFamily_fontProviderFetchStrategy,
                1);
        final int timeoutMs = array.getInteger(R.styleable.FontFamily_fontProviderFetchTimeout,
                500);
        final String systemFontFamily = array.getString(
                R.styleable.FontFamily_fontProviderSystemFontFamily);
        // Every attribute value is copied into a local first, because the array must not be read
        // after recycle.
        array.recycle();

        // All three of authority, package and query must be present; if any is missing, the family
        // is read as font files even when other provider attributes are set.
        if (authority != null && providerPackage != null && query != null) {
            // Providers
            while (parser.next() != XmlPullParser.END_TAG) {
                // Provider families take nothing from their children, so each nested element is
                // consumed up to its end.
                skip(parser);
            }
            List<List<byte[]>> certs = readProviderCerts(resources, certsId);
            FontRequest request = new FontRequest(authority, providerPackage, query, certs);

            return new ProviderResourceEntry(request, strategy, timeoutMs, systemFontFamily);
        } else {
            // Files
            List<FontFileResourceEntry> entries = new ArrayList<>();
            while (parser.next() != XmlPullParser.END_TAG) {
                // Text and other events that are not start tags are ignored.
                if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("font")) {
                    entries.add(readFont(parser, resources));
                } else {
                    // Unknown elements are skipped along with everything nested inside them.
                    skip(parser);
                }
            }
            // A family without font children yields null rather than an empty entry.
            if (!entries.isEmpty()) {
                return new FontFamilyFilesResourceEntry(
                        entries.toArray(new FontFileResourceEntry[0]));
            } else {
                return null;
            }
        }
    }

    /**
     * Called with the parser on a font start tag. Each attribute is looked up first in the app
     * namespace and, only when that is unset, in the android namespace, so a value given in both
     * uses the app one.
     */
    private static FontFileResourceEntry readFont(XmlPullParser parser,
            Resources resources) throws XmlPullParserException, IOException {
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),
                R.styleable.FontFamilyFont);
        int weightAttr = array.hasValue(R.styleable.FontFamilyFont_fontWeight)
                ? R.styleable.FontFamilyFont_fontWeight
                : R.styleable.FontFamilyFont_android_fontWeight;
        // Weight defaults to 400. Italic is set only when the style value is exactly 1, so 0 or a
        // missing style gives upright.
        final int weight = array.getInt(weightAttr, 400);

        int styleAttr = array.hasValue(R.styleable.FontFamilyFont_fontStyle)
                ? R.styleable.FontFamilyFont_fontStyle
                : R.styleable.FontFamilyFont_android_fontStyle;
        final boolean isItalic = 1 == array.getInt(styleAttr, 0);

        int ttcIndexAttr = array.hasValue(R.styleable.FontFamilyFont_ttcIndex)
                ? R.styleable.FontFamilyFont_ttcIndex
                : R.styleable.FontFamilyFont_android_ttcIndex;

        int varSettingsAttr = array.hasValue(R.styleable.FontFamilyFont_fontVariationSettings)
                ? R.styleable.FontFamilyFont_fontVariationSettings
                : R.styleable.FontFamilyFont_android_fontVariationSettings;
        final String variationSettings = array.getString(varSettingsAttr);

        // A collection index of 0 is used when neither attribute is given.
        final int ttcIndex = array.getInt(ttcIndexAttr, 0);
        int resourceAttr = array.hasValue(R.styleable.FontFamilyFont_font)
                ? R.styleable.FontFamilyFont_font
                : R.styleable.FontFamilyFont_android_font;
        // Both values come from the same attribute: the resource id is 0 when the attribute is not
        // a reference, and filename holds its string form.
        final int resourceId = array.getResourceId(resourceAttr, 0);
        final String filename = array.getString(resourceAttr);
        array.recycle();
        // Consumes any content of the font element, so the caller's loop resumes after its end
        // tag.
        while (parser.next() != XmlPullParser.END_TAG) {
            skip(parser);
        }
        return new FontFileResourceEntry(filename, weight, isItalic,
                variationSettings, ttcIndex, resourceId);
    }

    /**
     * Returns one certificate list per set. For example, an array of two references to string
     * arrays gives two lists, while a plain string array gives a single list. Id 0 or an empty
     * array gives an empty list.
     */
    public static List<List<byte[]>> readProviderCerts(Resources resources, int certsId) {
        if (certsId == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(certsId);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            List<List<byte[]>> result = new ArrayList<>();
            // If the first item is a reference, every item refers to an array of
            // certificates; otherwise the array itself holds the certificates.
            if (TypedArrayReader.getType(typedArray, 0)
                    == TypedValue.TYPE_REFERENCE) {
                for (int i = 0; i < typedArray.length(); i++) {
                    final int certId = typedArray.getResourceId(i, 0);
                    // Items whose resource id is 0 are left out, so the result can be shorter than
                    // the array.
                    if (certId != 0) {
                        // Gets the array of certificates
                        String[] certsArray = resources.getStringArray(certId);
                        result.add(decodeCerts(certsArray));
                    }
                }
            } else {
                String[] certsArray = resources.getStringArray(certsId);
                result.add(decodeCerts(certsArray));
            }
            return result;
        } finally {
            // Recycling sits in finally, so the array is released on the early empty return and
            // also when decoding throws.
            typedArray.recycle();
        }
    }

    /**
     * Must be called with the parser on a start tag, since depth starts at 1. Trace for
     * <a><b/></a> called on <a>: <b> raises depth to 2, </b> drops it to 1, and </a> drops it to
     * 0, leaving the parser on </a>.
     */
    public static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    /**
     * Decodes each Base64 string in order; Base64.decode throws IllegalArgumentException on
     * malformed input, which ends the whole call.
     */
    public static List<byte[]> decodeCerts(String[] certsArray) {
        List<byte[]> certs = new ArrayList<>();
        for (String certs1 : certsArray) {
            byte[] c = Base64.decode(certs1, Base64.DEFAULT);
            certs.add(c);
        }
        return certs;
    }

    /**
     * Marker type with no members, shared by the provider and files results of parse.
     */
    public interface FamilyResourceEntry {
    }

    /**
     * Font family loaded from a font provider.
     */
    public static final class ProviderResourceEntry implements FamilyResourceEntry {
        public final FontRequest mRequest;
        /**
         * Fetch strategy and timeout as read from the family, or 1 and 500 when absent.
         */
        public final int mFetchStrategy;
        public final int mTimeoutMs;
        public final String mSystemFontFamilyName;

        public ProviderResourceEntry(FontRequest request, int fetchStrategy, int timeoutMs,
                String systemFontFamilyName) {
            mRequest = request;
            mFetchStrategy = fetchStrategy;
            mTimeoutMs = timeoutMs;
            mSystemFontFamilyName = systemFontFamilyName;
        }
    }

    /**
     * A single font file of a font family.
     */
    public static final class FontFileResourceEntry {
        /**
         * mFileName is the string form of the font attribute, and mResourceId is its resource id,
         * or 0 when it is not a reference.
         */
        public final String mFileName;
        public final int mWeight;
        public final boolean mItalic;
        public final String mVariationSettings;
        /**
         * Index within a font collection, 0 by default.
         */
        public final int mTtcIndex;
        public final int mResourceId;

        public FontFileResourceEntry(String fileName, int weight, boolean italic,
                String variationSettings, int ttcIndex, int resourceId) {
            mFileName = fileName;
            mWeight = weight;
            mItalic = italic;
            mVariationSettings = variationSettings;
            mTtcIndex = ttcIndex;
            mResourceId = resourceId;
        }
    }

    /**
     * Font family made of font files.
     */
    public static final class FontFamilyFilesResourceEntry implements FamilyResourceEntry {
        public final FontFileResourceEntry[] mEntries;

        public FontFamilyFilesResourceEntry(FontFileResourceEntry[] entries) {
            // Keeps the given array as is; readFamilies builds it only when there is at least one
            // entry.
            mEntries = entries;
        }
    }

    public static class TypedArrayReader {
        /**
         * Thin wrapper over TypedArray.getType, used by readProviderCerts to tell references apart
         * from strings.
         */
        public static int getType(TypedArray array, int index) {
            return array.getType(index);
        }
    }
}
