/*
 * Deprecated HttpException subtype built from a Retrofit Response; it adds no behavior of its own.
 */
package unnamed;

import retrofit2.Response;

@Deprecated
public final class LegacyRequestWrapper extends HttpException {

    public LegacyRequestWrapper(Response<?> response) {
        super(response);
    }
}
