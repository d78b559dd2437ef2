/*
 * Builds display text for times, durations and suffixed values with smaller unit labels. It also
 * sets the app and navigation engine language from a stored preference, picks POI icon drawables
 * by name with fallbacks, and wraps views in padded frames. Each format method first composes a
 * plain string, then finds each unit label with indexOf and applies a RelativeSizeSpan of 0.8 to
 * it, so units render smaller than the numbers. Unit strings are upper-cased resources, so they
 * follow whatever locale is current.
 */
package qi.navigation;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.norvetia.mobile.th.R;

import java.util.Locale;

import qi.mnav.locale.LocaleSettings;
import qi.mnav.wrap.eSearch_Type;
import qi.mnav.wrap.eSecondLanguageMode;
import qi.mnav.wrap.navigation_system;

public final class NavTextUtils {
   /**
    * Pads hours and minutes to two digits, then appends the hours unit when hours is above 0 and
    * the minutes unit otherwise. For example, prefix "ETA ", 1 and 5 gives "ETA 01:05 " followed
    * by the hours unit.
    */
   public static SpannableString formatTimeHm(Context context, String prefix, int hours, int minutes) {
      String hoursUnit = context.getResources().getString(R.string.qi_text_hours).toUpperCase();
      String minUnit = context.getResources().getString(R.string.lbl_min_unit).toUpperCase();
      String hoursText = Integer.toString(hours);
      String minutesText = Integer.toString(minutes);
      // Only values 0 to 9 get a leading zero; longer values are kept at full length.
      if(hoursText.length() < 2) {
         hoursText = "0" + hoursText;
      }

      if(minutesText.length() < 2) {
         minutesText = "0" + minutesText;
      }

      String text = prefix + hoursText + ":" + minutesText;
      if(hours > 0) {
         text = text + " " + hoursUnit;
      } else {
         text = text + " " + minUnit;
      }

      SpannableString result = new SpannableString(text);
      // Both units are searched although only one was appended; indexOf finds the first match, so
      // a unit string that also occurs in the prefix gets its span there.
      int hoursIndex = text.indexOf(hoursUnit);
      int minIndex = text.indexOf(minUnit);
      if(hoursIndex != -1) {
         // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so the span grows with text inserted at
         // either end.
         result.setSpan(new RelativeSizeSpan(0.8F), hoursIndex, hoursUnit.length() + hoursIndex, 18);
      }

      if(minIndex != -1) {
         result.setSpan(new RelativeSizeSpan(0.8F), minIndex, minUnit.length() + minIndex, 18);
      }

      return result;
   }

   /**
    * Joins each unit directly to its number and drops the hours part when hours is 0. For example,
    * 2 hours and 5 minutes gives "2" plus the hours unit plus " 5" plus the minutes unit. A null
    * prefix counts as empty, and minutes are not padded.
    */
   public static SpannableString formatDurationHm(Context context, String prefix, int hours, int minutes) {
      String hoursUnit = context.getResources().getString(R.string.lbl_hr_unit).toUpperCase();
      String minUnit = context.getResources().getString(R.string.lbl_min_unit).toUpperCase();
      if(prefix == null) {
         prefix = "";
      }

      String text;
      if(hours > 0) {
         text = prefix + Integer.toString(hours) + hoursUnit + " " + Integer.toString(minutes) + minUnit;
      } else {
         text = prefix + Integer.toString(minutes) + minUnit;
      }

      SpannableString result = new SpannableString(text);
      int hoursIndex = text.indexOf(hoursUnit);
      int minIndex = text.indexOf(minUnit);
      if(hoursIndex != -1) {
         result.setSpan(new RelativeSizeSpan(0.8F), hoursIndex, hoursUnit.length() + hoursIndex, 18);
      }

      if(minIndex != -1) {
         result.setSpan(new RelativeSizeSpan(0.8F), minIndex, minUnit.length() + minIndex, 18);
      }

      return result;
   }

