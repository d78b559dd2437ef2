package app.prayerTime;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import qi.mnav.wrap.PrayerTimingsCityInfo;
import qi.mnav.wrap.PrayerTimingsCityInfoVector;
import qi.mnav.wrap.prayertimings_swig;

/**
 * Dialog fragment that pages through
 * the supported cities.
 *
 */
public final class CityPickerDialogFragment extends DialogFragment implements View.OnClickListener {
    private final String tag = "PrayerTimeDialogFragment";
    //Reference to the context for this Activity
    Context context;
    // Shared prayer times data provider
    private PrayerTimeProvider provider;
    // List of prayer times for the supported cities
    PrayerTimingsCityInfoVector cityList;
    // Reference to the selected city
    PrayerTimingsCityInfo selectedCity;
    //Adapter for the ViewPager
    private CityPagerAdapter pagerAdapter;
    //The ViewPager of cities
    private ViewPager pager;
    //Page indicator for the ViewPager
    private CirclePageIndicator indicator;
    // City items shown in the pager
    ArrayList<PrayerInfo> cityItems;
    //Reference to the root view for the layout
    private View rootView;
    //Reference to selected city name
    TextView cityNameText;
    // Reference to the close dialog button
    private Button closeButton;
    /**
     * Id of the city on the current page, set by CityPageChangeListener.
     */
    int selectedCityId;
    /**
     * Page the indicator starts on; it must be set before onActivityCreated to take effect.
     */
    int initialPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provider = new PrayerTimeProvider(getActivity());
        cityList = prayertimings_swig.getPrayerCityInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog content is set, which happens after
        // onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen hides the status bar while the dialog is shown.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The dialog window is sized to its content instead of the default width.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.rootView = inflater.inflate(R.layout.prayer_time_dialog_fragment_layout, container, false);
        pager = (ViewPager) rootView.findViewById(R.id.prayer_time_list_dialog_view_pager);
        indicator = (CirclePageIndicator) rootView.findViewById(R.id.prayer_time_dialog_view_pager_indicator);
        closeButton = (Button) rootView.findViewById(R.id.prayer_time_dialog_close);
        cityNameText = (TextView) rootView.findViewById(R.id.current_city);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        // CityPageChangeListener reads cityItems by page position, so cityItems needs one entry
        // per pager page.
        pagerAdapter = new CityPagerAdapter(this);
        pager.setAdapter(pagerAdapter);
        // Binds the indicator to the pager and selects initialPage.
        indicator.setViewPager(pager, initialPage);
        indicator.notifyDataSetChanged();
        indicator.invalidate();
        // Page changes update selectedCity and the city name text.
        indicator.setOnPageChangeListener(new CityPageChangeListener(this));
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The close button only dismisses the dialog.
        this.getDialog().dismiss();
    }

    /**
     * Makes the city of the given page (its cityItems id matched in cityList) the selected city, as
     * CityPageChangeListener does when the page scrolls. With no match selectedCity stays as it was.
     */
    static void selectPage(CityPickerDialogFragment dialog, int position) {
        int cityId = dialog.cityItems.get(position).id;
        if (dialog.cityList != null) {
            for (int i = 0; i < dialog.cityList.size(); i++) {
                if (cityId == dialog.cityList.get(i).getM_id()) {
                    dialog.selectedCity = dialog.cityList.get(i);
                }
            }
        }
    }
}
