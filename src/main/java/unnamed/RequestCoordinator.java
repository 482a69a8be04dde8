/*
 * Combines a primary and an alternate request into one Request that a parent coordinator treats as
 * a single unit. setRequests must be called before the other methods, because most of them
 * dereference both children. Permission checks from the children are answered by this
 * coordinator's own rules combined with the parent's answer for this coordinator. Success or
 * failure of the primary is passed upward while the alternate's outcome is not, and isRunning,
 * isCancelled and isFailed follow the primary alone.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

/**
 * A {@link Coordinator} that runs a primary {@link Request} together with an alternate one.
 */
public class RequestCoordinator implements Coordinator,
        Request {
    @Nullable
    public final Coordinator parentCoordinator;
    public Request primaryRequest;
    public Request alternateRequest;
    /**
     * Set to true at the start of begin() and to false by pause() and clear(); begin() checks it
     * before starting the primary.
     */
    public boolean isRunningRequestPaused;

    @VisibleForTesting
    public RequestCoordinator() {
        this(null /*parentCoordinator*/);
    }

    public RequestCoordinator(@Nullable Coordinator parentCoordinator) {
        this.parentCoordinator = parentCoordinator;
    }

    /**
     * Sets the primary and alternate requests.
     */
    public void setRequests(Request primary,
                        Request alternate) {
        this.primaryRequest = primary;
        this.alternateRequest = alternate;
    }

    @Override
    public boolean canSetImage(Request request) {
        // The alternate request may set the image only until the primary request has a resource.
        return parentCanSetImage() && (request.equals(primaryRequest) || !primaryRequest.isResourceSet());
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        // Only the primary request may report status, and only while no resource is set here or in
        // the parent.
        return parentCanNotifyStatusChanged() && request.equals(primaryRequest) && !isAnyResourceSet();
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        // Only the primary's clear is reported, and only if the parent also permits it for this
        // coordinator.
        return isParentAllowingFetch() && request.equals(primaryRequest);
    }

    @Override
    public void onRequestSuccess(Request request) {
        // The alternate's success is never forwarded to the parent.
        if (request.equals(alternateRequest)) {
            return;
        }

        // The parent learns that this coordinator succeeded, not which child did.
        if (parentCoordinator != null) {
            parentCoordinator.onRequestSuccess(this);
        }

        // Once the primary succeeds, an alternate that has not finished is cleared; a completed
        // alternate is left untouched.
        if (!alternateRequest.isComplete()) {
            alternateRequest.clear();
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        // The alternate's failure is ignored; only the primary's failure reaches the parent.
        if (!request.equals(primaryRequest)) {
            return;
        }

        if (parentCoordinator != null) {
            parentCoordinator.onRequestFailed(this);
        }
    }

    public final boolean isParentLoading() {
        // True when the parent reports any resource set, which also makes isAnyResourceSet true
        // here.
        return parentCoordinator != null && parentCoordinator.isAnyResourceSet();
    }

    @Override
    public boolean isAnyResourceSet() {
        return isParentLoading() || isResourceSet();
    }

    @Override
    public boolean isResourceSet() {
        // True when either child holds a resource, so a loaded alternate also counts.
        return primaryRequest.isResourceSet() || alternateRequest.isResourceSet();
    }

    @Override
    public boolean isCleared() {
        return primaryRequest.isCleared();
    }

    @Override
    public void pause() {
        isRunningRequestPaused = false;
        primaryRequest.pause();
        alternateRequest.pause();
    }

    @Override
    public void begin() {
        isRunningRequestPaused = true;
        // Start the alternate request unless the primary one is complete or the alternate one is running.
        if (!primaryRequest.isComplete() && !alternateRequest.isRunning()) {
            alternateRequest.begin();
        }
        // The flag was just set at the top of begin(), so the primary starts unless it is already
        // running.
        if (isRunningRequestPaused && !primaryRequest.isRunning()) {
            primaryRequest.begin();
        }
    }

    @Override
    public void clear() {
        isRunningRequestPaused = false;
        alternateRequest.clear();
        primaryRequest.clear();
    }

    @Override
    public void recycle() {
        primaryRequest.recycle();
        alternateRequest.recycle();
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        if (!(other instanceof RequestCoordinator)) {
            return false;
        }
        RequestCoordinator that = (RequestCoordinator) other;
        // Compares child by child: a null child matches only a null child, and otherwise the
        // child's isEquivalentTo decides; a coordinator is never equivalent to a request of
        // another type.
        return (primaryRequest == null
                ? that.primaryRequest == null : primaryRequest.isEquivalentTo(that.primaryRequest))
                && (alternateRequest == null
                ? that.alternateRequest == null : alternateRequest.isEquivalentTo(that.alternateRequest));
    }

    @Override
    public boolean isComplete() {
        // Complete as soon as either child completes.
        return primaryRequest.isComplete() || alternateRequest.isComplete();
    }

    @Override
    public boolean isRunning() {
        return primaryRequest.isRunning();
    }

    @Override
    public boolean isCancelled() {
        return primaryRequest.isCancelled();
    }

    @Override
    public boolean isFailed() {
        return primaryRequest.isFailed();
    }

    public final boolean isParentAllowingFetch() {
        // With no parent every permission check passes; otherwise the parent decides for this
        // coordinator as a whole.
        return parentCoordinator == null || parentCoordinator.canNotifyCleared(this);
    }

    public final boolean parentCanSetImage() {
        return parentCoordinator == null || parentCoordinator.canSetImage(this);
    }

    public final boolean parentCanNotifyStatusChanged() {
        return parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this);
    }
}
