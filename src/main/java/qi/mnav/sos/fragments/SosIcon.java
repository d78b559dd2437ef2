package qi.mnav.sos.fragments;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;

/**
 * The SVG icons of SOS entries: the engine gives each entry's icon as SVG text; an entry without
 * one shows the default icon, which the app ships as the asset sos/default_icon.svg. Drawn with
 * AndroidSVG as a picture drawable (the image views use a software layer for it).
 */
final class SosIcon {

	static final String DEFAULT_ICON_ASSET = "sos/default_icon.svg";

	private SosIcon() {
	}

	/** Parses the SVG text of an entry's icon; text that is not SVG throws. */
	static SVG fromString(String svgText) {
		try {
			return SVG.getFromString(svgText);
		} catch (SVGParseException e) {
			throw new IllegalArgumentException("Invalid SOS icon SVG", e);
		}
	}

	/** The default icon, for entries without one. */
	static SVG fromResources(Resources resources) {
		try {
			return SVG.getFromAsset(resources.getAssets(), DEFAULT_ICON_ASSET);
		} catch (SVGParseException e) {
			throw new IllegalStateException("Invalid default SOS icon", e);
		} catch (IOException e) {
			throw new IllegalStateException("Missing default SOS icon", e);
		}
	}

	static Drawable toDrawable(SVG svg) {
		return new PictureDrawable(svg.renderToPicture());
	}
}
