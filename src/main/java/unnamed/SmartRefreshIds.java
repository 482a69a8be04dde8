/*
 * Groups ten fixed int constants under layout-mode and srl_classics names. Because they are static
 * final ints they are inlined into calling code at compile time, so changing a value requires
 * recompiling every user.
 */
package unnamed;

public final class SmartRefreshIds {
    public static final int FixedBehind = 2131296267;
    public static final int FixedFront = 2131296268;
    public static final int MatchLayout = 2131296271;
    public static final int Scale = 2131296278;
    public static final int Translate = 2131296281;
    public static final int srl_classics_arrow = 2131297313;
    public static final int srl_classics_center = 2131297314;
    public static final int srl_classics_progress = 2131297315;
    public static final int srl_classics_title = 2131297316;
    public static final int srl_classics_update = 2131297317;
}
