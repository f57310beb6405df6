package lib.app.base.util.map.route;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.LogUtils;

import lib.app.base.util.map.api.PoiResolver;

/**
 * Resolves the start and end addresses of a trip with two AMap reverse geocode requests. The
 * listener hears once, when both have answered; a failed request gives an empty address.
 */
public class RoutePoiResolver implements PoiResolver {

    private OnResolvedListener listener;
    private String startAddress;
    private String endAddress;

    @Override
    public void resolve(Context context, LatLonPoint start, LatLonPoint end, String coordinates) {
        if (start == null || end == null) {
            return;
        }
        // Points of a GCJ02 trip are AMap coordinates; any other trip recorded GPS (WGS84) points.
        String type = TextUtils.equals(coordinates, "GCJ02") ? GeocodeSearch.AMAP : GeocodeSearch.GPS;
        request(context, new RegeocodeQuery(start, 200f, type), true);
        request(context, new RegeocodeQuery(end, 200f, type), false);
    }

    private void request(Context context, RegeocodeQuery query, boolean isStart) {
        try {
            GeocodeSearch search = new GeocodeSearch(context);
            search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int code) {
                    String address = "";
                    if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
                        address = result.getRegeocodeAddress().getFormatAddress();
                    }
                    onAddress(isStart, address == null ? "" : address);
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int code) {
                }
            });
            search.getFromLocationAsyn(query);
        } catch (AMapException e) {
            LogUtils.eTag("RoutePoiResolver", e.getErrorMessage());
            onAddress(isStart, "");
        }
    }

    private void onAddress(boolean isStart, String address) {
        if (isStart) {
            startAddress = address;
        } else {
            endAddress = address;
        }
        if (startAddress != null && endAddress != null && listener != null) {
            listener.onResolved(startAddress, endAddress);
        }
    }

    @Override
    public void setOnResolvedListener(OnResolvedListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
