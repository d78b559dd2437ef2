/*
 * Dialog with a seek bar that sets the navigation engine's simulation speed in six levels. Bar
 * position and speed are converted both ways. Moving the bar writes a new speed to
 * NavigationSystem and reports the level to speedListener. updateSpeedDisplay reads the speed back
 * to set the bar and its "Nx" label.
 */
package navigation.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.mnav.jni.NavigationSystem;

public final class SimulationSpeedDialog extends AlertDialog implements OnSeekBarChangeListener
{

    /**
     * Speeds run from 10 to 60 in 5 steps of 10, so bar positions 0 to 5 show as 1x to 6x.
     */
    final int maxSpeed = 60, minSpeed = 10, speedSteps = 5;
    /**
     * Must be set before the bar first moves, because onProgressChanged calls it without a null
     * check.
     */
    SpeedLevelListener speedListener;
    SeekBar seekBar;
    TextView speedText;
    Context context;

    public SimulationSpeedDialog(Context context)
    {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.seekbar_layout, null);
        setView(v);
        
        seekBar = (SeekBar)v.findViewById(R.id.seek);
        speedText = (TextView)v.findViewById(R.id.speedTextView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            speedText.setTextColor(this.context.getResources().getColor(R.color.mnav_Text_PrimaryColor));  
        } else {
            speedText.setTextColor(this.context.getResources().getColor(R.color.mywhite));
        }
        seekBar.setOnSeekBarChangeListener(this);
        
        String itemText = this.context.getString(R.string.close_title);
        SimulationSpeedDismissListener l = new SimulationSpeedDismissListener(this);
        setButton(DialogInterface.BUTTON_POSITIVE, itemText, l);
    }

    public void updateSpeedDisplay()
    {
        NavigationSystem ns = NavigationSystem.getInstance();
        // Example: a speed of 30 gives (30-10)*5/50 = 2, so bar position 2 and label "3x". Integer
        // division also rounds a speed of 35 down to position 2.
        int progressLevel = ((int)ns.getSimulationSpeed() - minSpeed) * speedSteps / (maxSpeed - minSpeed);
        // The max is set here, so the bar has the 0 to 5 range only after this method has run
        // once.
        seekBar.setMax(speedSteps);
        seekBar.setProgress(progressLevel);
        speedText.setText(String.valueOf(progressLevel + 1) + "x");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        NavigationSystem ns = NavigationSystem.getInstance();
        // Example: position 3 gives 3*50/5+10 = 40, reported as level 4.
        int newSimulationSpeed = progress * (maxSpeed - minSpeed) / speedSteps + minSpeed;
        speedListener.onLevelChanged(progress + 1);
        ns.setSimulationSpeed(newSimulationSpeed);
        updateSpeedDisplay();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
