package unnamed;

import java.util.Map;

/**
 * Key-value preference store.
 */
public interface Preferences {

    /**
     * This is a listener interface for observing preferences change.
     */
    interface OnChangeListener {

        /**
         * This is called when a value of the given source preferences changed.
         *
         * @param source  the source Preferences.
         * @param changed the key of the changed value.
         */
        void onChanged(Preferences source, String changed);
    }

    /**
     * This lets you edit the values within the Preferences source.
     *
     * @see unnamed.Preferences#edit()
     */
    interface Editor {

        /**
         * Puts the given String value using the given key.
         *
         * @param key   the key to put the value for.
         * @param value the value to put.
         * @return the {@link unnamed.Preferences.Editor}.
         */
        Editor putString(String key, String value);


        /**
         * Removes the value stored with the given key.
         *
         * @param key the key to remove.
         * @return the {@link unnamed.Preferences.Editor}.
         */
        Editor remove(String key);

        /**
         * Puts the given integer value using the given key.
         *
         * @param key   the key to put the value for.
         * @param value the value to put.
         * @return the {@link unnamed.Preferences.Editor}.
         */
        Editor putInt(String key, int value);

        /**
         * Puts the given long value using the given key.
         *
         * @param key   the key to put the value for.
         * @param value the value to put.
         * @return the {@link unnamed.Preferences.Editor}.
         */
        Editor putLong(String key, long value);

        /**
         * Puts the given float value using the given key.
         *
         * @param key   the key to put the value for.
         * @param value the value to put.
         * @return the {@link unnamed.Preferences.Editor}.
         */
        Editor putFloat(String key, float value);

        /**
         * Puts the given boolean value using the given key.
         *
         * @param key   the key to put the value for.
         * @param value the value to put.
         * @return the {@link unnamed.Preferences.Editor}.
         */
        Editor putBoolean(String key, boolean value);

        /**
         * This removes all values from the {@link unnamed.Preferences} instance.
         *
         * @return the {@link unnamed.Preferences.Editor}.
         */
        Editor clear();

        /**
         * Saves the changes made with this editor.
         *
         * @return true, if all changes could be committed, false otherwise.
         */
        boolean commit();
    }

    /**
     * This gives you the preference source's editor.
     *
     * @return an instance of the {@link unnamed.Preferences.Editor}.
     */
    Editor edit();

    /**
     * getAll.
     *
     * @return a {@link java.util.Map} object.
     */
    Map<String, ?> getAll();

    /**
     * getLong.
     *
     * @param key       a {@link java.lang.String} object.
     * @param defValue  a long.
     * @return a long.
     */
    long getLong(String key, long defValue);

    /**
     * getString.
     *
     * @param key       a {@link java.lang.String} object.
     * @param defValue  a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    String getString(String key, String defValue);

    /**
     * isEmpty.
     *
     * @return a boolean.
     */
    boolean isEmpty();
}
