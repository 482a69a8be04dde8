/*
 * Builds the app's server calls as cold RxJava Observables. Each method starts an RxHttp form POST
 * to a fixed path, adds its arguments as form fields, and picks a parser for the reply:
 * NoDataParser where no payload is needed, ResponseParser for one object, and ResponseListParser
 * for a list. Many list methods then map the parsed DTOs into adapter item objects, and some
 * insert header rows. Nothing is sent until something subscribes. The wrap* helpers inherited from
 * ApiRepository can add loading UI and lifecycle binding at that point. The one shared instance is
 * reached through getInstance().
 */
package com.ai.ppye.hujz.http.api;

import com.ai.ppye.R;
import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.ChangeCouponDTO;
import com.ai.ppye.hujz.http.api.ApiParamValue.BannerType;
import com.ai.ppye.hujz.http.api.ApiParamValue.ChangeCouponType;
import com.ai.ppye.hujz.http.api.ApiParamValue.FansListType;
import com.ai.ppye.hujz.http.api.ApiParamValue.MyBrowseRecordType;
import com.ai.ppye.hujz.http.api.ApiParamValue.MyCollectionType;
import com.ai.ppye.hujz.http.api.ApiParamValue.MyCouponType;
import com.ai.ppye.hujz.http.api.ApiParamValue.MyReleaseType;
import com.ai.ppye.hujz.http.api.ApiParamValue.SearchContentType;
import com.ai.ppye.hujz.http.api.ApiParamValue.ShareAddCreditType;
import com.ai.ppye.hujz.http.api.ApiParamValue.UpdateVaccineStatus;
import com.ai.ppye.hujz.http.api.dto.BabyVaccine;
import com.ai.ppye.hujz.http.api.dto.Banner;
import com.ai.ppye.hujz.http.api.dto.ChangeCoupon;
import com.ai.ppye.hujz.http.api.dto.CourseClassification;
import com.ai.ppye.hujz.http.api.dto.CourseIndex;
import com.ai.ppye.hujz.http.api.dto.FansList;
import com.ai.ppye.hujz.http.api.dto.GetMessageNumber;
import com.ai.ppye.hujz.http.api.dto.ImageReview;
import com.ai.ppye.hujz.http.api.dto.Logo;
import com.ai.ppye.hujz.http.api.dto.MyBaby;
import com.ai.ppye.hujz.http.api.dto.MyBrowseRecord;
import com.ai.ppye.hujz.http.api.dto.MyCollection;
import com.ai.ppye.hujz.http.api.dto.MyCoupon;
import com.ai.ppye.hujz.http.api.dto.MyInformation;
import com.ai.ppye.hujz.http.api.dto.MyRelease;
import com.ai.ppye.hujz.http.api.dto.MyShoppingCart;
import com.ai.ppye.hujz.http.api.dto.PersonInformation;
import com.ai.ppye.hujz.http.api.dto.Recommend;
import com.ai.ppye.hujz.http.api.dto.StartPage;
import com.ai.ppye.hujz.http.api.dto.Update;
import com.ai.ppye.hujz.http.api.dto.UserList;
import com.ai.ppye.hujz.http.parser.NoDataParser;
import com.ai.ppye.hujz.http.parser.ResponseListParser;
import com.ai.ppye.hujz.http.parser.ResponseParser;
import com.ai.ppye.hujz.http.response.NoDataHttpResponse;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Observable;
import unnamed.BabyItem;
import unnamed.BrowseRecordItem;
import unnamed.CollectionItem;
import unnamed.CourseClassificationItem;
import unnamed.CourseMultiItem;
import unnamed.ImageSizeUtils;
import unnamed.JsonUtils;
import unnamed.LongListConverter;
import unnamed.MyCouponItem;
import unnamed.NoticeItem;
import unnamed.QuestionItem;
import unnamed.UserItem;
import unnamed.VaccinationItem;
import unnamed.ObjectUtils;

