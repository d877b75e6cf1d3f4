// Stand-in for CityPicker by zaaach (not served), doing its work in a small form: a dialog
// (a DialogFragment, so a later CityPicker.from(same host) finds it for locateComplete) listing the
// located city first, then the hot cities, then a few cities. With no located city it shows
// "定位中..." and asks the listener onLocate(); locateComplete fills that first row. Tapping a city
// row calls onPick(row, city) and closes; tapping the first row while not located asks onLocate()
// again; cancelling calls onCancel().
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {

    private static final String TAG = "CityPicker";

    private final FragmentManager fragmentManager;
    private boolean enableAnimation;
    private int animationStyle;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    private OnPickListener onPickListener;

    private CityPicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity.getSupportFragmentManager());
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.getChildFragmentManager());
    }

    public CityPicker enableAnimation(boolean enable) {
        this.enableAnimation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        this.animationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        this.locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        this.hotCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    public void show() {
        Fragment old = fragmentManager.findFragmentByTag(TAG);
        if (old instanceof DialogFragment) {
            ((DialogFragment) old).dismissAllowingStateLoss();
        }
        PickerDialog dialog = new PickerDialog();
        dialog.windowAnimation = enableAnimation ? animationStyle : 0;
        dialog.locatedCity = locatedCity;
        dialog.locateState = locatedCity != null ? LocateState.SUCCESS : LocateState.LOCATING;
        dialog.hotCities = hotCities;
        dialog.listener = onPickListener;
        dialog.show(fragmentManager, TAG);
    }

    public void locateComplete(LocatedCity city, int state) {
        Fragment shown = fragmentManager.findFragmentByTag(TAG);
        if (shown instanceof PickerDialog) {
            ((PickerDialog) shown).locateComplete(city, state);
        }
    }

    /** The picker's dialog. */
    public static class PickerDialog extends DialogFragment {

        /**
         * Only these seven cities follow the hot ones, unlike the library, which lists every city
         * from its bundled data with a search box and a letter index.
         */
        private static final City[] CITIES = {
                new City("北京", "北京市", "110100"),
                new City("上海", "上海市", "310100"),
                new City("广州", "广东省", "440100"),
                new City("深圳", "广东省", "440300"),
                new City("杭州", "浙江省", "330100"),
                new City("郑州", "河南省", "410100"),
                new City("洛阳", "河南省", "410300"),
        };

        int windowAnimation;
        LocatedCity locatedCity;
        int locateState = LocateState.LOCATING;
        List<HotCity> hotCities;
        OnPickListener listener;
        private final List<City> rows = new ArrayList<>();
        private ArrayAdapter<String> adapter;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(requireContext());
            ListView list = new ListView(requireContext());
            adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onRowClick(position);
                }
            });
            dialog.setContentView(list);
            if (windowAnimation != 0 && dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(windowAnimation);
            }
            fillRows();
            if (locateState == LocateState.LOCATING && listener != null) {
                list.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLocate();
                    }
                });
            }
            return dialog;
        }

        @Override
        public void onCancel(@NonNull DialogInterface dialog) {
            super.onCancel(dialog);
            if (listener != null) {
                listener.onCancel();
            }
        }

        void locateComplete(LocatedCity city, int state) {
            locatedCity = city;
            locateState = state;
            fillRows();
        }

        private void onRowClick(int position) {
            // Any tap on the first row without a located city asks onLocate() again, even while it
            // is already locating. The library asks again only after a failed location and ignores
            // taps while locating.
            if (position == 0 && (locateState != LocateState.SUCCESS || locatedCity == null)) {
                locateState = LocateState.LOCATING;
                fillRows();
                if (listener != null) {
                    listener.onLocate();
                }
                return;
            }
            City city = position == 0 ? locatedCity : rows.get(position);
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onPick(position, city);
            }
        }

        private void fillRows() {
            rows.clear();
            rows.add(locatedCity);
            // A null hot-city list adds no hot rows here, while the library fills in its own
            // default hot cities when none are set.
            if (hotCities != null) {
                rows.addAll(hotCities);
            }
            for (City city : CITIES) {
                rows.add(city);
            }
            if (adapter == null) {
                return;
            }
            List<String> names = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                if (i == 0) {
                    if (locateState == LocateState.SUCCESS && locatedCity != null) {
                        names.add(locatedCity.getName());
                    } else if (locateState == LocateState.FAILURE) {
                        names.add("定位失败");
                    } else {
                        names.add("定位中...");
                    }
                } else {
                    names.add(rows.get(i).getName());
                }
            }
            adapter.clear();
            adapter.addAll(names);
            adapter.notifyDataSetChanged();
        }
    }
}
