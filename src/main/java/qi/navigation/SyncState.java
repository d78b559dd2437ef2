/*
 * The four states an item can be in relative to syncing: new, deleted, modified or synced.
 */
package qi.navigation;

public enum SyncState {
   NEW,
   DELETED,
   MODIFIED,
   SYNCED;
}
