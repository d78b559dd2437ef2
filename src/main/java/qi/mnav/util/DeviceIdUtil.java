/*
 * Produces device identifiers in two ways. getDeviceId2 builds a SHA-1 hex identity once from the
 * Android ID, the telephony device id or a random number. It caches that identity in a static
 * field and stores it in the private DeviceIdDb preferences under "identity", so later calls reuse
 * it. getPreferredDeviceId instead returns a raw value from the source named by the
 * preferred_device_id string resource, and never returns null.
 */
package qi.mnav.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;

import com.norvetia.mobile.th.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class DeviceIdUtil {
    private static final String TAG = DeviceIdUtil.class.getSimpleName();
    /**
     * Process-wide cache; once it is non-null, getDeviceId2 returns it without reading preferences
     * again.
     */
    private static String cachedDeviceId = null;

    public static String getDeviceId2(Context context) {
	if (cachedDeviceId == null) {
	    cachedDeviceId = context.getSharedPreferences("DeviceIdDb", Context.MODE_PRIVATE).getString("identity", null);
	}
	if (cachedDeviceId == null) {
	    String deviceId = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);

	    // One fixed Android ID value is treated like a missing one and replaced by the telephony
	    // device id, or by a random long if that is null too. This random fallback is why the
	    // result has to be persisted.
	    if ("9774d56d682e549c".equals(deviceId) || deviceId == null) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		deviceId = tm.getDeviceId();
		if (deviceId == null) {
		    deviceId = String.valueOf(new Random().nextLong());
		}
	    }
	    // Hashing gives a 40-character uppercase hex string whatever the length of the source.
	    cachedDeviceId = sha1Hex(deviceId);
	    if (cachedDeviceId != null) {
		String identity = cachedDeviceId;
		SharedPreferences.Editor edit = context.getSharedPreferences("DeviceIdDb",
			Context.MODE_PRIVATE).edit();
		edit.putString("identity", identity);
		edit.commit();
	    }
	}
	return cachedDeviceId;
    }

    private static String sha1Hex(final String string) {
	MessageDigest md = null;
	try {
	    md = MessageDigest.getInstance("SHA-1");
	} catch (NoSuchAlgorithmException e) {
	    e.printStackTrace();
	}
	byte[] result = null;
	try {
	    result = md.digest(string.getBytes("UTF-8"));
	} catch (UnsupportedEncodingException e) {
	    e.printStackTrace();
	}
	StringBuilder sb = new StringBuilder();
	for (byte b : result) {
	    // %02X writes each byte as two uppercase hex digits; Formatter treats a negative byte as
	    // unsigned, so -1 becomes FF.
	    sb.append(String.format("%02X", b));
	}
	return sb.toString();
    }

    public static String getImsi(Context context) {
	TelephonyManager mTelephonyMgr = (TelephonyManager) context
		.getSystemService(Context.TELEPHONY_SERVICE);
	return mTelephonyMgr.getSubscriberId();
    }

    private static String getSystemPropertyDeviceId() {
	String id = "";
	try {
	    Class<?> clazz = Class.forName("android.os.SystemProperties");
	    Method method = clazz.getMethod("get", String.class, String.class);
	    // Calls SystemProperties.get(key, default) by reflection with a null default; any failure
	    // is printed and the empty string is returned.
	    Object[] params = new Object[] { "sys.device.id", null };
	    id = (String) method.invoke(clazz, params);
	} catch (NoClassDefFoundError e2) {
	    e2.printStackTrace();
	} catch (ClassNotFoundException e) {
	    e.printStackTrace();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return id;
    }

    private static String getLibraryDeviceId() {
	String id = "";
	try {
	    Class<?> clazz = Class.forName("com.norvetia.util.DeviceId");
	    // The class is loaded at run time and must have a public no-argument constructor and
	    // implement StringSupplier; if it is absent, the empty string stays.
	    StringSupplier dp = (StringSupplier) clazz.getConstructor().newInstance();
	    id = dp.getString();
	} catch (NoClassDefFoundError e2) {
	    e2.printStackTrace();
	} catch (ClassNotFoundException e) {
	    e.printStackTrace();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return id;
    }

    public static String getPreferredDeviceId(Context context) {
	// valueOf throws IllegalArgumentException unless the resource text exactly matches a
	// DeviceIdType constant name.
	DeviceIdType preferredDeviceIdType = DeviceIdType.valueOf(context.getResources().getString(R.string.preferred_device_id));
	String id = "";
	switch (preferredDeviceIdType) {
	case Imei:
	    // Uses the Android ID first and falls back to the telephony device id only for null or the
	    // fixed value checked in getDeviceId2.
	    id = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID); //$NON-NLS-1$
	    if ("9774d56d682e549c".equals(id) || id == null) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		id = tm.getDeviceId();
	    }
	    break;
	case Imsi:
	    id = getImsi(context);
	    break;
	case SdCardSerialNo:
	    id = StorageUtil.getSdCardCid();
	    break;
	case DeviceSpecific:
	    id = getLibraryDeviceId();
	    break;
	case SystemProperty:
	    id = getSystemPropertyDeviceId();
	    break;
	case SIMSerialNo:
	    id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
	    break;
	case SdCardSerialNoWithQiPrefix:
	    id = StorageUtil.getSdCardCid();
	    // Replaces the first two characters with QI, so AB12345678 becomes QI12345678; a result of
	    // two characters or fewer is kept as it is.
	    if(id.length() > 2)
	    {
		id = "QI" + id.substring(2, id.length());
	    }
	    break;
	}
	return id == null ? "" : id;
    }
}