/**
 * 前缀命名：
 * <p>
 * get* 查询信息
 * <p>
 * query*,list*,like*,show* 同get
 * ---------------------------
 * add* 插入逻辑
 * insert* 同add
 * ---------------------------
 * create* 新生成数据，而非来源于数据库
 * ---------------------------
 * min* 查询最小值
 * max* 查询最大值
 * count* 查询个数
 * ----------------------------
 * update* 修改信息
 * set* 同update
 * -----------------------------
 * save* 持久化数据，自动判断是插入还是修改
 * ------------------------------
 * remove* 删除数据
 * delete* 同remove *
 */
public class ApiHelper extends ApiRepository {

    /**
     * Holds the lazily created instance. It is volatile so that a thread which reads it as
     * non-null under the double-checked locking below also sees a fully constructed object.
     */
    public volatile static ApiHelper singleton;

    /**
     * The first, unsynchronized check avoids taking the lock once the instance exists. The second
     * check inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static ApiHelper getInstance() {
        if (singleton == null) {
            synchronized (ApiHelper.class) {
                if (singleton == null) {
                    singleton = new ApiHelper();
                }
            }
        }
        return singleton;
    }

    /**
     * 轮播图访问量
     */
    public Observable<NoDataHttpResponse> addAdCount(long id) {
        // setAssemblyEnabled(false) turns off RxHttp's global parameter assembly for this request,
        // so parameters added there are not applied. The same is done in addAdSCount,
        // addDownCount, getImageReview and isUpdate.
        return RxHttp.postForm("/api/auth/addAdCount.json")
                .add("id", id)
                .setAssemblyEnabled(false)
                .asParser(NoDataParser.get());
    }

    /**
     * 分享访问量
     */
    public Observable<NoDataHttpResponse> addAdSCount(long id) {
        return RxHttp.postForm("/api/auth/addAdSCount.json")
                .add("id", id)
                .setAssemblyEnabled(false)
                .asParser(NoDataParser.get());
    }

    /**
     * 下载量
     */
    public Observable<NoDataHttpResponse> addDownCount(long id) {
        return RxHttp.postForm("/api/auth/addDownCount.json")
                .add("id", id)
                .setAssemblyEnabled(false)
                .asParser(NoDataParser.get());
    }

    /**
     * 记录消息阅读量
     */
    public Observable<NoDataHttpResponse> addMessCount(long id) {
        // Unlike the three counters above, this request keeps global parameter assembly enabled,
        // so any shared parameters are added to it.
        return RxHttp.postForm("/api/auth/addMessCount.json")
                .add("id", id)
                .asParser(NoDataParser.get());
    }


    /**
     * 协议信息
     */
    public Observable<ArticleDTO> article(int type) {
        // The reply data is parsed straight into ArticleDTO, with no mapping step.
        return RxHttp.postForm("api/auth/article.json")
                .add("type", type)
                .asParser(ResponseParser.get(ArticleDTO.class));
    }


