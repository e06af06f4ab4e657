/*
 * Registers a provider that prints each delivered result and each deactivation, then drives the
 * shared StateHolder through readiness, state and result calls and prints its active flag after
 * every step.
 */
import unnamed.*;

public class Example {
    public static void main(String[] args) {
        // Register the provider first, because any result or deactivation produced earlier would
        // have no callback to report through.
        Dispatcher.setCallbackProvider(new CallbackProvider() {
            public ResultCallback<Boolean> getResultCallback() {
                return r -> System.out.println("result: " + r);
            }

            public void onDeactivated() {
                System.out.println("deactivated");
            }
        });
        StateHolder holder = StateHolder.getInstance();
        holder.setActiveIfReady(true);
        System.out.println("active: " + holder.active);
        holder.setState(1);
        System.out.println("active: " + holder.active);
        holder.setActiveIfReady(false);
        System.out.println("active: " + holder.active);
        holder.deliverResult(false);
        System.out.println("active: " + holder.active);
        holder.deliverResult(true);
        System.out.println("active: " + holder.active);
    }
}
