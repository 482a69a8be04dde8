package unnamed;

import android.view.View;

/**
 * ViewBuilder.
 */
public interface ViewBuilder {

    /**
     * 设置位置
     *
     * @param x       float
     * @param y       float
     * @param animate boolean
     * @return a {@link unnamed.ViewBuilder} object.
     */
    ViewBuilder setPosition(float x, float y, boolean animate);


    /**
     * setRotation.
     *
     * @param degree  float
     * @param animate boolean
     * @return a {@link unnamed.ViewBuilder} object.
     */
    ViewBuilder setRotation(float degree, boolean animate);

    /**
     * setDuration.
     *
     * @param duration int
     * @return a {@link unnamed.ViewBuilder} object.
     */
    ViewBuilder setDuration(int duration);

    /**
     * setVisible.
     *
     * @param visibility boolean
     */
    void setVisible(boolean visibility);

    /**
     * setDelay.
     *
     * @param idleFor int
     * @return a {@link unnamed.ViewBuilder} object.
     */
    ViewBuilder setDelay(int idleFor);

    /**
     * setStartOffset.
     *
     * @param idleFor int
     * @return a {@link unnamed.ViewBuilder} object.
     */
    ViewBuilder setStartOffset(int idleFor);

    /**
     * setRepeat.
     *
     * @param repeatTime int
     * @return a {@link unnamed.ViewBuilder} object.
     */
    ViewBuilder setRepeat(int repeatTime);

    /**
     * Callback for a view bound at an index.
     */
    interface ViewBindCallback {

        /**
         * onItemBound.
         * @param index a int.
         * @param builder a {@link unnamed.ViewBuilder} object.
         * @param view a {@link android.view.View} object.
         */
        void onItemBound(int index, ViewBuilder builder, View view);
    }
}