    /**
     * 宝宝接种疫苗
     */
    public Observable<List<VaccinationItem>> babyVaccine(long babyId) {
        // Flattens the vaccine schedule into one sectioned list for an adapter. Header items are
        // built with true and a label; vaccine items are built from a single list bean.
        return RxHttp.postForm("/api/message/babyVaccine.json")
                .add("babyId", babyId)
                .asParser(ResponseParser.get(BabyVaccine.class))
                .map(baby -> {
                    // The reply must carry a vaccinTimeDto, because it is read here without a
                    // check. Its four lists become the four possible sections, always in the order
                    // day, week, year, then over a year.
                    BabyVaccine.VaccinTimeDtoBean vaccinTimeDto = baby.getVaccinTimeDto();
                    List<VaccinationItem> list = new ArrayList<>();
                    List<BabyVaccine.VaccinTimeDtoBean.VaccinListBean> vaccinDayList = vaccinTimeDto.getVaccinDayList();
                    List<BabyVaccine.VaccinTimeDtoBean.VaccinListBean> vaccinWeekList = vaccinTimeDto.getVaccinWeekList();
                    List<BabyVaccine.VaccinTimeDtoBean.VaccinListBean> vaccinYearList = vaccinTimeDto.getVaccinYearList();
                    List<BabyVaccine.VaccinTimeDtoBean.VaccinListBean> vaccinOverYearList = vaccinTimeDto.getVaccinOverYearList();
                    // A section is added only when its list is non-empty: first its header, then
                    // one item per vaccine in server order. Example: 2 day entries, no week
                    // entries and 1 year entry give 5 items: header, 2 vaccines, header, 1
                    // vaccine.
                    if (ObjectUtils.isNotEmpty(vaccinDayList)) {
                        list.add(new VaccinationItem(true, "宝宝出生24小时内"));
                        for (int i = 0; i < vaccinDayList.size(); i++) {
                            list.add(new VaccinationItem(vaccinDayList.get(i)));
                        }
                    }
                    if (ObjectUtils.isNotEmpty(vaccinWeekList)) {
                        list.add(new VaccinationItem(true, "宝宝出生一周内"));
                        for (int i = 0; i < vaccinWeekList.size(); i++) {
                            list.add(new VaccinationItem(vaccinWeekList.get(i)));
                        }
                    }
                    if (ObjectUtils.isNotEmpty(vaccinYearList)) {
                        list.add(new VaccinationItem(true, "宝宝出生一年内"));
                        for (int i = 0; i < vaccinYearList.size(); i++) {
                            list.add(new VaccinationItem(vaccinYearList.get(i)));
                        }
                    }
                    if (ObjectUtils.isNotEmpty(vaccinOverYearList)) {
                        list.add(new VaccinationItem(true, "宝宝出生一年外"));
                        for (int i = 0; i < vaccinOverYearList.size(); i++) {
                            list.add(new VaccinationItem(vaccinOverYearList.get(i)));
                        }
                    }
                    return list;
                });
    }


    /**
     * app 界面 Banner
     *
     * @param identifier 1:耳在校园轮播图 2:佩耳听内容 3:咨询详情  4:动态详情
     */
    public Observable<List<Banner>> banner(@BannerType int identifier) {
        // The identifier goes out as the form field "type", and the list is returned without
        // mapping.
        return RxHttp.postForm("/api/appUser/banner.json")
                .add("type", identifier)
                .asParser(ResponseListParser.get(Banner.class));
    }

    /**
     * 关注用户
     */
    public Observable<NoDataHttpResponse> becomeFans(long userId) {
        return RxHttp.postForm("/api/appUser/becomeFans.json")
                .add("userId", userId)
                .asParser(NoDataParser.get());
    }

    /**
     * 取消关注
     *
     * @param userId 用户ID
     */
    public Observable<NoDataHttpResponse> cancelFans(long userId) {
        return RxHttp.postForm("/api/appUser/cancelFans.json")
                .add("userId", userId)
                .asParser(NoDataParser.get());
    }

    /**
     * 积分兑换优惠劵
     */
    public Observable<List<MyCouponItem>> changeCoupon(@ChangeCouponType int status, int pageNumber, int pageSize) {
        // The status argument is sent under the field name "type", next to the paging fields.
        return RxHttp.postForm("/api/appUser/changeCoupon.json")
                .add("type", status)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .asParser(ResponseParser.get(ChangeCoupon.class))
                .map(changeCouponDTO -> {
                    // Coupons come from the couponList of the parsed reply. When that list fails
                    // ObjectUtils.isNotEmpty, an empty list is emitted rather than no emission.
                    List<ChangeCouponDTO.CouponListBean> list = changeCouponDTO.getCouponList();
                    List<MyCouponItem> changeCoupons = new ArrayList<>();
                    if (ObjectUtils.isNotEmpty(list)) {
                        for (ChangeCouponDTO.CouponListBean bean : list) {
                            changeCoupons.add(new MyCouponItem(bean));
                        }
                    }
                    return changeCoupons;
                });
    }

    /**
     * 通过课程栏目查询课程
     *
     * @param classificationId 栏目ID
     */
    public Observable<List<CourseMultiItem>> courseByCourseClassification(long classificationId, int pageNumber, int pageSize) {
        // The column id is sent as "id". Each returned course becomes a type-2 CourseMultiItem,
        // the same row type courseIndex and recommend use for courses.
        return RxHttp.postForm("/api/appCourse/CourseByCourseClassification.json")
                .add("id", classificationId)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .asParser(ResponseListParser.get(CourseIndex.CourseClassDtosBean.class))
                .map(courseClassDtosBeans -> {
                    List<CourseMultiItem> items = new ArrayList<>();
                    for (CourseIndex.CourseClassDtosBean classDtosBean : courseClassDtosBeans) {
                        items.add(new CourseMultiItem(classDtosBean, 2));
                    }
                    return items;
                });
    }


