/*
 * Supplies a fixed list of four permissions: fine location, writing external storage, phone state
 * and camera.
 */
package qi.mnav.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public final class PermissionUtil
{
	// Returns the fixed permission list once any installed package can be queried, otherwise null
	public static String[] getRequiredPermissions(Context context)
	{
		PackageManager packageManager = context.getPackageManager();
		List<ApplicationInfo> listApplicationInfo = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
		// The loop returns after the first package whose info lookup succeeds; packages that throw
		// NameNotFoundException are skipped.
		for (ApplicationInfo applicationInfo : listApplicationInfo)
		{
			try
			{
				final PackageInfo pi = packageManager.getPackageInfo(applicationInfo.packageName, PackageManager.GET_PERMISSIONS);
				final String[] permissions = pi.requestedPermissions;
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
				continue;
			}
			return new String[] {
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.CAMERA
			};
		}
		// Reached only if no applications are installed or every lookup fails.
		return null;
	}
}
