package unnamed;

import com.ai.ppye.dto.BabyVaccineDetail;
import com.ai.ppye.dto.FollowQuestionDTO;
import com.ai.ppye.dto.GetQuestionAnswerDTO;
import com.ai.ppye.dto.GetQuestionDetailsDTO;
import com.ai.ppye.dto.InteractiveMessageDTO;
import com.ai.ppye.dto.QuestionMessageDTO;
import com.ai.ppye.dto.TeamMessageDTO;
import com.norsarix.library.http.JsonResult;

import java.util.List;

/**
 * Every call POSTs form-encoded fields and receives its reply wrapped in JsonResult.
 */
public interface MessageApi {
    /**
     * pageSize and pageNumber page the list. The other list calls take the same pair.
     */
    @FormEncoded
    @Post("api/message/getQuestionMessage.json")
    ApiCall<JsonResult<List<QuestionMessageDTO>>> getQuestionMessage(
            @FormField("pageSize") int pageSize,
            @FormField("pageNumber") int pageNumber
    );

    /**
     * The long id is sent as form field questionId. sortType is passed through unchanged.
     */
    @FormEncoded
    @Post("api/message/getQuestionAnswer.json")
    ApiCall<JsonResult<GetQuestionAnswerDTO>> getQuestionAnswer(
            @FormField("pageSize") int pageSize,
            @FormField("pageNumber") int pageNumber,
            @FormField("sortType") int sortType,
            @FormField("questionId") long id
    );

    @FormEncoded
    @Post("api/message/babyVaccineView.json")
    ApiCall<JsonResult<BabyVaccineDetail>> babyVaccineView(@FormField("id") long id);

    /**
     * Both times go out as strings exactly as the caller formats them. Note the field spelling
     * vaccinTime.
     */
    @FormEncoded
    @Post("api/message/updateVaccineTime.json")
    ApiCall<JsonResult<Object>> updateVaccineTime(@FormField("id") long id,
                                                  @FormField("vaccinTime") String vaccinTime,
                                                  @FormField("remindTime") String remindTime);

    @FormEncoded
    @Post("api/message/addQuestionAnswer.json")
    ApiCall<JsonResult<Object>> addQuestionAnswer(@FormField("content") String content,
                                                  @FormField("questionId") long questionId);

    /**
     * All pictures travel in a single pic string. QuestionItemProvider labels question types 1 and
     * 2.
     */
    @FormEncoded
    @Post("api/message/addQuestion.json")
    ApiCall<JsonResult<Object>> addQuestion(@FormField("title") String title,
                                            @FormField("content") String content,
                                            @FormField("questionType") int questionType,
                                            @FormField("pic") String pictures);

    @FormEncoded
    @Post("api/message/getHuMessage.json")
    ApiCall<JsonResult<List<InteractiveMessageDTO>>> getHuMessage(
            @FormField("pageSize") int pageSize,
            @FormField("pageNumber") int pageNumber
    );

    /**
     * The form field is named id, not questionId.
     */
    @FormEncoded
    @Post("api/message/getQuestionDetails.json")
    ApiCall<JsonResult<GetQuestionDetailsDTO>> getQuestionDetails(@FormField("id") long questionId);

    @FormEncoded
    @Post("api/message/getTeamMessage.json")
    ApiCall<JsonResult<List<TeamMessageDTO>>> getTeamMessage(
            @FormField("pageSize") int pageSize,
            @FormField("pageNumber") int pageNumber
    );

    @FormEncoded
    @Post("api/message/followQuestion.json")
    ApiCall<JsonResult<Object>> followQuestion(@FormField("questionId") long questionId);

    @FormEncoded
    @Post("api/message/getFollowQuestion.json")
    ApiCall<JsonResult<FollowQuestionDTO>> getFollowQuestion(@FormField("pageSize") int pageSize,
                                                             @FormField("pageNumber") int pageNumber);

    /**
     * Undoes followQuestion and takes the same questionId field.
     */
    @FormEncoded
    @Post("api/message/cancelQuestion.json")
    ApiCall<JsonResult<Object>> cancelQuestion(@FormField("questionId") long questionId);
}
