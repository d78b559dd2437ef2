/*
 * Callback through which a suggestion card reports acceptance or dismissal.
 */
package app.locationshare.social;

public interface SuggestionListener {

    void dismiss(SuggestionType type);

    void accept(SuggestionType type);
}
