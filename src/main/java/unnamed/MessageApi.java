/*
 * Retrofit service for question, answer, message and vaccine endpoints. Every call is a
 * form-encoded POST whose arguments go out under the names in their @Field annotations. Each
 * returns an Observable of JsonResult, and with Retrofit's RxJava adapter the HTTP call is made
 * only when that Observable is subscribed, for example through BasePresenter.request.
 */
package unnamed;

import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import com.ai.ppye.dto.BabyVaccineDetail;
import com.ai.ppye.dto.FollowQuestionDTO;
import com.ai.ppye.dto.GetQuestionAnswerDTO;
import com.ai.ppye.dto.GetQuestionDetailsDTO;
import com.ai.ppye.dto.InteractiveMessageDTO;
import com.ai.ppye.dto.QuestionMessageDTO;
import com.ai.ppye.dto.TeamMessageDTO;
import com.norsarix.library.http.JsonResult;

import java.util.List;

public interface MessageApi {
    /**
     * Paged list where pageSize is the page length and pageNumber selects the page; getHuMessage,
     * getTeamMessage and getFollowQuestion take the same pair.
     */
    @FormUrlEncoded
    @POST("api/message/getQuestionMessage.json")
    Observable<JsonResult<List<QuestionMessageDTO>>> getQuestionMessage(
            @Field("pageSize") int pageSize,
            @Field("pageNumber") int pageNumber
    );

    /**
     * The long id argument is sent under the field name questionId, and sortType is passed through
     * unchanged as an int.
     */
    @FormUrlEncoded
    @POST("api/message/getQuestionAnswer.json")
    Observable<JsonResult<GetQuestionAnswerDTO>> getQuestionAnswer(
            @Field("pageSize") int pageSize,
            @Field("pageNumber") int pageNumber,
            @Field("sortType") int sortType,
            @Field("questionId") long id
    );

    @FormUrlEncoded
    @POST("api/message/babyVaccineView.json")
    Observable<JsonResult<BabyVaccineDetail>> babyVaccineView(@Field("id") long id);

    /**
     * The field names vaccinTime and remindTime must match the server exactly; both times are sent
     * as strings in whatever format the caller supplies.
     */
    @FormUrlEncoded
    @POST("api/message/updateVaccineTime.json")
    Observable<JsonResult<Object>> updateVaccineTime(@Field("id") long id,
                                                  @Field("vaccinTime") String vaccinTime,
                                                  @Field("remindTime") String remindTime);

    /**
     * With the Object result type, callers read only the status and message of the JsonResult and
     * get no typed payload.
     */
    @FormUrlEncoded
    @POST("api/message/addQuestionAnswer.json")
    Observable<JsonResult<Object>> addQuestionAnswer(@Field("content") String content,
                                                  @Field("questionId") long questionId);

    /**
     * All pictures travel in one string field named pic, so several pictures must already be
     * combined into that single value.
     */
    @FormUrlEncoded
    @POST("api/message/addQuestion.json")
    Observable<JsonResult<Object>> addQuestion(@Field("title") String title,
                                            @Field("content") String content,
                                            @Field("questionType") int questionType,
                                            @Field("pic") String pictures);

    @FormUrlEncoded
    @POST("api/message/getHuMessage.json")
    Observable<JsonResult<List<InteractiveMessageDTO>>> getHuMessage(
            @Field("pageSize") int pageSize,
            @Field("pageNumber") int pageNumber
    );

    /**
     * The questionId argument goes out under the field name id, not questionId.
     */
    @FormUrlEncoded
    @POST("api/message/getQuestionDetails.json")
    Observable<JsonResult<GetQuestionDetailsDTO>> getQuestionDetails(@Field("id") long questionId);

    @FormUrlEncoded
    @POST("api/message/getTeamMessage.json")
    Observable<JsonResult<List<TeamMessageDTO>>> getTeamMessage(
            @Field("pageSize") int pageSize,
            @Field("pageNumber") int pageNumber
    );

    @FormUrlEncoded
    @POST("api/message/followQuestion.json")
    Observable<JsonResult<Object>> followQuestion(@Field("questionId") long questionId);

    @FormUrlEncoded
    @POST("api/message/getFollowQuestion.json")
    Observable<JsonResult<FollowQuestionDTO>> getFollowQuestion(@Field("pageSize") int pageSize,
                                                             @Field("pageNumber") int pageNumber);

    @FormUrlEncoded
    @POST("api/message/cancelQuestion.json")
    Observable<JsonResult<Object>> cancelQuestion(@Field("questionId") long questionId);
}
