// Stand-in for the JD-style city picker of CityPickerView (not served), doing its work in a small
// form: a dialog with a NumberPicker each for province, city and (with PRO_CITY_DIS) district, read
// from the small data file city_data.json beside this class on the class path, and buttons "取消"
// and "确定". "确定" closes it and calls onSelected with the chosen beans (with PRO_CITY the
// district is an empty bean); "取消" or cancelling the dialog calls onCancel.
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {

    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces;
    private Dialog dialog;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker districtPicker;

    public void init(Context context) {
        this.context = context;
        this.provinces = loadProvinces();
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (dialog == null) {
            dialog = createDialog();
        }
        boolean withDistrict = config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS;
        districtPicker.setVisibility(withDistrict ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    private Dialog createDialog() {
        final Dialog d = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("确定");
        buttons.addView(cancel);
        buttons.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        buttons.addView(confirm);
        root.addView(buttons);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provincePicker = new NumberPicker(context);
        cityPicker = new NumberPicker(context);
        districtPicker = new NumberPicker(context);
        for (NumberPicker picker : new NumberPicker[]{provincePicker, cityPicker, districtPicker}) {
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);

        setValues(provincePicker, provinces);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts();
            }
        });
        fillCities();

        d.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.cancel();
            }
        });
        // The choice is confirmed only by this button, and both picked beans come from the wheels'
        // current indexes. The library's JD-style picker has no confirm button and reports as soon
        // as the last level is tapped.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProvinceBean province = provinces.get(provincePicker.getValue());
                CityBean city = province.getCityList().get(cityPicker.getValue());
                DistrictBean district = config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS
                        ? city.getCityList().get(districtPicker.getValue())
                        : new DistrictBean();
                d.dismiss();
                if (listener != null) {
                    listener.onSelected(province, city, district);
                }
            }
        });
        d.setContentView(root);
        return d;
    }

    private void fillCities() {
        setValues(cityPicker, provinces.get(provincePicker.getValue()).getCityList());
        fillDistricts();
    }

    private void fillDistricts() {
        CityBean city = provinces.get(provincePicker.getValue()).getCityList().get(cityPicker.getValue());
        setValues(districtPicker, city.getCityList());
    }

    private static void setValues(NumberPicker picker, List<?> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).toString();
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }

    /**
     * Reads a small list from the class path, unlike the library, which ships the provinces,
     * cities and districts of the whole country. A missing or unreadable file throws
     * IllegalStateException here, during init.
     */
    private static List<ProvinceBean> loadProvinces() {
        List<ProvinceBean> result = new ArrayList<>();
        try (InputStream in = JDCityPicker.class.getResourceAsStream("city_data.json")) {
            if (in == null) {
                throw new IllegalStateException("city_data.json is not on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            JSONArray provinceArray = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                ProvinceBean province = new ProvinceBean();
                province.setId(p.getString("id"));
                province.setName(p.getString("name"));
                JSONArray cityArray = p.getJSONArray("cityList");
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    CityBean city = new CityBean();
                    city.setId(c.getString("id"));
                    city.setName(c.getString("name"));
                    JSONArray districtArray = c.getJSONArray("cityList");
                    for (int k = 0; k < districtArray.length(); k++) {
                        JSONObject di = districtArray.getJSONObject(k);
                        DistrictBean district = new DistrictBean();
                        district.setId(di.getString("id"));
                        district.setName(di.getString("name"));
                        city.getCityList().add(district);
                    }
                    province.getCityList().add(city);
                }
                result.add(province);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("city_data.json cannot be read", e);
        }
        return result;
    }
}
