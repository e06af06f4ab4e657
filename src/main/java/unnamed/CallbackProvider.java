/*
 * Supplies the result sink and deactivation hook that Dispatcher forwards to.
 */
package unnamed;

public interface CallbackProvider {
    ResultCallback<Boolean> getResultCallback();

    void onDeactivated();
}
