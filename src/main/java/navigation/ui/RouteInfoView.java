/*
 * Wraps one inflated route summary card that shows a type label, distance, ETA and cost, with a
 * progress bar and a colour bar. Each setter updates its view and also keeps the plain text.
 * render writes the kept strings back and returns the root view. Distance and ETA draw their unit
 * part at three quarters of the normal size.
 */
package navigation.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

public final class RouteInfoView {
    private TextView distanceView;
    private TextView etaView;
    private TextView costView;
    ImageView colorBar;
    ProgressBar progressBar;
    View rootView;
    private TextView typeLabelView;
    String distanceText;
    String typeLabelText;
    String etaText;
    String costText;
    int barColor;
    int index;

    public RouteInfoView(final String typeLabelText, final int id, final int barColor, final int backgroundResId, final int index, final Context context) {
        this.typeLabelText = typeLabelText;
        this.barColor = barColor;
        this.index = index;
        (this.rootView = LayoutInflater.from(context).inflate(R.layout.route_info_layout, null)).setBackgroundResource(backgroundResId);
        this.rootView.setId(id);
        this.distanceView = (TextView)this.rootView.findViewById(R.id.routeDistance);
        this.typeLabelView = (TextView)this.rootView.findViewById(R.id.routeTypeLable);
        this.etaView = (TextView)this.rootView.findViewById(R.id.routeETA);
        this.costView = (TextView)this.rootView.findViewById(R.id.routeCost);
        this.progressBar = (ProgressBar)this.rootView.findViewById(R.id.routeProgressBar);
        this.colorBar = (ImageView)this.rootView.findViewById(R.id.colorBar);
        this.typeLabelText = typeLabelText;
        this.typeLabelView.setText(typeLabelText);
        // barColor is passed on as an image resource id; index is only stored.
        this.colorBar.setImageResource(barColor);
    }

    // shows the given text with the unit part drawn smaller
    public final void setDistance(final String permDistanceText, final String unitText) {
        this.distanceText = permDistanceText;
        final SpannableString text = new SpannableString(permDistanceText);
        // unitText must occur in the text, or indexOf returns -1 and setSpan throws. For "12.5 km"
        // with the unit "km", the span covers characters 5 to 7. Only the first occurrence is
        // shrunk.
        text.setSpan(new RelativeSizeSpan(0.75f), permDistanceText.indexOf(unitText), permDistanceText.indexOf(unitText) + unitText.length(), 33);
        this.distanceView.setText(text);
    }

    public final void setEta(final String permEtaText, final String unitText) {
        this.etaText = permEtaText;
        final SpannableString text = new SpannableString(permEtaText);
        // The same rule as in setDistance applies: unitText must be present, and only its first
        // occurrence is shrunk.
        text.setSpan(new RelativeSizeSpan(0.75f), permEtaText.indexOf(unitText), permEtaText.indexOf(unitText) + unitText.length(), 33);
        this.etaView.setText(text);
    }

    public final void setCost(final String permCostText) {
        this.costText = permCostText;
        this.costView.setText(permCostText);
    }

    public final void setProgressVisible(final boolean visible) {
        int visibility;
        // INVISIBLE keeps the bar's space in the layout.
        if (visible) {
            visibility = View.VISIBLE;
        }
        else {
            visibility = View.INVISIBLE;
        }
        this.progressBar.setVisibility(visibility);
    }

    public final void setSelected(final boolean selected) {
        this.rootView.setSelected(selected);
    }

    public final View render() {
        this.typeLabelView.setText(this.typeLabelText);
        // render sets the stored plain strings, which replaces the reduced unit size applied by
        // setDistance and setEta. Fields that were never set become null text.
        this.distanceView.setText(this.distanceText);
        this.etaView.setText(this.etaText);
        this.costView.setText(this.costText);
        return this.rootView;
    }
}
