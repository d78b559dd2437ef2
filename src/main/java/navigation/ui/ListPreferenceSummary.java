/*
 * A list preference whose summary always shows the label of the selected entry, and which screens
 * each new value before it is stored. It registers itself as its own change listener, so
 * onPreferenceChange decides every change. For key "100" it refuses the value 100000 when two
 * resource flags are both on. For key "50" it runs three license checks in a row for the chosen
 * map folder, and at the first failure it shows a dialog that cannot be cancelled and rejects the
 * value. showDialog builds an AppCompat single-choice dialog and hands this preference to its
 * adapter and click listener.
 */
package navigation.ui;

import android.content.Context;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import java.util.Arrays;
import java.util.List;

import qi.navigation.FormatUtils;
import qi.mnav.downloader.DownloadPaths;
import qi.mnav.license.LicenseHelper;
import qi.mnav.license.LicenseOkListener;
import qi.mnav.license.MapLicenseOkListener;
import qi.mnav.license.SoftwareLicenseOkListener;
import qi.mnav.locale.MapSettingsManager;
import qi.mnav.util.DeviceIdUtil;
import qi.mnav.wrap.navigation_system;

public class ListPreferenceSummary extends ListPreference implements Preference.OnPreferenceChangeListener
{
	/**
	 * Set by both constructors and used for resources, toasts and the AppCompat dialog builder.
	 */
	Context context;

	public ListPreferenceSummary( Context context, AttributeSet attributeSet )
	{
		super( context, attributeSet );
		this.context = context;
		// Makes callChangeListener route every candidate value to onPreferenceChange below;
		// returning false there keeps the old value.
		setOnPreferenceChangeListener( this );
	}

	public ListPreferenceSummary( Context context )
	{
		super( context );
		this.context = context;
		setOnPreferenceChangeListener( this );

	}

	protected void onDialogClosed( boolean positiveResult )
	{
		super.onDialogClosed( positiveResult );
		// Stores the current entry label as the summary so the row shows the new choice after the
		// dialog closes.
		this.setSummary( getEntry() );
	}

	@Override
	public CharSequence getSummary()
	{
		// Reads the label of the current value instead of a stored summary; this is null when the
		// value matches no entry.
		return super.getEntry();
	}

