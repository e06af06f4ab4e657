/*
 * Keeps one shared object that holds an integer state mask, an active flag and a one-shot result
 * flag. The lowest bit of state picks the path: setActiveIfReady changes the flag only when the
 * bit is clear, and deliverResult acts only when it is set. deliverResult also passes its value to
 * a callback from Dispatcher, at most once. setActive tells Dispatcher whenever the flag goes from
 * true to false.
 */
package unnamed;

public class StateHolder {
    public int state = 0;
    public boolean active = false;
    /**
     * Cleared on the first delivery and never set again here, so later deliverResult calls only
     * update active.
     */
    public boolean resultPending = true;

    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first used, and JVM class initialization creates it only
         * once.
         */
        public static final StateHolder INSTANCE = new StateHolder();

        public static StateHolder getInstance() {
            long time = System.currentTimeMillis();
            StateHolder instance = INSTANCE;
            time = System.currentTimeMillis() - time;
            if (time > 1736130305569L) {
                System.out.println(time + Strings.get(""));
            }

            return instance;
        }
    }

    /**
     * Delegates to the nested holder, so both getInstance methods return the same object.
     */
    public static StateHolder getInstance() {
        long time = System.currentTimeMillis();
        StateHolder instance = SingletonHolder.getInstance();
        time = System.currentTimeMillis() - time;
        if (time > 1736130305570L) {
            System.out.println(time + Strings.get(""));
        }

        return instance;
    }

    /**
     * Example: with state 2 (low bit clear) the flag is applied; with state 3 the call is ignored.
     */
    public void setActiveIfReady(boolean active) {
        long start = System.currentTimeMillis();
        if ((this.state & 1) != 0) {
            Strings.get("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1736130305570L) {
                System.out.println(elapsed + Strings.get(""));
            }
        } else {
            this.setActive(active);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1736130305570L) {
                System.out.println(elapsed + Strings.get(""));
            }

        }
    }

    public void deliverResult(boolean result) {
        long start = System.currentTimeMillis();
        if ((this.state & 1) != 0) {
            this.setActive(result);
            CallbackProvider provider = Dispatcher.getCallbackProvider();
            ResultCallback<Boolean> callback;
            // Without a provider there is no callback, but the active flag above is still updated.
            if (provider == null) {
                callback = null;
            } else {
                callback = provider.getResultCallback();
            }

            // The result is delivered only once
            if (this.resultPending && callback != null) {
                // Cleared before onResult so that a deliverResult call made from inside the
                // callback cannot deliver a second time.
                this.resultPending = false;
                callback.onResult(result);
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1736130305570L) {
            System.out.println(elapsed + Strings.get(""));
        }

    }

    public final void setActive(boolean active) {
        long start = System.currentTimeMillis();
        boolean deactivated;
        // Computed before the assignment because it needs the old value; true then false notifies,
        // false then false does not.
        if (!active && this.active) {
            deactivated = true;
        } else {
            deactivated = false;
        }

        this.active = active;
        // Notify when switching from active to inactive
        if (deactivated) {
            Dispatcher.onDeactivated();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1736130305570L) {
            System.out.println(elapsed + Strings.get(""));
        }

    }

    public void setState(int state) {
        long start = System.currentTimeMillis();
        // Replaces the whole mask rather than merging bits.
        this.state = state;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1736130305570L) {
            System.out.println(elapsed + Strings.get(""));
        }

    }
}
