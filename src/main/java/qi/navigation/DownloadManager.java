/*
 * Starts file downloads on background threads. setParameters stores the file name, callback id,
 * download type and option, and must come first. beginDownload then hands those values, the URL
 * and the header table to a DownloadTask on a new thread. beginDownloadGet does the same, but for
 * the three camera download types it first replaces the header table with the auth parameters plus
 * device and country headers. For camera metadata it also adds map identity and version headers.
 */
package qi.navigation;

import android.content.Context;

import com.norvetia.appstartup.PoiLicenseHelper;
import java.util.Hashtable;

import app.auth.AuthSession;
import qi.mnav.locale.MapSettingsManager;
import qi.mnav.wrap.CQMapInfoExtended;
import qi.mnav.wrap.navigation_system;

public class DownloadManager {
    private static final String TAG = "DownloadManager";
    public static Context mContext;
    private long callBackFnId;
    private int downloadType;
    private String downloadedFileName;
    private int eOption;
    private Hashtable<String, String> headerArg;
    private String urlString;

    /**
     * Resets headerArg to an empty table on each call, so headers built by an earlier
     * beginDownloadGet do not carry into the next download.
     */
    public void setParameters(String downloadedFileName, long callBackFnId, int downloadType, int eOption) {
        this.downloadedFileName = downloadedFileName;
        this.callBackFnId = callBackFnId;
        this.downloadType = downloadType;
        this.eOption = eOption;
        this.headerArg = new Hashtable<>();
    }

    public void beginDownload(String urlString) {
        new StringBuilder("DOWNLOAD: beginDownload(final String urlString): ").append(this.downloadType);
        this.urlString = urlString;
        DownloadTask downloadTask = new DownloadTask(this.downloadedFileName, this.callBackFnId, this.downloadType, this.urlString, this.eOption, this.headerArg);
        // Each call starts a new thread and returns at once; nothing here waits for or tracks the
        // download.
        new Thread(downloadTask).start();
    }

    public void beginDownloadGet(String urlString, String data) {
        new StringBuilder("DOWNLOAD: beginDownload(final String urlString): ").append(this.downloadType);
        this.urlString = urlString;
        CQMapInfoExtended loadMapInfo = MapSettingsManager.getInstance((Context) null).loadMapInfo();
        // A type that matches none of the three camera types keeps the header table left by
        // setParameters.
        if (this.downloadType == navigation_system.getDOWNLOAD_TYPE_CAMERA_METADATA()) {
            this.headerArg = AuthSession.getAuthParams();
            this.headerArg.put("Content-Type", "application/x-www-form-urlencoded");
            this.headerArg.put("device_id", PoiLicenseHelper.getLicenseId(MobileNavApplication.getAppContext()));
            String upperCase = loadMapInfo.getSCountryCode().toUpperCase();
            this.headerArg.put("country_iso", upperCase);
            String upperCase2 = loadMapInfo.getOwner().toUpperCase();
            String upperCase3 = loadMapInfo.getName().toUpperCase();
            String upperCase4 = loadMapInfo.getBuild().toUpperCase();
            // Example: country th, owner ab, name cd and build ef give the identifier TH_AB_CD_EF.
            this.headerArg.put("map_identifier", upperCase + "_" + upperCase2 + "_" + upperCase3 + "_" + upperCase4);
            String version = loadMapInfo.getVersion();
            // The schema version with one decimal, a dot, then the version text: schema 2 and
            // version "15" give "2.0.15".
            String format = FormatUtils.format("%.1f.%s", Float.valueOf(loadMapInfo.getSchemaVersion()), version);
            this.headerArg.put("map_version", format);
            this.headerArg.put("app_version", String.valueOf(MobileNavApplication.versionCode));
        } else if (this.downloadType == navigation_system.getDOWNLOAD_TYPE_CAMERA_DB()) {
            this.headerArg = AuthSession.getAuthParams();
            this.headerArg.put("Content-Type", "application/x-www-form-urlencoded");
            this.headerArg.put("device_id", PoiLicenseHelper.getLicenseId(MobileNavApplication.getAppContext()));
            String sCountryCode = loadMapInfo.getSCountryCode();
            this.headerArg.put("country_iso", sCountryCode);
        } else if (this.downloadType == navigation_system.getDOWNLOAD_TYPE_CAMERA_CACHE()) {
            this.headerArg = AuthSession.getAuthParams();
            this.headerArg.put("Content-Type", "application/x-www-form-urlencoded");
            this.headerArg.put("device_id", PoiLicenseHelper.getLicenseId(MobileNavApplication.getAppContext()));
            String sCountryCode2 = loadMapInfo.getSCountryCode();
            this.headerArg.put("country_iso", sCountryCode2);
        }
        new Thread(new DownloadTask(this.downloadedFileName, this.callBackFnId, this.downloadType, this.urlString, this.eOption, this.headerArg)).start();
    }
}