   /**
    * Takes the number text from FormatUtils.formatDuration, then shrinks whichever day, hour and
    * minute units occur in it. The long duration is cast to int, so values outside the int range
    * wrap. A null prefix or suffix is left out together with its space.
    */
   public static SpannableString formatDurationDays(Context context, String prefix, String suffix, long duration) {
      String hoursUnit = context.getResources().getString(R.string.lbl_hr_unit).toUpperCase();
      String minUnit = context.getResources().getString(R.string.lbl_min_unit).toUpperCase();
      String daysUnit = context.getResources().getString(R.string.lbl_days_unit).toUpperCase();
      String start;
      if(prefix != null) {
         start = prefix + " ";
      } else {
         start = "";
      }

      String text = start + FormatUtils.formatDuration(context, (int)duration);
      if(suffix != null) {
         text = text + " " + suffix;
      }

      SpannableString result = new SpannableString(text);
      int hoursIndex = text.indexOf(hoursUnit);
      int minIndex = text.indexOf(minUnit);
      int daysIndex = text.indexOf(daysUnit);
      if(daysIndex != -1) {
         result.setSpan(new RelativeSizeSpan(0.8F), daysIndex, daysUnit.length() + daysIndex, 18);
      }

      if(hoursIndex != -1) {
         result.setSpan(new RelativeSizeSpan(0.8F), hoursIndex, hoursUnit.length() + hoursIndex, 18);
      }

      if(minIndex != -1) {
         result.setSpan(new RelativeSizeSpan(0.8F), minIndex, minUnit.length() + minIndex, 18);
      }

      return result;
   }

   /**
    * Joins text and suffix with a space and shrinks the suffix. Because indexOf finds the first
    * occurrence, the span lands inside text if text already contains the suffix.
    */
   public static SpannableString formatSuffix(String text, String suffix) {
      String combined = text + " " + suffix;
      SpannableString result = new SpannableString(combined);
      int suffixIndex = combined.indexOf(suffix);
      result.setSpan(new RelativeSizeSpan(0.8F), suffixIndex, suffix.length() + suffixIndex, 18);
      return result;
   }

   /**
    * Reads the language preference under key "110" as a numeric string, with a resource default,
    * and maps it to an engine UI language mode and a Java Locale. Only settings 0, 1 and 2 pass
    * their own value to swigToEnum; the other choices set engine mode 0 but still pick their own
    * locale. A non-numeric stored value makes parseInt throw NumberFormatException.
    */
   public static void applyLanguage(Context context) {
      Locale.getDefault();
      int languageSetting = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("110", context.getResources().getString(R.string.ui_lang_default)));
      Locale locale;
      switch(languageSetting) {
      case 0: {
         eSecondLanguageMode mode = eSecondLanguageMode.swigToEnum(languageSetting);
         locale = new Locale("en", "GB");
         navigation_system.setUiLanguage(mode);
         break;
      }
      case 1:
         navigation_system.setUiLanguage(eSecondLanguageMode.swigToEnum(languageSetting));
         locale = new Locale("th", "TH");
         break;
      case 2:
         navigation_system.setUiLanguage(eSecondLanguageMode.swigToEnum(languageSetting));
         locale = new Locale("ar", "EG");
         break;
      case 3:
         navigation_system.setUiLanguage(eSecondLanguageMode.swigToEnum(0));
         locale = new Locale("in", "ID");
         break;
      case 4:
         navigation_system.setUiLanguage(eSecondLanguageMode.swigToEnum(0));
         locale = new Locale("zh", "CN");
         break;
      case 5:
         navigation_system.setUiLanguage(eSecondLanguageMode.swigToEnum(0));
         locale = new Locale("ms", "MY");
         break;
      case 6: {
         // Follow the device language
         int languageIndex = getLanguageIndex();
         // Device languages 0 to 2 pass their index as the engine mode and others use mode 0.
         // getLanguageIndex returns 0 for unknown languages, so those get English.
         navigation_system.setUiLanguage(languageIndex != 0 && languageIndex != 1 && languageIndex != 2 ? eSecondLanguageMode.swigToEnum(0) : eSecondLanguageMode.swigToEnum(getLanguageIndex()));
         if(languageIndex == 0) {
            locale = new Locale("en", "GB");
         } else if(languageIndex == 1) {
            locale = new Locale("th", "TH");
         } else if(languageIndex == 2) {
            locale = new Locale("ar", "EG");
         } else if(languageIndex == 3) {
            locale = new Locale("in", "ID");
         } else if(languageIndex == 4) {
            locale = new Locale("zh", "CN");
         } else if(languageIndex == 5) {
            locale = new Locale("ms", "MY");
         } else {
            locale = new Locale("en", "GB");
         }
         break;
      }
      default:
         navigation_system.setUiLanguage(eSecondLanguageMode.swigToEnum(0));
         locale = new Locale("en", "GB");
         break;
      }

