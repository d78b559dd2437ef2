/*
 * Builds the voice prompt sound folder paths under the downloader's root folder and picks one
 * according to the static languageIndex. All paths are computed once, when the class is first
 * loaded, so a later change of the root folder is not reflected. Set languageIndex before calling
 * getSoundDir, because it is shared static state that decides which folder is returned.
 */
package qi.navigation;

import android.content.Context;

import qi.mnav.downloader.DownloadPaths;

public final class SoundPaths {
   /**
    * Each language folder sits under root plus "/Sounds", e.g. English is root/Sounds/ENG.
    */
   private static final String baseSoundDir = String.valueOf(DownloadPaths.getRootFolder()).concat("/Sounds");
   public static final String arabFemaleDir = String.valueOf(baseSoundDir).concat("/ARAB_F");
   public static final String arabMaleDir = String.valueOf(baseSoundDir).concat("/ARAB_M");
   public static final String canDir = String.valueOf(baseSoundDir).concat("/CAN");
   public static final String englishDir = String.valueOf(baseSoundDir).concat("/ENG");
   public static final String hokDir = String.valueOf(baseSoundDir).concat("/HOK");
   public static final String indoDir = String.valueOf(baseSoundDir).concat("/INDO");
   public static final String japDir = String.valueOf(baseSoundDir).concat("/JAP");
   public static int languageIndex = 0;
   public static final String malDir = String.valueOf(baseSoundDir).concat("/MAL");
   public static final String manDir = String.valueOf(baseSoundDir).concat("/MAN");
   public static final String sinhalaDir = String.valueOf(baseSoundDir).concat("/SINHALA");
   public static final String sinhalaMaleDir = String.valueOf(baseSoundDir).concat("/SINHALA_M");
   public static final String tamilDir = String.valueOf(baseSoundDir).concat("/TAMIL");
   public static final String thaiDir = String.valueOf(baseSoundDir).concat("/THA");
   public final Context context;

   public SoundPaths(Context context) {
      this.context = context;
   }

   /**
    * Maps languageIndex values 0 to 13 to a folder, e.g. 5 gives the THA folder and 9 gives
    * ARAB_M. Any other value returns an empty string rather than a default folder. This numbering
    * differs from the one in NavTextUtils, where 5 means Malay.
    */
   public static String getSoundDir() {
      String dir = "";
      if(languageIndex == 6) {
         dir = japDir;
      } else if(languageIndex == 4) {
         dir = malDir;
      } else if(languageIndex == 2) {
         dir = manDir;
      } else if(languageIndex == 0) {
         dir = englishDir;
      } else if(languageIndex == 5) {
         dir = thaiDir;
      } else if(languageIndex == 8) {
         dir = indoDir;
      } else if(languageIndex == 9) {
         dir = arabMaleDir;
      } else if(languageIndex == 10) {
         dir = arabFemaleDir;
      } else if(languageIndex == 11) {
         dir = tamilDir;
      } else if(languageIndex == 12) {
         dir = sinhalaDir;
      } else if(languageIndex == 13) {
         dir = sinhalaMaleDir;
      } else if(languageIndex == 3) {
         dir = canDir;
      } else if(languageIndex == 7) {
         dir = hokDir;
      }

      return dir;
   }
}
