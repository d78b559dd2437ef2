package navigation.ui;

import qi.mnav.wrap.eSearch_Type;

/** 
 * POI item that also carries the type of the search result it came from.
 */
final class PoiResultItem extends qi.navigation.PoiItem
{
  /**
   * Feeds the icon lookup; null for items copied from a PoiItem.
   */
  eSearch_Type resultType;

  public PoiResultItem()
  {
  }

  public PoiResultItem(qi.navigation.PoiItem item)
  {
    super(item);
  }
}
