/*
 * Builds and updates the detail page of a growth record or baby-time entry. Each of the three load
 * methods zips a detail request with a comment request into one GrowthRecordItem list: header rows
 * first, then one type-7 row per comment. Each also stores the entry's id and owner in recordId
 * and userId and submits under code 1. itemIndex is shared by all three loads: every header row
 * raises it, and its current value is passed as state when request is called. The other methods
 * send single requests, whose codes 2 to 6 onNext routes to view updates.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.BabyTimeDetailDTO;
import com.ai.ppye.dto.CommentDTO;
import com.ai.ppye.dto.RecordDetailDTO;
import com.ai.ppye.view.TimeAxisDetailsView;
import com.norsarix.library.http.JsonResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.StringUtils2;
import unnamed.GrowthRecordItem;
import io.reactivex.functions.BiFunction;

public class TimeAxisDetailsPresenter extends BasePresenter {

    /**
     * Counts header rows added across loads; nothing here resets it, so it keeps growing with each
     * load on the same presenter.
     */
    public int itemIndex;
    /**
     * Set from the detail DTO inside the zip functions, and passed with userId to showTimeAxis
     * when code 1 arrives.
     */
    public long recordId;
    public long userId;

    @SuppressWarnings("all")
    @Override
    public <T> void onNext(int apiCode, T data, Object state) {
        super.onNext(apiCode, data, state);
        // For code 1, recordId and userId are read at delivery time, after the zip function has
        // set them from the same response.
        if (apiCode == 1) {
            ((TimeAxisDetailsView) view).showTimeAxis((List) data, recordId, userId, (Integer) state);
        } else if (apiCode == 2) {
            ((TimeAxisDetailsView) view).updateLikeCount((Integer) state);
        } else if (apiCode == 3) {
            ((TimeAxisDetailsView) view).showComment((CommentDTO) data);
        } else if (apiCode == 4) {
            ((TimeAxisDetailsView) view).updateCommentCount((Integer) state);
        } else if (apiCode == 5) {
            ((TimeAxisDetailsView) view).showLoadError();
        } else if (apiCode == 6) {
            ((TimeAxisDetailsView) view).showEmpty();
        }
    }

    public void loadAxisState(long recordId) {
        // The response to deleteBabyTime reaches the view as showLoadError under code 5.
        request(5, ApiRequests.recordApi.deleteBabyTime(recordId), null);
    }

    public void loadRecordDetails(long recordId, int pageIndex, int pageSize) {
        // zip waits until both requests emit and pairs their first results; if either request
        // fails, the combined observable fails too.
        Observable<JsonResult<List<GrowthRecordItem>>> apiResult = Observable.zip(
                ApiRequests.recordApi.getRecordDetail(recordId, 2),
                ApiRequests.commentApi.getComments(6, 1, recordId, 0L, pageIndex, pageSize),
                new BiFunction<JsonResult<RecordDetailDTO>, JsonResult<List<CommentDTO>>, JsonResult<List<GrowthRecordItem>>>() {
                    @Override
                    public JsonResult<List<GrowthRecordItem>> apply(JsonResult<RecordDetailDTO> jsonResult, JsonResult<List<CommentDTO>> listJsonResult) {
                        RecordDetailDTO dto = jsonResult.data;
                        // Without a detail payload, no list is built and the comments are not
                        // used.
                        if (dto != null) {
                            TimeAxisDetailsPresenter.this.recordId = dto.getId();
                            TimeAxisDetailsPresenter.this.userId = dto.getUserId();
                            //头布局
                            List<GrowthRecordItem> items = new ArrayList<>();
                            // Two header rows of types 10 and 11 both wrap the same DTO, and each
                            // raises itemIndex by one.
                            items.add(new GrowthRecordItem(dto, 10));
                            itemIndex++;
                            items.add(new GrowthRecordItem(dto, 11));
                            itemIndex++;

                            List<CommentDTO> dtos = listJsonResult.data;
                            if (dtos != null && dtos.size() > 0) {
                                for (CommentDTO commentDTO : dtos) {
                                    items.add(new GrowthRecordItem(commentDTO, 7));
                                }
                            }
                            // The status and message come from the comment response, not from the
                            // detail response.
                            return new JsonResult<>(listJsonResult.status, listJsonResult.message, items);
                        }
                        return null;
                    }
                });

        // itemIndex is read here, before the zip function runs, so the state is the count from
        // earlier loads; a first call passes 0 even though this load will raise it to 2.
        request(1, apiResult, itemIndex);
    }

    public void loadRecordDetailsAlt(long recordId, int pageIndex, int pageSize) {
        // Same shape as loadRecordDetails, but it asks getRecordDetail with 1 instead of 2, asks
        // for comments with 5 instead of 6, and uses header types 8 and 9.
        Observable<JsonResult<List<GrowthRecordItem>>> apiResult = Observable.zip(
                ApiRequests.recordApi.getRecordDetail(recordId, 1),
                ApiRequests.commentApi.getComments(5, 1, recordId, 0L, pageIndex, pageSize),
                new BiFunction<JsonResult<RecordDetailDTO>, JsonResult<List<CommentDTO>>, JsonResult<List<GrowthRecordItem>>>() {
                    @Override
                    public JsonResult<List<GrowthRecordItem>> apply(JsonResult<RecordDetailDTO> jsonResult, JsonResult<List<CommentDTO>> listJsonResult) {
                        RecordDetailDTO dto = jsonResult.data;
                        if (dto != null) {
                            TimeAxisDetailsPresenter.this.recordId = dto.getId();
                            TimeAxisDetailsPresenter.this.userId = dto.getUserId();
                            //头布局
                            List<GrowthRecordItem> items = new ArrayList<>();
                            items.add(new GrowthRecordItem(dto, 8));
                            itemIndex++;
                            items.add(new GrowthRecordItem(dto, 9));
                            itemIndex++;

                            List<CommentDTO> dtos = listJsonResult.data;
                            if (dtos != null && dtos.size() > 0) {
                                for (CommentDTO commentDTO : dtos) {
                                    items.add(new GrowthRecordItem(commentDTO, 7));
                                }
                            }
                            return new JsonResult<>(listJsonResult.status, listJsonResult.message, items);
                        }
                        return null;
                    }
                });
        request(1, apiResult, itemIndex);
    }


    public void loadBabyTimeDetails(long recordId, int pageIndex, int pageSize) {
        // Header rows come from the non-empty baby-time fields in a fixed order: label (1), video
        // (5), voice (6), content (2), then one row per picture (3), and finally a type-4 row with
        // the whole DTO. Example: with only a label and content set, the rows are typed 1, 2, 4,
        // then the comments, and itemIndex rises by 3.
        Observable<JsonResult<List<GrowthRecordItem>>> apiResult = Observable.zip(
                ApiRequests.recordApi.getBabyTimeDetail(recordId),
                ApiRequests.commentApi.getComments(3, 1, recordId, 0L, pageIndex, pageSize),
                new BiFunction<JsonResult<BabyTimeDetailDTO>, JsonResult<List<CommentDTO>>, JsonResult<List<GrowthRecordItem>>>() {
                    @Override
                    public JsonResult<List<GrowthRecordItem>> apply(JsonResult<BabyTimeDetailDTO> babyTimeDetailDTOJsonResult, JsonResult<List<CommentDTO>> listJsonResult) {
                        BabyTimeDetailDTO dto = babyTimeDetailDTOJsonResult.data;
                        if (dto != null) {
                            List<GrowthRecordItem> items = new ArrayList<>();
                            TimeAxisDetailsPresenter.this.recordId = dto.getId();
                            TimeAxisDetailsPresenter.this.userId = dto.getUserId();
                            if (!StringUtils2.isEmpty((CharSequence) dto.getLabelName())) {
                                items.add(new GrowthRecordItem(dto.getLabelName(), 1));
                                itemIndex++;
                            }

                            if (!StringUtils2.isEmpty((CharSequence) dto.getVideoUrl())) {
                                items.add(new GrowthRecordItem(dto.getVideoUrl(), 5));
                                itemIndex++;
                            }

                            if (!StringUtils2.isEmpty((CharSequence) dto.getVoiceUrl())) {
                                items.add(new GrowthRecordItem(dto.getVoiceUrl(), 6));
                                itemIndex++;
                            }

                            if (!StringUtils2.isEmpty((CharSequence) dto.getContent())) {
                                items.add(new GrowthRecordItem(dto.getContent(), 2));
                                itemIndex++;

                            }

                            if (!StringUtils2.isEmpty((CharSequence) dto.getPic())) {
                                // The pic field holds semicolon-separated entries, so
                                // "a.jpg;b.jpg" gives two type-3 rows and adds 2 to itemIndex.
                                String[] images = dto.getPic().split(";");
                                for (String img : images) {
                                    items.add(new GrowthRecordItem(img, 3));
                                    itemIndex++;
                                }
                            }

                            // This row is added even when every optional field is empty, so a
                            // baby-time list always has at least one header row.
                            items.add(new GrowthRecordItem(dto, 4));
                            itemIndex++;

                            List<CommentDTO> dtos = listJsonResult.data;
                            if (dtos != null && dtos.size() > 0) {
                                for (CommentDTO commentDTO : dtos) {
                                    items.add(new GrowthRecordItem(commentDTO, 7));
                                }
                            }
                            return new JsonResult<>(listJsonResult.status, listJsonResult.message, items);
                        }
                        return null;
                    }
                });
        // As in the other loads, the state is the value of itemIndex before this load's
        // increments.
        request(1, apiResult, itemIndex);
    }

    public void removeRecord(long id) {
        request(6, ApiRequests.recordApi.deleteGrowRecord(id), null);
    }

    public void loadComments(int type, long sourceId, int itemIndex) {
        // The support response leads to updateLikeCount, with the given item index coming back as
        // state.
        request(2, ApiRequests.userApi.support(type, sourceId), itemIndex);
    }

    public void addComment(int type, int commentType, long toUserId, long sourceId, long toSourceId, String cont) {
        // The CommentDTO returned for the new comment is passed to showComment under code 3.
        request(3, ApiRequests.commentApi.addComment(type, commentType, toUserId, sourceId, toSourceId, cont), null);
    }

    public void loadItemCount(long recordId, int count) {
        // deleteComment is called with the recordId argument, and count comes back as state to
        // updateCommentCount.
        request(4, ApiRequests.commentApi.deleteComment(recordId), count);
    }
}
