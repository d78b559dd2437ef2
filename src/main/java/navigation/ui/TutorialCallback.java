/*
 * Declares two no-argument callbacks, onShow and onHide, for a tutorial's visibility.
 */
package navigation.ui;

public interface TutorialCallback {
	
	void onShow();
	void onHide();

}
