package unnamed;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.ai.ppye.dto.CommentDTO;
import com.norsarix.library.http.JsonResult;

import java.util.List;

/**
 * 评论：type 为被评论的对象类型，commentType 1 为一级评论，2 为回复
 */
public interface CommentApi {

    /**
     * 评论列表
     *
     * @param objId    被评论的对象
     * @param parentId 回复所属的评论，一级评论为 0
     */
    @POST("api/appComment/commentList.json")
    @FormUrlEncoded
    Observable<JsonResult<List<CommentDTO>>> getComments(@Field("type") int type, @Field("commentType") int commentType,
                                                         @Field("objId") long objId, @Field("parentId") Long parentId,
                                                         @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize);

    /**
     * 评论或回复
     *
     * @param parentId 被回复的评论，一级评论为 null
     * @param toUserId 被回复的用户，一级评论为 null
     */
    @POST("api/appComment/addComment.json")
    @FormUrlEncoded
    Observable<JsonResult<CommentDTO>> addComment(@Field("type") int type, @Field("commentType") int commentType,
                                                  @Field("objId") long objId, @Field("parentId") Long parentId,
                                                  @Field("toUserId") Long toUserId, @Field("content") String content);

    /**
     * 删除评论
     */
    @POST("api/appComment/deleteComment.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> deleteComment(@Field("commentId") long commentId);
}
