package com.norvetia.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answers of the incident web api.
 */
public class Responses {

	/**
	 * Answer of POST incidents.json: data.report_id.
	 */
	public static class IncidentReportResponse {
		@Expose
		@SerializedName("data")
		private ReportData data;

		public ReportData getData() {
			return data;
		}
	}

	public static class ReportData {
		@Expose
		@SerializedName("report_id")
		private int reportId;

		public int getReportId() {
			return reportId;
		}
	}

	/**
	 * Answer of GET incidents.json: the incidents under data.
	 */
	public static class IncidentResponse {
		@Expose
		@SerializedName("data")
		private List<Incident> data;

		public List<Incident> getData() {
			return data;
		}
	}
}