    /**
     * 栏目课程分类
     */
    public Observable<List<CourseClassificationItem>> courseClassification() {
        return RxHttp.postForm("/api/appCourse/courseClassification.json")
                .asParser(ResponseListParser.get(CourseClassification.class))
                .map(courseClassifications -> {
                    // Keeps at most the first four classifications and then always appends a fixed
                    // "全部课程" entry with a local drawable, so the result holds 1 to 5 items.
                    // Example: 6 from the server give 4 plus the fixed one; an empty reply gives
                    // just the fixed one.
                    List<CourseClassificationItem> items = new ArrayList<>();
                    int count = 0;
                    for (CourseClassification classification : courseClassifications) {
                        if (count >= 4) {
                            break;
                        }
                        items.add(new CourseClassificationItem(classification));
                        count++;
                    }
                    items.add(new CourseClassificationItem(R.drawable.c1_ic_5, "全部课程"));
                    return items;
                });
    }

    /**
     * 课程首页数据
     *
     * @param items 插入到结果开头的条目
     */
    public Observable<List<CourseMultiItem>> courseIndex(List<CourseMultiItem> items) {
        return RxHttp.postForm("/api/appCourse/courseIndex.json")
                .asParser(ResponseListParser.get(CourseIndex.class))
                .map(courseIndices -> {
                    // Builds group rows from the server reply; the caller's items are put in front
                    // afterwards.
                    List<CourseMultiItem> list = new ArrayList<>();
                    for (CourseIndex courseIndex : courseIndices) {
                        List<CourseIndex.CourseClassDtosBean> classDtos = courseIndex.getCourseClassDtos();
                        if (ObjectUtils.isNotEmpty(classDtos)) {
                            // Groups whose course list is empty are dropped entirely, header
                            // included. A header is a type-1 item carrying the group's name and
                            // id, and each course below it is a type-2 item.
                            CourseMultiItem ce = new CourseMultiItem(courseIndex.getName(), courseIndex.getId(), 1);
                            list.add(ce);
                            for (CourseIndex.CourseClassDtosBean classDtosBean : classDtos) {
                                CourseMultiItem item = new CourseMultiItem(classDtosBean, 2);
                                list.add(item);
                            }
                        }
                    }
                    // Inserting at index 0 after the server rows are built keeps the caller's
                    // items in front, in their own order. Example: 2 caller items and one group of
                    // 3 courses give 2 + 1 header + 3 = 6 items.
                    list.addAll(0, items);
                    return list;
                });
    }

    /**
     * 编辑浏览记录
     */
    public Observable<NoDataHttpResponse> editBrowseRecord(List<Long> list) {
        // The request is created first and the ids field is added to it before parsing.
        RxHttp http = RxHttp.postForm("/api/appUser/editBrowseRecord.json");
        // The Long ids are converted to strings and passed to ImageSizeUtils.join with ";" as the
        // separator. The result is sent as the single form field "ids". editCollection, getCouponb
        // and toUserforQuestion build "ids" the same way.
        String ids = ImageSizeUtils.join(LongListConverter.toStringList(list).toArray(new String[0]), ";");
        http.add("ids", ids);
        return http.asParser(NoDataParser.get());
    }

    /**
     * 编辑收藏记录
     */
    public Observable<NoDataHttpResponse> editCollection(List<Long> list) {
        RxHttp http = RxHttp.postForm("/api/appUser/editCollection.json");
        // Same id encoding as editBrowseRecord, sent to the collection endpoint.
        String ids = ImageSizeUtils.join(LongListConverter.toStringList(list).toArray(new String[0]), ";");
        http.add("ids", ids);
        return http.asParser(NoDataParser.get());
    }

