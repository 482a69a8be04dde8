package unnamed;

/**
 * 状态
 * 1、已启动
 * 2、已停止
 * 3、启动中
 * 4、停止中
 */
public enum OpenState {
    /**
     * ordinal() is 0-based, so Open is 0 even though the list above numbers it 1.
     */
    Open, Close, Opening, Closing;
};
