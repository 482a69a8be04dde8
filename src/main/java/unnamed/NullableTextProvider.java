package unnamed;

import android.support.annotation.Nullable;

/**
 * optional string provider
 */
public interface NullableTextProvider {

    /**
     * getText.
     *
     * @return a {@link java.lang.String} object.
     */
    @Nullable
    String getText();

}
