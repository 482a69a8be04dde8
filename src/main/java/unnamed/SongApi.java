package unnamed;

import com.ai.ppye.dto.SongDetailsDTO;
import com.ai.ppye.dto.SongHomePageDTO;
import com.ai.ppye.dto.SongSecondClassDTO;
import com.norsarix.library.http.JsonResult;

import java.util.List;

/**
 * Endpoint paths are relative. Form field names such as "namelike" and "imagUrl" are sent exactly
 * as written, so they must match what the server expects.
 */
public interface SongApi {

    @ApiPath("api/song/getSongHomePage.json")
    ApiCall<JsonResult<SongHomePageDTO>> loadSongHomePage();

    @ApiPath("api/song/getSongDetails.json")
    @FormEncoded
    ApiCall<JsonResult<Object>> getSongDetails(@FormField("songId") long id);

    @ApiPath("api/song/searchChildrenSong.json")
    @FormEncoded
    ApiCall<JsonResult<List<SongDetailsDTO.SongDetailsBean>>> searchChildrenSong(@FormField("namelike") String content);

    @ApiPath("api/song/addFeedback.json")
    @FormEncoded
    ApiCall<JsonResult<Object>> addFeedback(@FormField("content") String content, @FormField("imagUrl") String imageUrl);

    @ApiPath("api/song/getSongSecondDetails.json")
    @FormEncoded
    ApiCall<JsonResult<SongDetailsDTO>> getSongSecondDetails(@FormField("secondId") long id);

    @ApiPath("api/song/getSongSecondClass.json")
    @FormEncoded
    ApiCall<JsonResult<SongSecondClassDTO>> getSongSecondClass(@FormField("oneId") long id);


}