    /**
     * 粉丝列表
     */
    public Observable<List<UserItem>> fansList(long userId, @FansListType int type, int pageNumber, int pageSize) {
        return RxHttp.postForm("/api/appUser/fansList.json")
                .add("userId", userId)
                .add("type", type)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .asParser(ResponseListParser.get(FansList.class))
                .map(dtoBeans -> {
                    // Elements that fail ObjectUtils.isNotEmpty are skipped, so the result can be
                    // shorter than the server list.
                    List<UserItem> items = new ArrayList<>();
                    for (FansList dtoBean : dtoBeans) {
                        if (ObjectUtils.isNotEmpty(dtoBean)) {
                            items.add(new UserItem(dtoBean));
                        }
                    }
                    return items;
                });
    }

    /**
     * 领取优惠劵
     */
    public Observable<NoDataHttpResponse> getCouponb(List<Long> list) {
        // The id string is built before the request is created, using the same ";" join as
        // editBrowseRecord.
        String ids = ImageSizeUtils.join(LongListConverter.toStringList(list).toArray(new String[0]), ";");
        return RxHttp.postForm("/api/appUser/getCouponb.json")
                .add("ids", ids)
                .asParser(NoDataParser.get());
    }

    /**
     * 检查敏感词
     */
    public Observable<NoDataHttpResponse> getDetectSensitiveWords(String content) {
        // The content is sent as-is, and only success or failure is parsed from the reply.
        return RxHttp.postForm("/api/appComment/getDetectSensitiveWords.json")
                .add("content", content)
                .asParser(NoDataParser.get());
    }

    /**
     * 图片审核结果
     */
    public Observable<ImageReview.ImageReviewBean> getImageReview(String url) {
        // Global parameter assembly is off for this call as well.
        return RxHttp.postForm("/api/common/getImageReview.json")
                .add("url", url)
                .setAssemblyEnabled(false)
                .asParser(ResponseParser.get(ImageReview.class))
                .map(imageReview -> JsonUtils.fromJson(imageReview.getImageReview(), ImageReview.ImageReviewBean.class));
    }

    /**
     * 获取 Logo
     */
    public Observable<Logo> getLogo(int width, int page) {
        return RxHttp.postForm("/api/appUser/getLogo.json")
                .add("w", width)
                .add("h", page)
                .asParser(ResponseParser.get(Logo.class));
    }

    /**
     * 查询消息数
     */
    public Observable<GetMessageNumber> getMessageNumber() {
        // No form fields are sent. The whole reply data is parsed into one GetMessageNumber.
        return RxHttp.postForm("/api/message/getMessageNumber.json")
                .asParser(ResponseParser.get(GetMessageNumber.class));
    }

    /**
     * 是否更新
     */
    public Observable<Update> isUpdate(double version) {
        // The version is sent as a double form field, and global parameter assembly is skipped.
        return RxHttp.postForm("/api/auth/isUpdate.json")
                .add("version", version)
                .setAssemblyEnabled(false)
                .asParser(ResponseParser.get(Update.class));
    }

    /**
     * 卡片点击
     */
    public Observable<NoDataHttpResponse> messageClick(long seq) {
        // The seq argument is sent under the field name "id".
        return RxHttp.postForm("/api/message/messageClick.json")
                .add("id", seq)
                .asParser(NoDataParser.get());
    }

    /**
     * 我的宝宝
     */
    public Observable<List<BabyItem>> myBaby() {
        return RxHttp.postForm("/api/appBaby/myBaby.json")
                .asParser(ResponseListParser.get(MyBaby.class))
                .map(myBabies -> {
                    // Each baby maps one-to-one to a BabyItem, in server order.
                    List<BabyItem> list = new ArrayList<>();
                    for (MyBaby myBaby : myBabies) {
                        list.add(new BabyItem(myBaby));
                    }
                    return list;
                });
    }

