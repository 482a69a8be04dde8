/*
 * Receives the loaded comment notices as a list of MyInformationDTO.
 */
package unnamed;

import com.ai.ppye.dto.MyInformationDTO;

import java.util.List;

public interface MyNoticeCommentView extends LoadStateListener {
    void showNoticeList(List<MyInformationDTO> data);
}
