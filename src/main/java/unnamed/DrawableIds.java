package unnamed;

/**
 * Compile-time constant resource IDs. Code using them keeps these values even if resources are
 * renumbered.
 */
public final class DrawableIds {

    public static final int ic_collapse_holo_light = 2131231063;

    public static final int ic_collapse_large_holo_light = 2131231064;

    public static final int ic_collapse_small_holo_light = 2131231065;

    public static final int ic_expand_holo_light = 2131231070;

    public static final int ic_expand_large_holo_light = 2131231071;

    public static final int ic_expand_small_holo_light = 2131231072;
}
