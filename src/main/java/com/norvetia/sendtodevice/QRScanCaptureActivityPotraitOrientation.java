package com.norvetia.sendtodevice;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * Capture activity used for scanning the car QR code.
 */
public class QRScanCaptureActivityPotraitOrientation extends CaptureActivity {
}