    /**
     * 浏览记录
     */
    public Observable<List<BrowseRecordItem>> myBrowseRecord(int pageNumber, int pageSize, @MyBrowseRecordType int status) {
        return RxHttp.postForm("/api/appUser/myBrowseRecord.json")
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .add("type", status)
                .asParser(ResponseListParser.get(MyBrowseRecord.class))
                .map(myBrowseRecords -> {
                    List<BrowseRecordItem> list = new ArrayList<>();
                    for (MyBrowseRecord myBrowseRecord : myBrowseRecords) {
                        // The status argument picks the item kind: NEWS gives kind 1 and COURSE
                        // gives kind 2. Any other value is still sent as "type", but every element
                        // is then dropped, so the list comes back empty.
                        if (status == MyBrowseRecordType.NEWS) {
                            list.add(new BrowseRecordItem(myBrowseRecord, 1));
                        }
                        if (status == MyBrowseRecordType.COURSE) {
                            list.add(new BrowseRecordItem(myBrowseRecord, 2));
                        }
                    }
                    return list;
                });
    }

    /**
     * 收藏记录
     */
    public Observable<List<CollectionItem>> myCollection(int pageNumber, int pageSize, @MyCollectionType int status) {
        return RxHttp.postForm("/api/appUser/myCollection.json")
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .add("type", status)
                .asParser(ResponseListParser.get(MyCollection.class))
                .map(myCollections -> {
                    List<CollectionItem> list = new ArrayList<>();
                    for (MyCollection myCollection : myCollections) {
                        // The item kinds do not equal the type codes: NEWS (1) maps to 2, DYNAMIC
                        // (4) to 1, SONG (3) to 3 and COURSE (2) to 4. An unlisted status leaves
                        // the list empty, so a change to MyCollectionType values has to be
                        // mirrored here.
                        if (status == MyCollectionType.NEWS) {
                            list.add(new CollectionItem(myCollection, 2));
                        }
                        if (status == MyCollectionType.DYNAMIC) {
                            list.add(new CollectionItem(myCollection, 1));
                        }
                        if (status == MyCollectionType.SONG) {
                            list.add(new CollectionItem(myCollection, 3));
                        }
                        if (status == MyCollectionType.COURSE) {
                            list.add(new CollectionItem(myCollection, 4));
                        }
                    }
                    return list;
                });
    }

    /**
     * 我的优惠劵
     */
    public Observable<List<MyCouponItem>> myCoupon(@MyCouponType int type, int pageNumber, int pageSize) {
        return RxHttp.postForm("/api/appUser/myCoupon.json")
                .add("type", type)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .asParser(ResponseListParser.get(MyCoupon.class))
                .map(myCoupons -> {
                    // Each coupon maps one-to-one to a MyCouponItem. changeCoupon builds the same
                    // item type from a different bean.
                    List<MyCouponItem> list = new ArrayList<>();
                    for (MyCoupon myCoupon : myCoupons) {
                        list.add(new MyCouponItem(myCoupon));
                    }
                    return list;
                });
    }

    /**
     * 我的消息
     */
    public Observable<List<NoticeItem>> myInformation(int pageNumber, int pageSize, int type) {
        // The type parameter has no IntDef, so any int is passed through to the server unchecked.
        return RxHttp.postForm("/api/appUser/myInformation.json")
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .add("type", type)
                .asParser(ResponseListParser.get(MyInformation.class))
                .map(myInformations -> {
                    List<NoticeItem> items = new ArrayList<>();
                    for (MyInformation information : myInformations) {
                        items.add(new NoticeItem(information));
                    }
                    return items;
                });
    }

    /**
     * 我的发布
     */
    public Observable<List<QuestionItem>> myRelease(int pageNumber, int pageSize, @MyReleaseType int status) {
        // Only MyReleaseType.QUESTION (3) is declared for status, which is sent as "type".
        return RxHttp.postForm("/api/appUser/myRelease.json")
                .add("type", status)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .asParser(ResponseListParser.get(MyRelease.class))
                .map(myReleases -> {
                    List<QuestionItem> items = new ArrayList<>();
                    for (MyRelease information : myReleases) {
                        items.add(new QuestionItem(information));
                    }
                    return items;
                });
    }

    /**
     * 我的购物车
     */
    public Observable<MyShoppingCart> myShoppingCart() {
        // The reply is a single object, with no request fields and no mapping.
        return RxHttp.postForm("/api/appCourse/myShoppingCart.json").asParser(ResponseParser.get(MyShoppingCart.class));
    }

