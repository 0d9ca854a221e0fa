/*
 * Plain holder of public fields for one content record, including message metadata, PNG
 * characteristic items, ids and tags.
 */
package app.content;

import display.PngCharacteristics;

import java.util.List;

public class ContentRecord {
    public short type;
    public String title;
    public MessageMeta info;
    public String subtitle;
    public List<PngCharacteristics> items;
    public String url;
    public List<Integer> ids;
    public List<String> tags;
}
