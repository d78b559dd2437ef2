/*
 * Callback that receives the list position of a tapped search result.
 */
package qi.navigation;

public interface ResultClickListener {
   void onItemClick(int position);
}
