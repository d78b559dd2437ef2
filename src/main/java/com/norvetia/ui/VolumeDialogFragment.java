/*
 * Builds an alert dialog with a seek bar and a mute button for the app's volume. The chosen level
 * and mute flag are stored through VolumeController, and a change intent is broadcast after each
 * user edit. A voice guidance status object is loaded by reflection when available. If it is
 * running, its counts seed the stored volume; otherwise the music stream's current and maximum
 * volume do. Values are seeded only when absent, so later openings show the saved level.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.norvetia.settings.VolumeController;
import com.norvetia.mobile.th.R;

import java.lang.reflect.InvocationTargetException;

import qi.navigation.NavTextUtils;
import qi.navigation.StatusInfo;

public final class VolumeDialogFragment extends DialogFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private StatusInfo voiceGuidance;
    private String fragmentTag = "VolumeFragment";
    private SeekBar volumeSeekBar;
    private ImageButton muteButton;
    /**
     * Stream queried for the initial values when voice guidance is absent or not running.
     */
    private int streamType = AudioManager.STREAM_MUSIC;
    private VolumeController volumeSettings;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.volume_title);
        // A null listener makes the positive button just dismiss the dialog.
        builder.setPositiveButton(R.string.close_title,null);

        View contentView = createContentView(getActivity().getLayoutInflater());
        View internalContentView = NavTextUtils.wrapWithPadding(getActivity(), contentView);

        builder.setView(internalContentView);

        return builder.create();
    }

    private View createContentView(LayoutInflater inflater) {

        // the voice guidance implementation is optional and looked up by name
        try {
            // Each failure is only logged, leaving voiceGuidance null so the music-stream path is
            // used.
            voiceGuidance = (StatusInfo) Class.forName("qi.mnav.VoiceGuidanceCallbackImplementation").getConstructor(Context.class).newInstance(getActivity().getBaseContext());
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        View view = inflater.inflate(R.layout.volume_changeable_dialog, null);
        volumeSettings = new VolumeController(getActivity());


        // A running but disabled guidance leaves the volume control stream unchanged.
        if (voiceGuidance != null && voiceGuidance.isRunning()) {
            if (voiceGuidance.isEnabled()) {
                int stream = voiceGuidance.getLevel();
                getActivity().setVolumeControlStream(stream);
            }
        }
        else {
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }

        int currentVolume;
        int max;

        // Both values come from getCount, so the initial volume equals the maximum.
        if (voiceGuidance != null && voiceGuidance.isRunning()) {
            currentVolume = voiceGuidance.getCount();
            max = voiceGuidance.getCount();
        }
        else {
            AudioManager audioService = (AudioManager) getActivity().getSystemService(android.content.Context.AUDIO_SERVICE);
            currentVolume = audioService.getStreamVolume(streamType);
            max = audioService.getStreamMaxVolume(streamType);
        }

        VolumeController controller = volumeSettings;
        // A first opening with music volume 7 of 15 stores 7 and 15; later openings keep what was
        // saved.
        if (!controller.prefs.contains("appCurrentVolume")) {
            controller.setCurrentVolume(currentVolume);
        }
        if (!controller.prefs.contains("appMaxVolume")) {
            controller.prefs.edit().putInt("appMaxVolume", max).apply();
        }

        muteButton = (ImageButton) view.findViewById(R.id.volume_mute);
        muteButton.setOnClickListener(this);

        volumeSeekBar = (SeekBar) view.findViewById(R.id.volume_seekBar);
        volumeSeekBar.setOnSeekBarChangeListener(this);
        // The bar's range comes from the stored maximum, not from the value just read.
        volumeSeekBar.setMax(volumeSettings.getMaxVolume());

        PreferenceManager.getDefaultSharedPreferences(getActivity());
        boolean isMute = volumeSettings.isMuted();
        // When muted, the bar shows 0 and the icon shows mute, whatever the stored level.
        updateSeekBar();
        if (isMute) {
            updateVolumeIcon(0);
        }
        else {
            updateVolumeIcon(volumeSettings.getCurrentVolume());
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }


    @Override
    public final void onDetach() {
        super.onDetach();

    }

//     when mute is clicked

    @Override
    public final void onClick(View v) {
        // Toggles only the mute flag; the stored volume is kept, so unmuting restores the bar to
        // it.
        if (v.getId() == R.id.volume_mute) {

            boolean isMute = volumeSettings.isMuted();
            volumeSettings.setMuted(!isMute);

            Intent broadcastIntent = new Intent("qi.mnav.volume_settings_changed");
            getActivity().sendBroadcast(broadcastIntent);

            updateSeekBar();
            // isMute holds the state before the toggle, so !isMute means the volume was just
            // muted.
            if (!isMute) {
                updateVolumeIcon(0);
            } else {
                updateVolumeIcon(volumeSettings.getCurrentVolume());
            }

        }

    }


    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // updateSeekBar's setProgress calls also fire this callback with fromUser false; ignoring
        // them prevents a loop.
        if (fromUser) {
            volumeSettings.setCurrentVolume(progress);
            // Dragging to 0 mutes and any other value unmutes, so 3 stores 3 and clears mute.
            boolean value = progress == 0 ? true : false;
            volumeSettings.setMuted(value);

            Intent broadcastIntent = new Intent("qi.mnav.volume_settings_changed");
            getActivity().sendBroadcast(broadcastIntent);

            updateSeekBar();
            updateVolumeIcon(progress);
        }

    }


    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void updateVolumeIcon(int vol) {
        // The mute flag overrides the level; otherwise getVolumeLevel picks one of four icons, and
        // any unmatched level leaves the icon unchanged.
        if (volumeSettings.isMuted()) {
            muteButton.setImageResource(R.drawable.ic_navi_vol_mute);
        } else {
            switch (volumeSettings.getVolumeLevel(vol)) {
                case Mute:
                    muteButton.setImageResource(R.drawable.ic_navi_vol_mute);
                    break;
                case High:
                    muteButton.setImageResource(R.drawable.ic_navi_vol_high);
                    break;
                case Mid:
                    muteButton.setImageResource(R.drawable.ic_navi_vol_mid);
                    break;
                case Low:
                    muteButton.setImageResource(R.drawable.ic_navi_vol_low);
                    break;
            }
        }
    }


    private void updateSeekBar() {

        new StringBuilder("info.isMute(mVolumeControlStream) Ismute ").append(volumeSettings.isMuted());
        // When muted, the bar shows 0 while the stored volume is kept for unmuting.
        if (volumeSettings.isMuted()) {//isMute
            volumeSeekBar.setProgress(0);
        } else {
            volumeSeekBar.setProgress(volumeSettings.getCurrentVolume());
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }


}
