/*
 * Search purposes with fixed int codes passed through bundles; fromValue maps a code back and
 * returns SetDestination for any unknown code, for example 9.
 */
package qi.mnav.search;

public enum SearchAction {
	SetDestination(0), SetOrigin(1), SaveLocation(2), SetLocationForPickMeUp(3), SetLocationForSend(4);
	
    public final int value;    
    
	private SearchAction(int v) {
        value = v;
    }
	
	public static SearchAction fromValue(int i) {
		for (SearchAction s: values()) {
			if (s.value == i)
				return s;
		}
		
		return SetDestination;
	}
}
