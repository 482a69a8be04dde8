/*
 * All service fields stay null until init runs, so any presenter call before init fails. Fields
 * declared with the same type share one proxy from a single retrofit.create, so they behave
 * identically. A later init call builds a new client and Retrofit and replaces every field, which
 * is how a changed host takes effect.
 */
package unnamed;

import android.content.Context;

import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.http.RequestHeaderInterceptor;
import com.norsarix.library.http.VerifyInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit services the presenters call. Several names stand for one service, as the presenters
 * name them. init builds them all on one Retrofit for the host HttpHelper.R_HOST names at that time;
 * AppApplication calls it at every start, after AppInitializer has read the host setting.
 */
public final class ApiRequests {

    /**
     * After init, accountApi and commonApi are the same object, and the same holds for the other
     * groups.
     */
    public static UserApi accountApi, commonApi;
    public static UserApi2 userApi, mineApi;
    public static BabyApi babyApi, familyApi, growthApi, recordApi;
    public static MessageApi questionApi, messageApi;
    public static SongApi songApi, musicApi, miscApi;
    public static IndexApi postApi, dynamicApi, communityApi;
    public static CommentApi commentApi;
    public static CourseApi courseApi, orderApi;

    private ApiRequests() {
    }

    /**
     * Requests carry the stored sessionId (RequestHeaderInterceptor) and the signed-in session
     * header (VerifyInterceptor, which also logs them).
     */
    public static void init(Context context) {
        // OkHttp runs application interceptors in the order they are added, so the header
        // interceptor sees each request before VerifyInterceptor does.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestHeaderInterceptor())
                .addInterceptor(new VerifyInterceptor(AgreementAccept.getVersionName()))
                .build();
        // R_HOST is read only at this moment, so later changes apply after the next init. Retrofit
        // rejects a base url whose path does not end in '/'.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpHelper.R_HOST)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        accountApi = commonApi = retrofit.create(UserApi.class);
        userApi = mineApi = retrofit.create(UserApi2.class);
        babyApi = familyApi = growthApi = recordApi = retrofit.create(BabyApi.class);
        questionApi = messageApi = retrofit.create(MessageApi.class);
        songApi = musicApi = miscApi = retrofit.create(SongApi.class);
        postApi = dynamicApi = communityApi = retrofit.create(IndexApi.class);
        commentApi = retrofit.create(CommentApi.class);
        courseApi = orderApi = retrofit.create(CourseApi.class);
    }
}
