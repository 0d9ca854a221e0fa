package transform;

/**
 * One slot of an app.reflect.TypeInfo, as TypeInfo.getSlots lists them; nothing in the tree implements TypeInfo
 * yet, so nothing makes one.
 */
public interface ImageTransformFunction {
}
