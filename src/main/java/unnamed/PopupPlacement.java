package unnamed;

//相对于目标定位的枚举值
public enum PopupPlacement {
    /**
     * Declaration order fixes each constant's ordinal, so add new values at the end.
     */
    Center,//中央
    Bottom,//底部
    AttachView,//依附于绑定的View
    ImageViewer,//图片浏览
    Position//用户自定义点
}
