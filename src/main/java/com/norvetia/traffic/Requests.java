package com.norvetia.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request bodies of the incident web api.
 */
public class Requests {

	/**
	 * Body of incidents.json: the report under "incident_report".
	 */
	public static class ReportIncidentRequests {
		@Expose
		@SerializedName("incident_report")
		private IncidentReport incidentReport;

		public void setIncidentReport(IncidentReport incidentReport) {
			this.incidentReport = incidentReport;
		}
	}
}
