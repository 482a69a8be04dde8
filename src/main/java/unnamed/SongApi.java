/*
 * Retrofit declarations for the song endpoints; each one is a POST that returns an RxJava
 * Observable wrapping a JsonResult. Form-encoded methods send their arguments as named form
 * fields, e.g. searchChildrenSong("abc") posts namelike=abc. No request is sent until the returned
 * Observable is subscribed.
 */
package unnamed;

import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import com.ai.ppye.dto.SongDetailsDTO;
import com.ai.ppye.dto.Dto;
import com.ai.ppye.dto.SongSecondClassDTO;
import com.norsarix.library.http.JsonResult;

import java.util.List;

public interface SongApi {

    /**
     * Sends no form fields.
     */
    @POST("api/song/getSongHomePage.json")
    Observable<JsonResult<Dto>> loadSongHomePage();

    /**
     * The song id is sent as field songId, and the result type is left as a plain Object.
     */
    @POST("api/song/getSongDetails.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> getSongDetails(@Field("songId") long id);

    @POST("api/song/searchChildrenSong.json")
    @FormUrlEncoded
    Observable<JsonResult<List<SongDetailsDTO.SongDetailsBean>>> searchChildrenSong(@Field("namelike") String content);

    @POST("api/song/addFeedback.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> addFeedback(@Field("content") String content, @Field("imagUrl") String imageUrl);

    @POST("api/song/getSongSecondDetails.json")
    @FormUrlEncoded
    Observable<JsonResult<SongDetailsDTO>> getSongSecondDetails(@Field("secondId") long id);

    @POST("api/song/getSongSecondClass.json")
    @FormUrlEncoded
    Observable<JsonResult<SongSecondClassDTO>> getSongSecondClass(@Field("oneId") long id);


}
