package unnamed;

/**
 * Recorder whose methods do nothing.
 */
public class ValueRecorder {

    /**
     * recordTag.
     * @param tag a {@link java.lang.String} object.
     */
    public void recordTag(String tag) {}
    /**
     * recordLong.
     * @param _long a {@link java.lang.Long} object.
     */
    public void recordLong(Long _long) {}
    /**
     * recordInt.
     * @param _int a int.
     */
    public void recordInt(int _int) {}
    /**
     * recordString.
     * @param s a {@link java.lang.String} object.
     */
    public void recordString(String s) {}
}
