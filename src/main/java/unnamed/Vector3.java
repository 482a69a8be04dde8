package unnamed;

/**
 * Simple Vector3 class backed by floats.
 */
public class Vector3 {
    /**
     * Public, mutable fields; every component starts at zero.
     */
    public float x;
    public float y;
    public float z;
}
