/*
 * Declares one query, canGoBack, that a screen answers about backward navigation.
 */
package qi.mnav.sos.fragments;

interface BackHandler {
     boolean canGoBack();
}
