/*
 * Keeps one process-wide CallbackProvider in a static field, so the latest registration replaces
 * any earlier one.
 */
package unnamed;

public class Dispatcher {
    private static CallbackProvider provider;

    public static void setCallbackProvider(CallbackProvider provider) {
        Dispatcher.provider = provider;
    }

    public static CallbackProvider getCallbackProvider() {
        return provider;
    }

    public static void onDeactivated() {
        // A null provider turns the notice into a no-op.
        if (provider != null) {
            provider.onDeactivated();
        }
    }
}
