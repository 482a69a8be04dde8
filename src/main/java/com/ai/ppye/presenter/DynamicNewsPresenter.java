/*
 * Builds the feed rows for several dynamic and news screens and relays actions on single rows.
 * loadDynamicNews picks one endpoint from its arguments and maps the IndexDTO reply into
 * DynamicItemWrapper rows. Along the way it may post a profile on the default EventBus and store
 * havePage and userHomepageList. onNext delivers the rows under action 292. The per-row requests
 * pass their list position as extra, so each callback can update one row. The two public fields
 * are written inside the observable's map and read through their getters.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.IndexDTO;
import com.ai.ppye.dto.PersonInformationDTO;
import com.ai.ppye.view.DynamicNewsView;
import com.norsarix.library.http.JsonResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.DynamicItemWrapper;
import io.reactivex.functions.Function;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observable;
import unnamed.ObjectUtils;

public class DynamicNewsPresenter extends BasePresenter{
    /**
     * Set only when tag is 1 and the reply is not empty. Other loads leave the earlier list in
     * place.
     */
    public List<IndexDTO.UserHomepageListBean> userHomepageList;
    /**
     * Updated only when ObjectUtils.isNotEmpty(indexDTO) holds; otherwise the value from the last load is kept.
     */
    public boolean havePage;

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        super.onNext(action, result, extra);
        // Position extras are unboxed with int or Integer casts, so extra must be the Integer
        // supplied by the per-row methods below.
        if(action == 292){
            ((DynamicNewsView) view).showNewsList((List<DynamicItemWrapper>) result);
        }else if(action == 577){
            ((DynamicNewsView) view).showNewsPraised((int) extra);
        }else if(action == 1){
            ((DynamicNewsView) view).showNewsCommented((Integer) extra);
        }else if(action == 869){
            ((DynamicNewsView) view).showNewsShared((int) extra);
        }else if(action == 26){
            ((DynamicNewsView) view).showNewsCollected((int) extra);
        }else if(action == 130){
            ((DynamicNewsView) view).showNewsArticle((ArticleDTO) result);
        }
    }

    /**
     * The endpoint is chosen by override order. A tag other than -1 and 0 selects circle dynamics,
     * and otherwise the general list is used. A non-zero specifyType replaces that choice, and a
     * non-zero myType replaces both. For example, tag 4, specifyType 2 and myType 1 send the
     * request to getMyReleases.
     */
    public void loadDynamicNews(int tag, int specifyType, int myType, String title, long babyId, long userId, int page, int size){
        Observable<JsonResult<IndexDTO>> observable;
        //查询指定圈子分类动态
        if(tag != -1 && tag != 0){
            observable = ApiRequests.dynamicApi.getCircleDynamics(tag, title, page, size);
        }else {
            //查询动态列表
            observable = ApiRequests.dynamicApi.getDynamicList(userId, page, size);
        }
        //查询指定动态列表
        if(specifyType != 0){
            observable = ApiRequests.dynamicApi.getSpecifyDynamics(specifyType, babyId, page, size);
        }
        //查询我的资讯列表
        if(myType != 0){
            observable = ApiRequests.mineApi.getMyReleases(myType, page, size);
        }

        request(292, observable.map(new Function<JsonResult<IndexDTO>, JsonResult<List<DynamicItemWrapper>>>() {
            @Override
            public JsonResult<List<DynamicItemWrapper>> apply(JsonResult<IndexDTO> result) {
                IndexDTO indexDTO = result.data;
                List<DynamicItemWrapper> items = new ArrayList<>();
                // All parsing sits under this check. A null or empty IndexDTO therefore adds no
                // rows, posts no profile and leaves userHomepageList unchanged.
                if(ObjectUtils.isNotEmpty(indexDTO)){
                    havePage = indexDTO.isHavePage();
                    // Only loads with myType 0 publish the profile. Subscribers get a new
                    // PersonInformationDTO each time, with nickname mapped to userName and
                    // concernNum to followNum.
                    if(myType == 0){
                        PersonInformationDTO dto = new PersonInformationDTO();
                        dto.setAvatar(indexDTO.getAvatar());
                        dto.setLevel(indexDTO.getLevel());
                        dto.setUserName(indexDTO.getNickname());
                        dto.setFansNum(indexDTO.getFansNum());
                        dto.setFollowNum(indexDTO.getConcernNum());
                        dto.setSignature(indexDTO.getSignature());

                        EventBus.getDefault().post(dto);
                    }
                    // Tag 0 skips both the pinned list and the regular list. Tag -1 uses the same
                    // endpoint as 0 but does parse them.
                    if(tag != 0){
                        List<IndexDTO.ListBean> topInformationList = indexDTO.getTopInformationList();
                        List<IndexDTO.ListBean> list = indexDTO.getList();
                        // Pinned items come first and always use view type 1.
                        if(ObjectUtils.isNotEmpty(topInformationList)){
                            for (IndexDTO.ListBean bean : topInformationList) {
                                DynamicItemWrapper wrapper = new DynamicItemWrapper(1, bean);
                                items.add(wrapper);
                            }
                        }

                        if(ObjectUtils.isNotEmpty(list)){
                            for (IndexDTO.ListBean bean : list) {
                                // Under tag 4, entries of type 3 become view type 5 and all others
                                // view type 2. With any other tag, type 4 becomes 3, type 3
                                // becomes 4 and anything else becomes 1, with the header hidden
                                // when tag is 1. For example, tag 2 with types [4, 3, 7] gives
                                // view types [3, 4, 1].
                                if(tag == 4){
                                    if(bean.getType() == 3){
                                        DynamicItemWrapper wrapper = new DynamicItemWrapper(5, bean);
                                        items.add(wrapper);
                                    }else {
                                        DynamicItemWrapper wrapper = new DynamicItemWrapper(2, bean);
                                        items.add(wrapper);
                                    }
                                }else{
                                    if(bean.getType() == 4){
                                        DynamicItemWrapper wrapper = new DynamicItemWrapper(3, bean);
                                        items.add(wrapper);
                                    } else{
                                        if(bean.getType() == 3){
                                            DynamicItemWrapper wrapper = new DynamicItemWrapper(4, bean);
                                            items.add(wrapper);
                                        }else{
                                            DynamicItemWrapper wrapper = new DynamicItemWrapper(1, bean);
                                            if(tag == 1){
                                                wrapper.setShowHeader(false);
                                            }
                                            items.add(wrapper);
                                        }
                                    }

                                }
                            }
                        }

                        if(tag == 1){
                            userHomepageList = indexDTO.getUserHomepageList();
                        }
                    }

                    List<IndexDTO.ListBean> list;
                    // specifyType 2 reads dynamicList and 1 reads informationList. Any other
                    // non-zero value leaves list null and adds nothing. These rows always hide the
                    // header and are added after any rows built in the tag section, since both
                    // sections can run in one call.
                    if(specifyType != 0){
                        list = null;
                        if(specifyType == 2){
                            list = indexDTO.getDynamicList();
                        }

                        if(specifyType == 1){
                            list = indexDTO.getInformationList();
                        }

                        if(ObjectUtils.isNotEmpty(list)){
                            for (IndexDTO.ListBean bean : list) {
                                DynamicItemWrapper wrapper = new DynamicItemWrapper(1, bean);
                                wrapper.setShowHeader(false);
                                items.add(wrapper);
                            }
                        }
                    }

                    // myType 1 maps dynamicDtoList and 2 maps informationDtoList into view type 1
                    // rows, added after everything else.
                    if(myType != 0){
                        list = null;
                        if(myType == 1){
                            list = indexDTO.getDynamicDtoList();
                        }

                        if(myType == 2){
                            list = indexDTO.getInformationDtoList();
                        }

                        if(ObjectUtils.isNotEmpty(list)){
                            for (IndexDTO.ListBean bean : list) {
                                DynamicItemWrapper wrapper = new DynamicItemWrapper(1, bean);
                                items.add(wrapper);
                            }
                        }
                    }
                }

                // items is never null. An empty list reaches the view when ObjectUtils.isNotEmpty(indexDTO) fails.
                return new JsonResult<>(result.status, result.message, items);
            }
        }), null);
    }

    public List<IndexDTO.UserHomepageListBean> getUserHomepageList(){
        return userHomepageList;
    }

    public boolean isHavePage(){
        return havePage;
    }

    public void loadRecommendArticle() {
        // Fetches article 7 under action 130, and the ArticleDTO goes to showNewsArticle.
        request(130, ApiRequests.commonApi.getArticle(7), null);
    }

    public void loadDynamicCountByUser(long userId, int position) {
        // Calls cancelFans under action 26 with the position as extra; onNext hands that position
        // to showNewsCollected.
        request(26, ApiRequests.mineApi.cancelFans(userId), position);
    }

    public void loadLikeState(long indexId, int position) {
        // Calls deleteDynamic under action 1, and the position comes back through
        // showNewsCommented.
        request(1, ApiRequests.dynamicApi.deleteDynamic(indexId), position);
    }

    public void loadDynamicStats(int state, long id, int position) {
        // Calls support under action 577, and the position comes back through showNewsPraised.
        request(577, ApiRequests.userApi.support(state, id), position);
    }

    public void loadInformationStats(long indexId, int position){
        // Calls becomeFans under action 869, and the position comes back through showNewsShared.
        request(869, ApiRequests.mineApi.becomeFans(indexId), position);
    }
}
