package unnamed;

/**
 * A view with only the load-state callbacks.
 */
public interface BaseView extends LoadStateListener {
}
