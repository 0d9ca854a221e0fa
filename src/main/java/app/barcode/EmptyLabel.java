package app.barcode;

/**
 * Placeholder whose string form is always null, so callers that concatenate it get the text
 * "null".
 */
public final class EmptyLabel {
    // 항상 null 을 반환함
    @Override
    public String toString() {
        return null;
    }
}
