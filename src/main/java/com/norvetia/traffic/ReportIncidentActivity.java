/*
 * Collects an incident report from the user and sends it through WebApi, with an optional photo.
 * Three fragments supply the incident type, the lane and the affected range. The activity holds
 * the description, the camera thumbnail and the report id. Submitting chains two requests on
 * mLoader: REQUEST_SUBMIT builds and sends the report and stores its id. Then, only when a photo
 * exists and the id is not -1, REQUEST_UPLOAD_PHOTO sends the image under that id, while
 * handleResponse picks the next step or the dialog to show.
 */
package com.norvetia.traffic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import qi.navigation.GuidanceController;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.mnav.locale.MapSettingsManager;
import navigation.ui.QiFragmentActivity;
import qi.mnav.wrap.CLink;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.RgBasicPerSec;
import qi.mnav.wrap.navigation_system;

public class ReportIncidentActivity extends QiFragmentActivity implements View.OnClickListener, RequestHandler {
	/**
	 * Request code passed to the camera; onActivityResult ignores results that carry any other
	 * code.
	 */
	private static final int TAKE_PHOTO_CODE = 0x2;
	ImageView photo;
	TextView mAddPhoto;
	ScrollView reporting;
	private String mCurrentPhotoPath;
	RequestLoader mLoader;
	private static final int REQUEST_SUBMIT = 3;
	private static final int REQUEST_UPLOAD_PHOTO = 4;
	/**
	 * Thumbnail returned by the camera, or null when no photo is attached; whether it is set
	 * decides if submitting also uploads an image.
	 */
	Bitmap mPhoto = null;
	private TextView mSubmit;
	private TextView mDesc;
	private ReportIncidentTypeFragment mTypeFragment;
	private ReportIncidentLaneFragment mLaneFragment;
	private ReportIncidentRange mRangeFragment;

