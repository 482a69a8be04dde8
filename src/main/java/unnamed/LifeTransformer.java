package unnamed;

import io.reactivex.ObservableConverter;

/**
 * What RxLifecycleBinder hands to Observable.as(..): wraps the upstream in an ObservableSubscriber
 * bound to a scope.
 */
public interface LifeTransformer<T> extends ObservableConverter<T, ObservableSubscriber<T>> {
}
