package unnamed;

/**
 * Represents a resource that can be disposed.
 */
public interface DisposableResource {

    /**
     * 取消监听数据
     */
    void dispose();

    /**
     * 判断是否已取消
     *
     * @return 取消了监听：true；还监听：false
     */
    boolean isDisposed();
}
