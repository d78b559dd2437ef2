/*
 * Orderings for place lists; HomeOfficeStore requests TIMESTAMP when reading saved places.
 */
package qi.navigation;

public enum SortOrder {
   FREQUENCY,
   TIMESTAMP,
   DISTANCE;
}
