/*
 * Orders incidents newest first by parsing each time string as a timestamp with a numeric zone
 * offset.
 */
package com.norvetia.traffic;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class CustomTimeComparator implements Comparator<Incident> {

	final UserReportedIncidentsFragment fragment;

	public CustomTimeComparator(final UserReportedIncidentsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int compare(Incident lhs, Incident rhs) {
		int c = 0;
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
		Date lhsDate;
		try {
			lhsDate = df.parse(lhs.getTime());
			Date rhsDate = df.parse(rhs.getTime());
			// Comparing rhs to lhs reverses the natural order, so 10:00 sorts before 09:00. If
			// either parse fails, c stays 0 and the pair counts as equal.
			c = rhsDate.compareTo(lhsDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return c;
	}

}
