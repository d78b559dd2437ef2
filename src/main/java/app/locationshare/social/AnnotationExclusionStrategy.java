/*
 * Tells Gson to leave out every class or field that carries the Hidden annotation;
 * ShareApi.createShare registers it for serialization only.
 */
package app.locationshare.social;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Custom exclusion strategy for the annotation.
 */

final class AnnotationExclusionStrategy implements ExclusionStrategy
{
	@Override
	public final boolean shouldSkipClass(Class<?> objClass)
	{
		return (objClass.getAnnotation(Hidden.class) != null);
	}

	@Override
	public final boolean shouldSkipField(FieldAttributes f)
	{
		return (f.getAnnotation(Hidden.class) != null);
	}
}
