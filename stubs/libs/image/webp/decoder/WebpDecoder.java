/*
 * Stand-in for the WebP decoder library (image.webp.decoder.WebpDecoder). Android's own decoder
 * reads WebP, so the bytes are handed on to BitmapFactory.
 */
package image.webp.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class WebpDecoder {

    private WebpDecoder() {
    }

    /** @return the decoded image, or null when the bytes are no image. */
    public static Bitmap decode(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
