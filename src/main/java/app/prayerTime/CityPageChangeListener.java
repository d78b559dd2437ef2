package app.prayerTime;

import android.support.v4.view.ViewPager;

/**
 * Listener for page changes that shows the
 * name of the city on the current page.
 *
 */
final class CityPageChangeListener implements ViewPager.OnPageChangeListener {
    final CityPickerDialogFragment dialog;

    /**
     * Constructs new {@link CityPageChangeListener} for the
     * given {@link CityPickerDialogFragment}.
     *
     * @param dialog	The {@link CityPickerDialogFragment} this listener belongs to.
     */
    CityPageChangeListener(CityPickerDialogFragment dialog) {
        this.dialog = dialog;
    }

    /**
     * Called while the pager scrolls. The page position picks a cityItems entry, and its id is
     * matched against cityList.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset,
                  int positionOffsetPixels) {
        dialog.selectedCityId = dialog.cityItems.get(position).id;

        // With no match, or a null cityList, selectedCity keeps its previous value, which must be
        // non-null for the name update below.
        if (dialog.cityList != null) {
            for (int i = 0; i < dialog.cityList.size(); i++) {
                if (dialog.selectedCityId == dialog.cityList.get(i).getM_id()) {
                    dialog.selectedCity = dialog.cityList.get(i);
                }
            }
        }
        dialog.cityNameText.setText(dialog.selectedCity.getM_cityName());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