    /**
     * 他人信息
     */
    public Observable<PersonInformation> personInformation(long userId) {
        // The userId is the only field sent, and the reply is parsed into PersonInformation
        // unchanged.
        return RxHttp.postForm("/api/appUser/personInformation.json")
                .add("userId", userId)
                .asParser(ResponseParser.get(PersonInformation.class));
    }

    /**
     * 个人资料
     */
    public Observable<String> personalData(long userId) {
        return RxHttp.postForm("/api/appUser/updatePassword.json")
                .add("userId", userId)
                .asParser(ResponseParser.get(String.class));
    }

    /**
     * 消息阅读
     */
    public Observable<NoDataHttpResponse> readMessage(String msg) {
        // The msg string is sent unchanged as "msgList"; this method does no list joining of its
        // own.
        return RxHttp.postForm("/api/message/readMessage.json")
                .add("msgList", msg)
                .asParser(NoDataParser.get());
    }

    /**
     * 课程首页推荐
     */
    public Observable<List<CourseMultiItem>> recommend() {
        return RxHttp.postForm("/api/appCourse/recommend.json")
                .asParser(ResponseListParser.get(Recommend.class))
                .map(recommends -> {
                    List<CourseMultiItem> items = new ArrayList<>();
                    // An empty reply gives an empty list, without even the header. Otherwise a
                    // type-1 "为你推荐" header with a null id precedes one type-2 item per
                    // recommendation.
                    if (ObjectUtils.isNotEmpty(recommends)) {
                        CourseMultiItem multiItem = new CourseMultiItem("为你推荐", null, 1);
                        items.add(multiItem);
                        for (Recommend recommend : recommends) {
                            items.add(new CourseMultiItem(recommend, 2));
                        }
                    }
                    return items;
                });
    }

    /**
     * 搜索
     */
    public Observable<String> searchContent(@SearchContentType int type) {
        // The reply data is parsed as a raw String and left for the caller to interpret.
        return RxHttp.postForm("/api/appIndex/searchContent.json")
                .add("type", type)
                .asParser(ResponseParser.get(String.class));
    }

    /**
     * 分享获取积分
     *
     * @param type 分享类型
     */
    public Observable<NoDataHttpResponse> shareAddCredit(@ShareAddCreditType int type) {
        // The share type is sent as "type", and only success or failure is parsed.
        return RxHttp.postForm("/api/appUser/shareAddCredit.json")
                .add("type", type)
                .asParser(NoDataParser.get());
    }

    /**
     * 通过用户昵称查询用户
     */
    public Observable<List<UserItem>> showUserList(String nickName, int pageNumber, int pageSize) {
        // The nickName is sent as "name". Every returned user becomes a UserItem, with no
        // per-element check of the kind fansList makes.
        return RxHttp.postForm("/api/appUser/showUserList.json")
                .add("name", nickName)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .asParser(ResponseListParser.get(UserList.class))
                .map(userLists -> {
                    List<UserItem> items = new ArrayList<>();
                    for (UserList userList : userLists) {
                        items.add(new UserItem(userList));
                    }
                    return items;
                });
    }

    /**
     * 启动页
     */
    public Observable<StartPage> startPage() {
        return RxHttp.postForm("/api/auth/startPage.json")
                .asParser(ResponseParser.get(StartPage.class));
    }

    /**
     * 查询问题是否有邀请用户
     */
    public Observable<NoDataHttpResponse> toUserforQuestion(List<Long> userIds, long questionId) {
        // Builds "ids" inline with the same join as editBrowseRecord, then adds questionId as a
        // second field.
        return RxHttp.postForm("/api/appUser/toUserforQuestion.json")
                .add("ids", ImageSizeUtils.join(LongListConverter.toStringList(userIds).toArray(new String[0]), ";"))
                .add("questionId", questionId)
                .asParser(NoDataParser.get());
    }

    /**
     * 更改接种疫苗
     */
    public Observable<NoDataHttpResponse> updateVaccineStatus(long vaccineId, @UpdateVaccineStatus int status) {

        // The vaccineId goes out as "id", and the status uses the UpdateVaccineStatus codes.
        return RxHttp.postForm("/api/message/updateVaccineStatus.json")
                .add("id", vaccineId)
                .add("status", status)
                .asParser(NoDataParser.get());
    }

}