      // LocaleSettings is initialised with the context before the chosen locale is applied.
      LocaleSettings.getInstance();
      LocaleSettings.init(context);
      LocaleSettings.getInstance();
      LocaleSettings.setAllLocales(locale);
   }

   /**
    * Maps the device language code onto the same 0 to 5 numbering the preference uses, and returns
    * 0 for any other language. Indonesian is matched by "in", the code Locale.getLanguage reports
    * for it.
    */
   public static int getLanguageIndex() {
      int index = 0;
      String language = Locale.getDefault().getLanguage();
      if(language.equalsIgnoreCase("en")) {
         index = 0;
      } else if(language.equalsIgnoreCase("th")) {
         index = 1;
      } else if(language.equalsIgnoreCase("ar")) {
         index = 2;
      } else if(language.equalsIgnoreCase("in")) {
         index = 3;
      } else if(language.equalsIgnoreCase("zh")) {
         index = 4;
      } else if(language.equalsIgnoreCase("ms")) {
         index = 5;
      }

      return index;
   }

   /**
    * Takes brand if positive, else type if positive, else category, and looks up the drawable
    * "poi_" plus that code. On failure it tries a search-type icon or the type icon, then the
    * category icon, then poi_99. The result is 0 only if poi_99 is also missing.
    */
   public static int resolveIconResource(Context context, eSearch_Type searchType, int brand, int type, int category) {
      int code = brand;
      if(code <= 0) {
         if(type > 0) {
            code = type;
         } else {
            code = category;
         }
      }

      // Codes above 9999999 keep only their last six digits, e.g. 12345678 becomes poi_345678.
      String iconName = "poi_" + (code > 9999999 ? code % 1000000 : code);
      int identifier = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
      if(identifier == 0) {
         String fallbackName;
         // Street name and postal searches fall back to their own generic icons instead of the
         // type icon.
         if(searchType == eSearch_Type.eSEARCH_STREET_NAME) {
            fallbackName = "search_majorroad";
         } else if(searchType == eSearch_Type.eSEARCH_POSTAL) {
            fallbackName = "search_address";
         } else {
            fallbackName = "poi_" + type;
         }

         identifier = context.getResources().getIdentifier(fallbackName, "drawable", context.getPackageName());
      }

      if(identifier == 0) {
         String fallbackName = "poi_" + category;
         identifier = context.getResources().getIdentifier(fallbackName, "drawable", context.getPackageName());
      }

      if(identifier == 0) {
         identifier = context.getResources().getIdentifier("poi_99", "drawable", context.getPackageName());
      }

      return identifier;
   }

   /**
    * Padding is given in dp and converted to pixels with rounding. For example, at density 2.0
    * this is 48 px on the sides and bottom and 40 px at the top.
    */
   public static View wrapWithPadding(Context context, View view) {
      FrameLayout layout = new FrameLayout(context);
      float density = context.getResources().getDisplayMetrics().density;
      int padding = (int)(24.0F * density + 0.5F);
      int topPadding = (int)(20.0F * density + 0.5F);
      layout.setPadding(padding, topPadding, padding, padding);
      layout.addView(view);
      return layout;
   }

   /**
    * Returns the input inside the padded frame from wrapWithPadding, using the activity as
    * context.
    */
   public static View createDialogView(Activity activity, EditText input) {
      return wrapWithPadding(activity, input);
   }
}
