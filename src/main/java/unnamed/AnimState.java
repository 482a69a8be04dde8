package unnamed;

/**
 * Two resting states and two in-progress states for showing and dismissing.
 */
public enum AnimState {
    /**
     * 显示
     */
    Show,
    /**
     * 显示中
     */
    Showing,
    /**
     * 消失
     */
    Dismiss,
    /**
     * 消失中
     */
    Dismissing
}
