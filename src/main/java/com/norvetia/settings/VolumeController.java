/*
 * Keeps the app's voice volume and mute setting in SharedPreferences and maps a volume to a
 * VolumeLevel. The constructor loads qi.mnav.VoiceGuidanceCallbackImplementation by reflection. If
 * loading fails, the exception is printed and voiceGuidance stays null, and each use checks it for
 * null first. Current and maximum volume live in the "volume" file. Mute is stored inverted in the
 * default shared preferences under a numeric key, and setMuted follows that write with
 * updateMuteState.
 */
package com.norvetia.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norvetia.mobile.th.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import qi.navigation.StatusInfo;

public final class VolumeController
{
	private String prefsName = "VolumeInfo";
	private Context context;
	public SharedPreferences prefs;
	private StatusInfo voiceGuidance;

	public VolumeController(Context context)
	{
		this.context = context;
		this.prefs = context.getSharedPreferences("volume", Context.MODE_PRIVATE);
		try
		{
			Class<?> clazz = Class.forName("qi.mnav.VoiceGuidanceCallbackImplementation");
			// The loaded class needs a public constructor taking a single Context.
			Constructor<?> constructor = clazz.getConstructor(new Class[]
			{ Context.class });
			this.voiceGuidance = ((StatusInfo)constructor.newInstance(new Object[]
			{ context }));
		} catch (NoClassDefFoundError ncdfe)
		{
			ncdfe.printStackTrace();
		} catch (ClassNotFoundException cnfe)
		{
			cnfe.printStackTrace();
		} catch (IllegalAccessException iae)
		{
			iae.printStackTrace();
		} catch (InstantiationException ie)
		{
			ie.printStackTrace();
		} catch (InvocationTargetException ite)
		{
			ite.printStackTrace();
		} catch (NoSuchMethodException nsme)
		{
			nsme.printStackTrace();
		}
	}

	public final int getCurrentVolume()
	{
		int defaultVolume = 0;
		// The guidance index is used only as the default, so any stored appCurrentVolume wins over
		// it.
		if ((voiceGuidance != null) && voiceGuidance.isRunning())
			defaultVolume = this.voiceGuidance.getIndex();
		return this.prefs.getInt("appCurrentVolume", defaultVolume);
	}

	public final void setCurrentVolume(int volume)
	{
		this.prefs.edit().putInt("appCurrentVolume", volume).apply();
	}

	public final int getMaxVolume()
	{
		// Returns 0 when no maximum has been stored.
		return this.prefs.getInt("appMaxVolume", 0);
	}

	public final VolumeLevel getVolumeLevel(int volume)
	{
		// Percent of the maximum, with the fraction dropped: 3 of 4 gives 75 (Mid), 4 of 4 gives
		// 100 (High), 1 of 10 gives 10 (Low). With a maximum of 0, volume 0 gives NaN, which casts
		// to 0 (Mute), and a positive volume gives infinity, which casts to Integer.MAX_VALUE
		// (High).
		int volLevel = (int) ((volume / (float) getMaxVolume()) * 100.0F);
		VolumeLevel switchLevel = null;
		if (volLevel == 0)
			switchLevel = VolumeLevel.Mute;
		else
		{
			if (volLevel > 75)
				switchLevel = VolumeLevel.High;
			else if ((volLevel <= 75) && (volLevel >= 25))
				switchLevel = VolumeLevel.Mid;
			else
				switchLevel = VolumeLevel.Low;
		}
		return switchLevel;
	}

	public final void setMuted(boolean mute)
	{
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
		// The value stored is the opposite of mute, so true means sound is on.
		editor.putBoolean(Integer.toString(120), !mute);
		editor.apply();
		updateMuteState(mute);
	}

	public final boolean isMuted()
	{
		// Falls back to R.bool.volume_default when the key is absent. Even when not muted by
		// preference, a current volume of 0 still counts as muted.
		boolean appMuted = !PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean(Integer.toString(120), this.context.getResources().getBoolean(R.bool.volume_default));

		if (!appMuted)
			appMuted = getCurrentVolume() == 0;
		return appMuted;
	}

	public final void updateMuteState(boolean mute)
	{
		// Unmuting at volume 0 raises it to 1, so isMuted does not report muted again straight
		// away.
		if (!(mute) && (getCurrentVolume() == 0))
			setCurrentVolume(1);
		if ((this.voiceGuidance != null) && this.voiceGuidance.isRunning() && !(mute))
		{
			getCurrentVolume();
		}
	}
}
