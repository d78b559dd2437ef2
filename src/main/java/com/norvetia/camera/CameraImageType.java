/*
 * Which image size load picks from a camera's JSON, with one constant for each URL field in
 * CameraImageUrls.
 */
package com.norvetia.camera;

public enum CameraImageType {
	IMAGE_NORMAL, IMAGE_MOBILE, IMAGE_THUMBNAIL, IMAGE_SQUARE_THUMMBNAIL;
}
