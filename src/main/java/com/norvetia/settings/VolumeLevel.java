/*
 * Four loudness bands, each carrying an int code from 0 to 3.
 */
package com.norvetia.settings;

public enum VolumeLevel
{
	Mute(0), High(1), Mid(2), Low(3);

	int level;

	private VolumeLevel(int level)
	{
		this.level = level;
	}
}
