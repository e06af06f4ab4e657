/*
 * Marker implementation of ContinuationHandler that declares no members of its own.
 */
package unnamed;

public final class EmptyContinuation implements ContinuationHandler {
}
