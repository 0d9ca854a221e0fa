package app.reflect;

import transform.ImageTransformFunction;

/**
 * Describes a type by its raw class, a parent description and its slots.
 */
public interface TypeInfo {
	
	public Class<?> getRawType();
	
	public TypeInfo getParent();
	
	public ImageTransformFunction[] getSlots();
}
