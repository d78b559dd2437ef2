package qi.navigation;

import com.norvetia.sendtodevice.CarInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the List<CarInfo> type for Gson, since erasure would otherwise drop the element
 * type.
 */
public final class SendToDeviceListType extends TypeToken<List<CarInfo>> {

}
