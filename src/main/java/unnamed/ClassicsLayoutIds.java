/*
 * Two literal int IDs, inlined as compile-time constants wherever code reads them.
 */
package unnamed;

public final class ClassicsLayoutIds {


    public static final int srl_classics_footer = 2131493348;

    public static final int srl_classics_header = 2131493349;
}
