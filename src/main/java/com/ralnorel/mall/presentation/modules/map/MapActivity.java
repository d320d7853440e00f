/*
 * Map screen for picking a place. It either locates the device once or searches for an address
 * name passed in the intent, then lists the POI results and returns the one the user taps.
 * onCreate chooses the path; location fixes and taps on map POIs both feed searchPoi. The
 * asynchronous result arrives in onPoiSearched, which fills the list, centres the map on the first
 * hit and draws a marker and a 250 m circle there. A tapped result inside the configured city is
 * posted on the EventBus as a PoiItem and the page finishes. The MapView lifecycle calls are
 * forwarded from the activity's own.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.MapActivityBinding;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.widget.TitleBar;
import com.ralnorel.mall.presentation.widget.recycleview.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity implements AMapLocationListener, AMap.OnPOIClickListener, LocationSource, PoiSearch.OnPoiSearchListener, OnItemClickListener {
    MapActivityBinding binding;

    private AMap aMap;
    /**
     * The map hands this listener over in activate and it is cleared in deactivate; location fixes
     * are dropped while it is null.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Created lazily in activate and destroyed in deactivate, so at most one client exists at a
     * time.
     */
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private Circle searchCircle;

    private UiSettings uiSettings;
    //搜索相关属性
    private PoiResult poiResult;
    /**
     * City limit for searches, copied from AppConfig when the activity is built; onCreate falls
     * back to the city name if the code is empty.
     */
    private String cityCode = AppConfig.cityCode;//TODO:搜索时是否需要城市限制
    /**
     * Query of the latest search; onPoiSearched ignores results for any other query.
     */
    private PoiSearch.Query query;
    /**
     * Created from the first non-empty result and reused afterwards through setData.
     */
    private PoiAdapter poiAdapter;

    /**
     * Address name from the launching intent; when it is absent, the page locates the device
     * instead of searching.
     */
    private String addressName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        // The MapView must receive onCreate with the saved state before getMap is used.
        binding.mapView.onCreate(savedInstanceState);

        addressName = getIntent().getStringExtra("addressName");

        if (aMap == null) {
            aMap = binding.mapView.getMap();//获取基本地图控制类
            uiSettings = aMap.getUiSettings();
        }

        aMap.setOnPOIClickListener(this);//POI点击

        if (StringUtils.isEmpty(cityCode)) {
            cityCode = AppConfig.cityName;
        }

        //无地址名时定位当前位置
        if (StringUtils.isEmpty(addressName)) {
            // Loading stays up until the location fails or the search started from the fix
            // returns.
            LoadingDialogUtil.showLoading(this);//显示loading
            // With this activity set as the location source, enabling the location layer below
            // makes the map call activate, which starts the location client.
            aMap.setLocationSource(this);// 设置定位监听

            aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 设置定位蓝点的样式,定位一次，且将视角移动到地图中心点
            //修改定位点样式
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.coord_pick));// 设置小蓝点的图标
            myLocationStyle.strokeColor(getResources().getColor(R.color.default_line));// 设置圆形的边框颜色
            myLocationStyle.strokeWidth(5);// 设置圆形的边框粗细
            myLocationStyle.radiusFillColor(getResources().getColor(R.color.default_bg34));// 设置圆形的填充颜色
            aMap.setMyLocationStyle(myLocationStyle);

        } else if (!StringUtils.isEmpty(addressName)) {
            // A given address name skips location and searches for that name directly.
            searchPoi(addressName);
        } else if (!StringUtils.isEmpty(AppConfig.cityName)) {
            searchPoi(AppConfig.cityName);
        }

        uiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮


        TitleBar titleBar = new TitleBar(this);
        titleBar.setBackActivity(this)
                .setTitle("编辑地址");
        //配置搜索栏
        binding.searchTitleBinding.cancelText.setText(getResources().getString(R.string.search_title_go));
        binding.searchTitleBinding.searchInput.setHint(getResources().getString(R.string.search_hint_city));
        // The left part of the search bar is hidden, and the cancel text is relabelled as the go
        // button.
        binding.searchTitleBinding.leftContainer.setVisibility(View.GONE);
        binding.searchTitleBinding.cancelText.setOnClickListener(new SearchClickListener(this));

        //配置列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Both the go text and the keyboard action start a search, each through its own listener.
        binding.searchTitleBinding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

    }

    /**
     * Starts an asynchronous POI search for key. It shows loading, writes key into the search box
     * and replaces query, so only this search's result is accepted later. A null key only closes
     * the loading dialog.
     */
    final void searchPoi(String key) {//开始搜索poi
        if (key != null) {//根据输入的关键字进行搜索
            LoadingDialogUtil.showLoading(this);
            binding.searchTitleBinding.searchInput.setText(key);
            // The type string is empty and cityCode is the city; onPoiSearched compares this query
            // object with equals.
            query = new PoiSearch.Query(key, "", cityCode);
            // Only the first page, of at most 10 items, is requested; later pages are never
            // fetched.
            query.setPageSize(10);// 设置每页最多返回多少条poiItem
            query.setPageNum(0);// 设置查第一页
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } else {
            LoadingDialogUtil.dismissLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        binding.mapView.onSaveInstanceState(bundle);
    }

    /**
     * On error code 0, a fix shows the location dot, stops further updates and searches for the
     * fix's POI name. Any other code closes loading and shows a "定位失败" (location failed) toast
     * with the code and message. Fixes arriving after deactivate are dropped.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (locationChangedListener != null && location != null) {
            if (location != null && location.getErrorCode() == 0) {
                locationChangedListener.onLocationChanged(location);// 显示系统小蓝点
                // Stopping here means only the first good fix starts a search.
                locationClient.stopLocation();
                // If getPoiName returns null, searchPoi only closes the loading dialog.
                searchPoi(location.getPoiName());

            } else {
                LoadingDialogUtil.dismissLoading();
                showToast("定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
            }
        }
    }


    /**
     * The map calls this when the location layer is enabled. It builds a high-accuracy client
     * once, registers this activity as its listener and starts it. A second call while a client
     * exists only replaces the map's listener.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        locationChangedListener = listener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);// 设置定位监听
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置为高精度定位模式
            locationClient.setLocationOption(locationOption);// 设置定位参数
            locationClient.startLocation();
        }
    }


    /**
     * Stops and destroys the client, then nulls it so that a later activate builds a fresh one.
     */
    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }


    /**
     * A tap on a map POI searches by its name, which refills the list and recentres the map.
     */
    @Override
    public void onPOIClick(Poi poi) {
        searchPoi(poi.getName());
    }


    /**
     * Accepts a tapped result only if its city code equals AppConfig.cityCode; otherwise a toast
     * asks the user to choose again. An accepted PoiItem is posted on the EventBus and the
     * activity finishes with its animation.
     */
    @Override
    public final void onItemClick(final Object item) {
        PoiItem poi = (PoiItem) item;
        //判断是否在该城市
        if (poi != null && !TextUtils.equals(AppConfig.cityCode, poi.getCityCode())) {
            showToast("地址不在当前城市,请重新选择");
            return;
        }

        if (poi != null) {
            EventBus.getDefault().post(poi);
            ActivityTransitions.finishWithAnimation(this);
        }
    }


    /**
     * Handles the asynchronous search result. Code 1000 with a query equal to the latest one
     * updates the list and the map. A result for an older query only closes loading. Any other
     * code closes loading and shows the raw code as the toast text.
     */
    @Override
    public void onPoiSearched(PoiResult result, int code) {
        if (code == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                LoadingDialogUtil.dismissLoading();
                // Results from searches overtaken by a newer searchPoi call fail this equality
                // check and are dropped.
                if (result.getQuery().equals(query)) {// 是否是同一条件
                    poiResult = result;
                    ArrayList<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据,页数从数字0开始
                    List<SuggestionCity> suggestionCities = poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    // With no items, the list and map keep showing the previous result.
                    if (poiItems != null && poiItems.size() > 0) {
                        aMap.clear();// 清理之前的图标
                        // The adapter is built once and this activity is set as its item click
                        // listener; later results only replace its data.
                        if (poiAdapter == null) {
                            poiAdapter = new PoiAdapter(this, poiItems);
                            binding.recyclerView.setAdapter(poiAdapter);
                            poiAdapter.itemClickListener = this;
                        } else {
                            poiAdapter.setData(poiItems);
                        }

                        PoiItem first = poiItems.get(0);//将第一个定位到地图中心
                        LatLng point = new LatLng(first.getLatLonPoint().getLatitude(), first.getLatLonPoint().getLongitude());

                        aMap.clear();
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 15));
                        aMap.addMarker(new MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.coord_pick))
                                .position(point));

                        // The circle's radius is 250 metres around the first result, and the
                        // circle is kept in searchCircle.
                        searchCircle = aMap.addCircle(new CircleOptions()
                                .center(point)
                                .radius(250)
                                .strokeColor(getResources().getColor(R.color.default_line))
                                .strokeWidth(1)
                                .fillColor(getResources().getColor(R.color.default_bg34))
                        );

                    } else if (suggestionCities != null) {
                        suggestionCities.size();
                    }
                }
            }
        } else {
            LoadingDialogUtil.dismissLoading();
            ToastUtils.showToast(getApplicationContext(), String.valueOf(code), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

}
