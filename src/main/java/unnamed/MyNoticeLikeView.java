/*
 * Receives the loaded like notices as a list of MyInformationDTO.
 */
package unnamed;

import com.ai.ppye.dto.MyInformationDTO;

import java.util.List;

public interface MyNoticeLikeView extends LoadStateListener {
    void showNoticeList(List<MyInformationDTO> data);
}