	@Override
	public boolean onPreferenceChange( Preference preference, Object newValue )
	{
		if ( preference.getKey().equals( "100" ) )
		{
			// newValue is the entry value string; a non-numeric value throws NumberFormatException
			// here.
			int selectedTimeOut = Integer.parseInt( ( String ) newValue );
			// Only 100000 is refused, and only when enable_traffic and
			// enable_traffic_aware_coming_soon are both true; the toast explains why and false
			// leaves the stored value unchanged.
			if ( selectedTimeOut == 100000 )
				if ( context.getResources().getBoolean( R.bool.enable_traffic )
						&& context.getResources().getBoolean( R.bool.enable_traffic_aware_coming_soon ) )
				{
					Toast.makeText( context, R.string.no_traffic_aware_support, Toast.LENGTH_LONG ).show();
					return false;

				}
		}
		else if ( preference.getKey().equals( "50" ) )
		{
			LicenseHelper licenseHelper = new LicenseHelper( context );
			// The value is an index into mapInfos, so this preference's entry values must be valid
			// positions in that array. The lookup runs before the flag test, so a bad index fails
			// even with checks off.
			int index = Integer.parseInt( ( String ) newValue );
			String mapFolderToCheck = MapSettingsManager.getInstance( context ).mapInfos[index].getFolderPath();
			// With enable_license_check off, any map is accepted without the native checks.
			if ( !licenseHelper.context.getResources().getBoolean( R.bool.enable_license_check ) )
				return true;
			// The device license, the software license and the map license must all be valid
			String deviceId = DeviceIdUtil.getPreferredDeviceId( licenseHelper.context );
			// First check: license info is read for the root folder, the map folder and this
			// device's id.
			boolean licenseFound = navigation_system.readLicenseInfo( DownloadPaths.getRootFolder(), mapFolderToCheck,
					deviceId );
			if ( !licenseFound )
			{
				// Each failure dialog follows the same pattern: the app name in the title, a
				// device-id line in the message, and no way out but OK, whose listener receives
				// the license helper.
				android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder( licenseHelper.context );
				String title = FormatUtils.formatString( licenseHelper.context, R.string.license_title,
						new String[] { licenseHelper.context.getString( R.string.app_name ) } );
				String deviceIdText = FormatUtils.formatString( licenseHelper.context, R.string.device_id_title,
						new String[] { DeviceIdUtil.getPreferredDeviceId( licenseHelper.context ) } );
				String message = FormatUtils.formatString( licenseHelper.context, R.string.no_license_file,
						new String[] { deviceIdText } );
				builder.setTitle( title );
				builder.setMessage( message ).setCancelable( false ).setPositiveButton( R.string.ok_title, new LicenseOkListener( licenseHelper ) );
				builder.create().show();
				// licenseFound is false here, so the change is rejected.
				return licenseFound;
			}
			// Second check, reached only after license info was read.
			licenseFound = navigation_system.validateSoftwareLicense();
			if ( !licenseFound )
			{
				android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder( licenseHelper.context );
				String title = FormatUtils.formatString( licenseHelper.context, R.string.sw_license_title,
						new String[] { licenseHelper.context.getString( R.string.app_name ) } );
				String deviceIdText = FormatUtils.formatString( licenseHelper.context, R.string.device_id_title,
						new String[] { DeviceIdUtil.getPreferredDeviceId( licenseHelper.context ) } );
				String message = FormatUtils.formatString( licenseHelper.context, R.string.sw_no_license_file,
						new String[] { deviceIdText } );
				builder.setTitle( title );
				builder.setMessage( message ).setCancelable( false ).setPositiveButton( R.string.ok_title, new SoftwareLicenseOkListener( licenseHelper ) );
				builder.create().show();
				return licenseFound;
			}
			// Third check, reached only after the software license passed.
			licenseFound = navigation_system.validateMapLicense( DownloadPaths.getRootFolder(), mapFolderToCheck );
			if ( !licenseFound )
			{
				android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder( licenseHelper.context );
				String title = FormatUtils.formatString( licenseHelper.context, R.string.map_license_title,
						new String[] { licenseHelper.context.getString( R.string.app_name ) } );
				String deviceIdText = FormatUtils.formatString( licenseHelper.context, R.string.device_id_title,
						new String[] { DeviceIdUtil.getPreferredDeviceId( licenseHelper.context ) } );
				String message = FormatUtils.formatString( licenseHelper.context, R.string.map_no_license_file,
						new String[] { deviceIdText } );
				builder.setTitle( title );
				builder.setMessage( message ).setCancelable( false ).setPositiveButton( R.string.ok_title, new MapLicenseOkListener( licenseHelper ) );
				builder.create().show();
				return licenseFound;
			}
			// licenseFound is already true here, so only isMapLicenseEnabled decides whether
			// removeLicense runs before the change is accepted.
			if ( licenseFound && navigation_system.isMapLicenseEnabled( DownloadPaths.getRootFolder(), mapFolderToCheck ) )
			{
				navigation_system.removeLicense( DownloadPaths.getRootFolder() );
			}
			return licenseFound;
		}
		// Keys other than "100" and "50" are always accepted.
		return true;
	}

	@Override
	protected void showDialog( Bundle state )
	{
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder( context );
		builder.setTitle( getTitle() );

		builder.setIcon( getDialogIcon() );
		builder.setNegativeButton( getNegativeButtonText(), null );

		List<CharSequence> chars = Arrays.asList( getEntries() );
		// getEntry is null when the value matches no entry, giving -1, and the dialog then starts
		// with nothing checked.
		int selectedIndex = chars.indexOf( getEntry() );
		SummaryChoiceAdapter adapter = new SummaryChoiceAdapter( ListPreferenceSummary.this, context, getEntries() );
		builder.setSingleChoiceItems( adapter, selectedIndex, new SummaryChoiceListener( ListPreferenceSummary.this ) );
		// onCreateDialogView returns null unless a dialog layout is set; in that case the dialog
		// message is shown instead.
		View contentView = onCreateDialogView();
		if ( contentView != null )
		{
			onBindDialogView( contentView );
			builder.setView( contentView );
		}
		else
		{
			builder.setMessage( getDialogMessage() );
		}
		// The state bundle is not read; the dialog is built fresh each time.
		builder.show();
	}

	// Redeclared so SummaryChoiceListener, a separate class of this package, may call them.
	@Override
	protected boolean callChangeListener( Object newValue )
	{
		return super.callChangeListener( newValue );
	}

	@Override
	protected void notifyChanged()
	{
		super.notifyChanged();
	}
}
