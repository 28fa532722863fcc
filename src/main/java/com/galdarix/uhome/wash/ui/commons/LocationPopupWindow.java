/*
 * Shows a bottom pop-up with three linked wheels for picking a province, city and county from the
 * citys.json asset. The constructor inflates the view and wires cancel, confirm and dismissal on
 * an outside touch. It then calls init, which parses the JSON into provinces, installs the wheel
 * listeners and selects the entries that match the county passed in. Moving the province wheel
 * reloads the city and county wheels, and moving the city wheel reloads the county wheel; pIndex,
 * cityIndex and countyIndex track the chosen positions. On confirm, dealResult copies the chosen
 * county into currentCounty, then the window closes and the callback's onSureClicked runs.
 */
package com.galdarix.uhome.wash.ui.commons;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.interfaces.SegmentPopupWindowCallBack;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.adapter.CityPopupWindowWheelAdapter;
import com.galdarix.uhome.wash.ui.adapter.CountyPopupWindowWheelAdapter;
import com.galdarix.uhome.wash.ui.adapter.ProvincePopupWindowWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class LocationPopupWindow extends PopupWindow {

    private View mMenuView;
    private TextView name;
    private TextView sure;
    private TextView cancel;
    private WheelView provinceView;
    private WheelView cityView;
    private WheelView countryView;
    /**
     * Replaced as a whole by loadData with the parsed JSON; stays empty if the asset cannot be
     * read.
     */
    private ArrayList<Province> provinces = new ArrayList<Province>();
    private Context context;
    /**
     * Starting wheel positions, computed by defaultPosition from currentCounty.
     */
    private int provinceDefault = 0;
    private int cityDefault = 0;
    private int countyDefault = 0;
    /**
     * Positions last reported by the wheels; -1 means that wheel has not reported yet. dealResult
     * indexes the lists with them, so all three must be set before confirm can succeed.
     */
    private   int pIndex = -1;
    private   int cityIndex = -1;
    private   int countyIndex = -1;
    private SegmentPopupWindowCallBack  segmentPopupWindowCallBack;
    /**
     * The constructor replaces this with the caller's object, which dealResult then updates in
     * place when it is not null.
     */
    public County currentCounty=new County();

    public LocationPopupWindow(Activity context, County currentCounty1, SegmentPopupWindowCallBack segmentPopupWindowCallBack1) {
        super(context);
        this.context = context;
        this.segmentPopupWindowCallBack = segmentPopupWindowCallBack1;
        currentCounty = currentCounty1;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_window_location_select, null);
        name = (TextView) mMenuView.findViewById(R.id.segment_name);
        sure = (TextView) mMenuView.findViewById(R.id.sure);
        cancel = (TextView) mMenuView.findViewById(R.id.cancel);
        provinceView = (WheelView) mMenuView.findViewById(R.id.province_wheelView);
        cityView = (WheelView) mMenuView.findViewById(R.id.city_wheelView);
        countryView = (WheelView) mMenuView.findViewById(R.id.country_wheelView);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any wheel index is still -1, dealResult throws on get; the catch blocks
                // swallow it, so dismiss is skipped, the window stays open and onSureClicked is
                // not called.
                try{
                    dealResult();
                    dismiss();

                    // Runs after dismiss, when currentCounty already holds the choice.
                    if(segmentPopupWindowCallBack!=null){
                        segmentPopupWindowCallBack.onSureClicked();
                    }
                }catch(Exception e){

                    e.printStackTrace();

                }catch(Error er) {

                    er.printStackTrace();
                }
            }
        });
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点，使按键（如返回键之类的事件）有效
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.slideUpAnim);
        // 设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The top of pop_layout inside the full-width content marks the edge of the
                // visible panel; a release above it counts as a tap outside.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the content view, whether or
                // not it dismisses.
                return true;
            }
        });
        init();
    }

    /**
     * Order matters here: adapters and styles come first, then loadData fills provinces, then the
     * listeners are installed, and only after that does defaultPosition hand data to the wheels.
     */
    private void init() {
        provinceView.setWheelAdapter(new ProvincePopupWindowWheelAdapter(context));
        initWheelView(provinceView);
        cityView.setWheelAdapter(new CityPopupWindowWheelAdapter(context));
        initWheelView(cityView);
        countryView.setWheelAdapter(new CountyPopupWindowWheelAdapter(context));
        initWheelView(countryView);
        loadData();
        provinceView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // The first report only records the position, which keeps the city and county data
                // set by defaultPosition. Later reports load the cities of the new province and
                // the counties of its first city, and reset cityIndex to 0.
                if(pIndex!=-1){
                    pIndex = position;
                    cityView.setWheelData(provinces.get(position).citys);
                    cityIndex = 0;
                    countryView.setWheelData(provinces.get(position).citys.get(cityIndex).countrys);
                }

                pIndex = position;
                Log.e("", "provinceView position=" +  position + ",the show name=" + ((Province) o).province);
            }
        });

        cityView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // Same pattern: the first report only stores cityIndex, and later ones load the
                // counties of the chosen city within province pIndex.
                if(cityIndex !=-1){
                    cityIndex = position;
                    countryView.setWheelData(provinces.get(pIndex).citys.get(cityIndex).countrys);
                }
                cityIndex = position;
                Log.e("", "cityView position=" +  position + ",the show name=" + ((City) o)
                        .city);
            }
        });
        countryView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {

                // A county change reloads nothing; only dealResult reads this index.
                countyIndex = position;
                Log.e("", "countryView position=" + position + ",the show name=" + ((County) o).county);
            }
        });
        defaultPosition();
    }

    private void initWheelView(WheelView wheelView) {
        // Three visible rows per wheel, with the Holo skin, a white background and darker text for
        // the selected row.
        wheelView.setWheelSize(3);
        wheelView.setSkin(WheelView.Skin.Holo);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.WHITE;
        style.textColor = Color.DKGRAY;
        style.selectedTextColor = Color.BLACK;
        style.holoBorderColor = Color.parseColor("#B2B2B2");
        wheelView.setStyle(style);

    }

    /**
     * Finds where currentCounty sits in the lists: province and city are matched by name, the
     * county by County.equals, which compares cityID. If no province or city matches, the earlier
     * default is kept, which starts at 0. If no county matches, indexOf gives -1. A null cityID on
     * currentCounty throws inside indexOf; the exception is caught and countyDefault stays as it
     * was.
     */
    private void defaultPosition() {
        if(provinces.size()>0){
            if (currentCounty!=null){
                for (Province p : provinces) {
                    if (p.province.equals(currentCounty.province)) {
                        provinceDefault = provinces.indexOf(p);
                        break;
                    }
                }

                for (City c: provinces.get(provinceDefault).citys) {
                    if (c.city.equals(currentCounty.city)) {
                        cityDefault = provinces.get(provinceDefault).citys.
                                indexOf(c);
                        break;
                    }
                }
                try {
                    countyDefault = provinces.get(provinceDefault).citys.
                            get(cityDefault).countrys.indexOf(currentCounty);

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }else {
                provinceDefault = 0;
                cityDefault = 0;
                countyDefault = 0;
            }
        }
        // Each wheel gets its data (the province list, the chosen province's cities, the chosen
        // city's counties) before any selection is applied.
        provinceView.setWheelData(provinces);
        cityView.setWheelData(provinces.get(provinceDefault).citys);
        countryView.setWheelData(provinces.get(provinceDefault).citys.get(cityDefault).countrys);
        provinceView.setSelection(provinceDefault);
        cityView.setSelection(cityDefault);
        countryView.setSelection(countyDefault);
    }

    /**
     * Filled by Gson from the JSON: each province holds its cities and each city holds its
     * counties, which feed the three wheels.
     */
    public class Province {
        public String province;
        public ArrayList<City> citys;
    }

    public class City {
        public String city;
        public ArrayList<County> countrys;
    }

    public static class County {
        public String city;
        public String cityID;
        public String county;
        public String province;

        /**
         * Two counties are equal when their cityID strings match; names are not compared.
         */
        @Override
        public boolean equals(Object obj) {
            return obj instanceof County ? cityID
                    .equals(((County) obj).cityID) : false;
        }
    }

    /**
     * Copies the four fields of the county at pIndex, cityIndex and countyIndex into
     * currentCounty, creating one if none was given.
     */
    private void dealResult() {
        if(currentCounty==null){
            currentCounty = new County();
        }

        currentCounty.county = provinces.get(pIndex).citys.get(cityIndex).countrys.
                get(countyIndex).county;
        currentCounty.cityID = provinces.get(pIndex).citys.get(cityIndex).countrys.
                get(countyIndex).cityID;

        currentCounty.province = provinces.get(pIndex).citys.get(cityIndex).countrys.
                get(countyIndex).province;

        currentCounty.city = provinces.get(pIndex).citys.get(cityIndex).countrys.
                get(countyIndex).city;

        L.e("onItemSelected# UI显示值：" + currentCounty.county + "  "
                        + currentCounty.city + " " + currentCounty.cityID
                        + " " + currentCounty.province
        );
    }

    /**
     * Reads the whole asset into a buffer sized by available(), decodes it as UTF-8 and lets Gson
     * build the nested province, city and county lists. An IOException leaves provinces as the
     * empty list.
     */
    private void loadData() {
        try {
            InputStream is = context.getAssets().open("citys.json");
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            String result = new String(buffer, "utf8");
            // The anonymous TypeToken subclass keeps the generic type ArrayList<Province>, which
            // Gson needs in order to create Province elements.
            Type type = new TypeToken<ArrayList<Province>>() {
            }.getType();
            provinces = new Gson().fromJson(result, type);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
