package app.locationshare.social;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Custom Annotation for skipping serialization the element
 * marked. Kept at run time, where AnnotationExclusionStrategy looks for it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Hidden 
{
}
