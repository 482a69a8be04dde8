/*
 * Combines ResultCallback2 and PlaybackCallback into one type without adding methods.
 */
package unnamed;

public interface RefreshComponentListener extends ResultCallback2, PlaybackCallback {

}
