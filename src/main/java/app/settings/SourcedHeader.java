/*
 * Renders settings entries as space-separated key/value tokens. The fixed part is formatted once
 * from the constructor's set, and a live part is read from the SettingsCache on every describe
 * call.
 */
package app.settings;

import java.util.Iterator;
import java.util.Set;

public class SourcedHeader implements Header {

    public final String header;
    public final SettingsCache source;

    public SourcedHeader(Set<SettingsEntry> entries, SettingsCache source) {
        this.header = formatEntries(entries);
        this.source = source;
    }

    /**
     * An empty set yields an empty string; entries a=1 and b=2 give "a/1 b/2" in the set's
     * iteration order.
     */
    public static String formatEntries(Set<SettingsEntry> entries) {
        StringBuilder builder = new StringBuilder();

        Iterator<SettingsEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            SettingsEntry entry = iterator.next();

            builder.append(entry.getKey());
            builder.append('/');
            builder.append(entry.getValue());

            // Exclusive of the last entry, separate with space
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    @Override
    public String describe() {
        // The entries are fetched twice, and a non-empty source is appended after one space, so
        // header "a/1" with source entry b=2 gives "a/1 b/2".
        if (source.getEntries().isEmpty()) {
            return header;
        } else {
            return header + " " + formatEntries(source.getEntries());
        }
    }

}
