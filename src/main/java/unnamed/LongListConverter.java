package unnamed;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a list of longs to a list of strings.
 */
public final class LongListConverter {

    /**
     * toStringList.
     *
     * @param longList a {@link java.util.List} object.
     * @return a {@link java.util.List} object.
     */
    public static List<String> toStringList(@NonNull List<Long> longList) {
        // Sized to the input; an empty list gives an empty result.
        final List<String> result = new ArrayList<>(longList.size());
        for (Long aLong : longList) {
            // A null element throws NullPointerException.
            result.add(aLong.toString());
        }
        return result;
    }
}
