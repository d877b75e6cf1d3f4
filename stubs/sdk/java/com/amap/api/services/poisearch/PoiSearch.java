// Stand-in for the AMap search services (not served; the server cannot be had): POI search answered
// from the input. A keyword search finds one place named by the keyword at the setting's point; a
// search around a point finds one place at that point, named by its address (see core.Place).
// Answers come on the main looper (posted) with rCode 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Place;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * searchPOIAsyn drops its answer if no listener is set when the posted work runs. Only page 0 with
 * a positive page size gets a place; with a bound, a non-empty keyword becomes the title instead
 * of the centre's address; no bound and no keyword give an empty list.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        default void onPoiItemSearched(PoiItem item, int rCode) {
        }
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = distanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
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
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                ArrayList<PoiItem> pois = new ArrayList<>();
                if (query.getPageNum() == 0 && query.getPageSize() > 0) {
                    String keyword = query.getQueryString();
                    // Range, category and city go unused here, while the AMap service narrows its
                    // results by them.
                    if (bound != null) {
                        LatLonPoint centre = bound.getCenter();
                        String title = TextUtils.isEmpty(keyword) ? Place.addressOf(centre) : keyword;
                        pois.add(new PoiItem(title, Place.addressOf(centre), centre, Place.adCode()));
                    } else if (!TextUtils.isEmpty(keyword)) {
                        LatLonPoint point = Place.point();
                        pois.add(new PoiItem(keyword, Place.addressOf(point), point, Place.adCode()));
                    }
                }
                listener.onPoiSearched(new PoiResult(query, pois), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
