/*
 * Each test uses a fresh StateHolder, but the provider is static, so it is registered before and
 * cleared after every test to keep results and deactivation counts from leaking between tests.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StateHolderTest {
    private final List<Boolean> results = new ArrayList<>();
    private int deactivations = 0;
    private final StateHolder holder = new StateHolder();

    @Before
    public void register() {
        Dispatcher.setCallbackProvider(new CallbackProvider() {
            public ResultCallback<Boolean> getResultCallback() {
                return results::add;
            }

            public void onDeactivated() {
                deactivations++;
            }
        });
    }

    @After
    public void unregister() {
        Dispatcher.setCallbackProvider(null);
    }

    @Test
    public void sharedInstance() {
        // The nested holder's accessor and the outer one must return the same object.
        assertSame(StateHolder.getInstance(), StateHolder.SingletonHolder.getInstance());
    }

    @Test
    public void activityFollowsLowStateBit() {
        holder.setState(2);
        holder.setActiveIfReady(true);
        assertTrue(holder.active);
        holder.setState(1);
        holder.setActiveIfReady(false);
        assertTrue(holder.active);
        holder.setState(3);
        holder.setActiveIfReady(false);
        assertTrue(holder.active);
    }

    @Test
    public void resultDeliveredOnce() {
        // With the initial state, delivery must neither activate the holder nor reach the
        // callback.
        holder.deliverResult(true);
        assertFalse(holder.active);
        assertTrue(results.isEmpty());
        holder.setState(1);
        holder.deliverResult(true);
        // This second delivery must add nothing, so results end as exactly [true].
        holder.deliverResult(false);
        assertFalse(holder.active);
        assertEquals(List.of(true), results);
    }

    @Test
    public void resultWithoutProviderOnlySetsActive() {
        // Clears the provider mid-test; delivery must still set active without a callback to call.
        unregister();
        holder.setState(1);
        holder.deliverResult(true);
        assertTrue(holder.active);
    }

    @Test
    public void deactivationNotifiedOnlyOnFall() {
        // Only the true-to-false change counts: the first false and the rise leave the count at 0.
        holder.setActive(false);
        holder.setActive(true);
        assertEquals(0, deactivations);
        holder.setActive(false);
        assertEquals(1, deactivations);
    }
}
