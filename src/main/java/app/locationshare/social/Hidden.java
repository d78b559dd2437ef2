package app.locationshare.social;

/**
 * Custom Annotation for skipping serialization the element
 * marked.
 */
public @interface Hidden 
{
}
