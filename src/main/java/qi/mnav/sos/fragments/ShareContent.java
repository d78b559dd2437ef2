/*
 * Contract the share screen uses to get per-channel texts and share-dialog link parameters, and to
 * report each share.
 */
package qi.mnav.sos.fragments;

import android.os.Bundle;

interface ShareContent
{ 
	  void performShare(ShareType shareType);
	  
	  CharSequence getSubject();
	  
	  CharSequence getBody();
	  
	  CharSequence getCopyText();
	  
	  CharSequence getSmsText();
	  
	  CharSequence getTweetText();
	  
	  Bundle getShareParams();
}
