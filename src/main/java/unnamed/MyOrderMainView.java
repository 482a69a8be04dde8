/*
 * Receives the loaded orders, and is told which row's order was cancelled so that row can be
 * updated.
 */
package unnamed;

import com.ai.ppye.dto.MyOrderDTO;

import java.util.List;

public interface MyOrderMainView extends LoadStateListener {
    void onDataLoaded(List<MyOrderDTO> list);

    /**
     * The order at position was cancelled; o is the server's answer.
     */
    void onOrderCancelled(Object o, int position);
}
