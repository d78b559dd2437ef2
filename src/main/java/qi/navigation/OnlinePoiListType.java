/*
 * Gson type token keeping ArrayList<OnlinePoi>'s element type despite erasure.
 */
package qi.navigation;

import com.norvetia.search.OnlinePoi;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class OnlinePoiListType extends TypeToken<ArrayList<OnlinePoi>> { }
