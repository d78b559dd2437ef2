/*
 * Callback interface with one method receiving a SuggestionType.
 */
package app.locationshare.social;

public interface SuggestionCallback {
    public void onSuggestion(SuggestionType type);
}