	/**
	 * Id returned by reportIncident; -1 means no report has been accepted yet, and the photo
	 * upload is only attempted once this holds another value.
	 */
	private int mReportId = -1;
	/**
	 * Set by the last upload attempt and read by handleResponse to choose between the success
	 * dialog and the retry dialog.
	 */
	private boolean mIsSuccessfullyUploaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report_incident_activity);
		photo = (ImageView) findViewById(R.id.iv_photo);
		photo.setOnClickListener(this);
		reporting = (ScrollView) findViewById(R.id.sv_reporting);

		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		this.getSupportActionBar().setDisplayUseLogoEnabled(false);
		this.getSupportActionBar().setDisplayShowHomeEnabled(false);

		this.getSupportActionBar().setTitle(getString(R.string.report_incident));

		mAddPhoto = (TextView) findViewById(R.id.add_photo);
		mSubmit = (TextView) findViewById(R.id.submit);
		mDesc = (TextView) findViewById(R.id.detailsEdit);

		mLoader = new RequestLoader();
		// setup receives this activity, which implements RequestHandler; makeRequest and
		// handleResponse below switch on the same codes this loader is started with.
		mLoader.setup(this, this);

		mAddPhoto.setOnClickListener(this);
		mSubmit.setOnClickListener(this);

		mTypeFragment = new ReportIncidentTypeFragment();
		mLaneFragment = new ReportIncidentLaneFragment();
		mRangeFragment = new ReportIncidentRange();

		// All three fragments go into their own containers in one transaction, and generateReport
		// later reads their current selections directly.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.layout1, mTypeFragment)
				.add(R.id.layout2, mLaneFragment)
				.add(R.id.layout3, mRangeFragment)
				.commit();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The up arrow enabled in onCreate closes the screen without submitting anything.
			case android.R.id.home: {
				this.finish();
				return true;
			}
			default: {
				return super.onOptionsItemSelected(item);
			}
		}
	}

	@Override
	protected void connectToGpsService() {

	}

	@Override
	public void onClick(View pV) {
		switch (pV.getId()) {
			// Tapping the shown photo offers three choices: take a new one, delete it, or cancel.
			case R.id.iv_photo: {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(getResources().getString(R.string.aler_image_replace_remove_message));
				builder.setPositiveButton(getResources().getString(R.string.take_new), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						takePhoto();
						dialog.dismiss();
					}
				});

				builder.setNegativeButton(getResources().getString(R.string.delete), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Deleting hides the preview and clears mPhoto so a later submit sends no
						// image. It also restores the add-photo button, including the click
						// listener removed when a photo was added.
						photo.setVisibility(View.GONE);
						photo.setImageBitmap(null);
						mPhoto = null; // in this activity we store photo in this variable

						mAddPhoto.setText(getResources().getString(R.string.add_photo_btn));
						mAddPhoto.setTextColor(getResources().getColor(R.color.blue_text));
						mAddPhoto.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_btn_photo, 0, 0, 0);
						mAddPhoto.setOnClickListener(ReportIncidentActivity.this);
						dialog.dismiss();
					}
				});

				builder.setNeutralButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.show();
			}
			break;

			case R.id.add_photo: {
				takePhoto();
			}
			break;

			case R.id.submit: {
				// Only the report is sent here; the photo upload follows from handleResponse once
				// the report id is known.
				mLoader.startRequest(REQUEST_SUBMIT);
			}
			break;
		}
	}

	final void takePhoto() {
		// No output file is attached to the intent, so the camera app returns only a small bitmap
		// in the "data" extra, which onActivityResult reads.
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(takePictureIntent, TAKE_PHOTO_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled capture or a null intent leaves the current photo and buttons unchanged.
		if (requestCode == TAKE_PHOTO_CODE && resultCode == RESULT_OK) {
			if (data != null) {
				mPhoto = (Bitmap) data.getExtras().get("data");
				photo.setImageBitmap(mPhoto);
				photo.setVisibility(View.VISIBLE);

				mAddPhoto.setText(getResources().getString(R.string.photo_added));
				// With a photo present the add-photo button is greyed out and stops responding;
				// replacing the photo goes through the preview's dialog instead.
				mAddPhoto.setOnClickListener(null);
				mAddPhoto.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_btn_photo_grey, 0, 0, 0);
				mAddPhoto.setTextColor(getResources().getColor(R.color.select_all_disabled));

				// Posting the scroll lets it run after the newly visible preview has been laid
				// out, so the view reaches the new bottom.
				reporting.post(new Runnable() {

					@Override
					public void run() {
						reporting.fullScroll(ScrollView.FOCUS_DOWN);
					}
				});
			}
		}
	}

	private String createFileName() {
		// Names take the form "jpeg_" + yyyyMMdd + "_" + HHmmss + "_incident", to the second, in
		// the device's default time zone.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		String imageFileName = "jpeg_" + timeStamp + "_" + "incident";
		return imageFileName;
	}

	private File createImageFile() throws IOException {
		String imageFileName = createFileName();
		File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// createTempFile puts its own random digits between the name and the ".png" suffix, so
		// files created in the same second still differ.
		File image = File.createTempFile(imageFileName, ".png", storageDir);
		mCurrentPhotoPath = "file:" + image.getAbsolutePath();
		return image;
	}

	// request loaders //
	private IncidentReport generateReport() {

		// When no location has been stored, a newly constructed LatLonBasic is added so the report
		// still carries at least one GPS point.
		if(LocationStore.getCopyOfLocations().size()==0)
			LocationStore.addNaviInfoToStore(new LatLonBasic());

		ArrayList<GpsData> gpsPoints = LocationStore.getCopyOfLocations();

		IncidentReport report = new IncidentReport();
		report.setDesc(mDesc.getText().toString());
		// Report time in whole seconds since the epoch, narrowed to int.
		report.setReportedAt((int) (System.currentTimeMillis()/1000));
		report.setGpsData(gpsPoints);
		// The type is the chosen item's code and the side is 0, 1 or 2 for current, opposite or
		// other lane. The tail is the range fragment's own five-flag array.
		report.setType(mTypeFragment.getCurrentType()); // road incident issue
		report.setSide(mLaneFragment.getLaneId());
		report.setTail(mRangeFragment.getSelectionRange());

		// Joins the loaded map info's owner and version with an underscore.
		report.setMapId(MapSettingsManager.getInstance(this).loadMapInfo().getOwner() + "_" + MapSettingsManager.getInstance(this).loadMapInfo().getVersion());

		if (gpsPoints.size() > 0)
		{
			CLink roadLink = new CLink();
			roadLink.SetID((int) gpsPoints.get(0).getLinkid());
		}

		report.setRoadName(getCurrentRoadName(this));
		report.setMapVersion(MapSettingsManager.getInstance(this).loadMapInfo().getVersion());
		// The link id comes from the navigation system's current matched link, not from the stored
		// GPS points.
		report.setLinkId(navigation_system.getNaviGpsDataCopy().getOMatchedLink().GetID());

		return report;
	}

	/**
	 * pContext is not used; the name comes from the guidance controller's latest copy.
	 */
	private String getCurrentRoadName(Context pContext) {
		String name = null;
		RgBasicPerSec perSec = GuidanceController.getInstance().getRgInfoCopy();
		if (perSec != null) {
			name = perSec.getM_CurNames();
		}

		// A missing name, "-" or an empty string are all reported as "", so the report never
		// carries null.
		if (name == null || name.equals("-") || name.length() == 0) {
			name = "";
		}

		return name;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void makeRequest(int pRequestCode) throws URISyntaxException, IOException {
		WebApi api = new WebApi();
		switch (pRequestCode) {
			case REQUEST_SUBMIT: {
				// handleResponse treats a returned -1 as a failed submission.
				mReportId = api.reportIncident(this, generateReport());
				break;
			}

			case REQUEST_UPLOAD_PHOTO: {
				// Without both a photo and a report id nothing is sent, and
				// mIsSuccessfullyUploaded keeps its previous value.
				if (mPhoto != null && mReportId != -1) {
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					// The thumbnail is encoded as lossless PNG and then as Base64 text, matching
					// the image/png content type.
					mPhoto.compress(Bitmap.CompressFormat.PNG, 100, bos);
					byte[] data = bos.toByteArray();
					IncidentImage incidentImage = new IncidentImage();
					incidentImage.contentType = "image/png";
					incidentImage.imageContent = Base64.encodeToString(data, Base64.DEFAULT);
					incidentImage.reportId = mReportId;
					incidentImage.imageName = createFileName() + ".png";
					mIsSuccessfullyUploaded = api.uploadPicture(this, incidentImage);
				}
				break;
			}
		}
	}

	@Override
	public void handleResponse(int pRequestCode) {
		switch (pRequestCode) {
			case REQUEST_SUBMIT: {
				// Without a photo the outcome is final here. With one, a successful report starts
				// the upload, and the success dialog waits for its result.
				if (mPhoto == null) {
					if (mReportId != -1) {
						postedSuccessfully();
					}
					else {
						unableToReport();
					}
				}
				else {
					if (mReportId != -1) {
						mLoader.startRequest(REQUEST_UPLOAD_PHOTO);
					}
					else {
						unableToReport();
					}
				}
			}
			break;

			case REQUEST_UPLOAD_PHOTO: {
				if (mIsSuccessfullyUploaded) {
					postedSuccessfully();
				}
				else {
					// The report itself already exists, so this dialog only offers to retry the
					// image or to leave.
					unableToReportPicture();
				}
			}
			break;
		}
	}

	private void unableToReportPicture() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getResources().getString(R.string.unable_to_report_img));

		builder.setPositiveButton(getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The retry reuses mReportId and mPhoto, so the same image is sent again under the
				// same report.
				mLoader.startRequest(REQUEST_UPLOAD_PHOTO);
				dialog.dismiss();
			}
		});

		builder.setNegativeButton(getResources().getString(R.string.close_title), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				finish();
			}
		});
		// Not cancelable, so back or an outside tap cannot dismiss it; one of the buttons must be
		// chosen.
		builder.setCancelable(false);
		builder.show();
	}

	private void postedSuccessfully() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getResources().getString(R.string.successfully_submitted));
		builder.setPositiveButton(getResources().getString(R.string.close_title), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				finish();
			}
		});
		builder.setCancelable(false);
		builder.show();
	}

	private void unableToReport() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getResources().getString(R.string.unable_to_report));
		// The OK button has no listener, so it only closes the dialog and leaves the form filled
		// in for another submit.
		builder.setPositiveButton(getResources().getString(R.string.ok_title), null);
		builder.setCancelable(false);
		builder.show();
	}
}
