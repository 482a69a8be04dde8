/*
 * Receives the loaded reply notices through onDataLoaded rather than showNoticeList.
 */
package unnamed;

import com.ai.ppye.dto.MyInformationDTO;

import java.util.List;

public interface MyNoticeReplyView extends LoadStateListener {
    void onDataLoaded(List<MyInformationDTO> list);
}
