// Stand-in for AMap search's PoiSearch (not served): no map service is reached; the search runs over
// the places held in PLACES (tests may add or clear them), keeping those whose title or address holds
// the keyword, in the query's city if it names one, and within the bound's radius if one is set, up to
// the page size. The result comes back on the main thread with code 1000 (success).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters an in-memory list by keyword substring, city and distance, then posts the hits back on
 * the main thread with code 1000; unlike AMap's service, the Query's category is ignored, and the
 * city must equal the place's city name exactly, with no city code or adcode accepted.
 */
public class PoiSearch {

    public static final List<PoiItem> PLACES = new ArrayList<>();

    static {
        PLACES.add(place(39.908823, 116.397470, "天安门", "东长安街", "北京市", "北京市", "东城区"));
        PLACES.add(place(39.894936, 116.322056, "北京西站", "莲花池东路118号", "北京市", "北京市", "丰台区"));
        PLACES.add(place(31.240018, 121.490317, "外滩", "中山东一路", "上海市", "上海市", "黄浦区"));
        PLACES.add(place(31.239703, 121.499763, "东方明珠", "世纪大道1号", "上海市", "上海市", "浦东新区"));
    }

    private static PoiItem place(double lat, double lon, String title, String snippet, String province, String city, String district) {
        PoiItem item = new PoiItem(new LatLonPoint(lat, lon), title, snippet);
        item.setProvinceName(province);
        item.setCityName(city);
        item.setAdName(district);
        return item;
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem item : PLACES) {
            if (found.size() < query.pageSize && matches(item)) {
                found.add(item);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(found), 1000);
            }
        });
    }

    private boolean matches(PoiItem item) {
        String keyword = query.keyword == null ? "" : query.keyword;
        if (!item.getTitle().contains(keyword) && !item.getSnippet().contains(keyword)) {
            return false;
        }
        if (!TextUtils.isEmpty(query.city) && !query.city.equals(item.getCityName())) {
            return false;
        }
        if (bound == null) {
            return true;
        }
        float[] meters = new float[1];
        Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(), meters);
        return meters[0] <= bound.radiusInMeters;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        private final String keyword;
        private final String city;
        private int pageSize = 20;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }
}
