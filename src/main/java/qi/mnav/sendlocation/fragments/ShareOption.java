package qi.mnav.sendlocation.fragments;

/**
 * One grid entry. Only the type values 0, 1 and 2 are acted on when clicked.
 */
final class ShareOption {   
	final ShareLocationDialog fragment;
	
	ShareOption(ShareLocationDialog fragment) {
		this.fragment = fragment;
	}
	
	String label;
	int iconRes;
	int type; 
}
