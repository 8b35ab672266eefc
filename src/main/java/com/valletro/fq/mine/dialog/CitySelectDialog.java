/*
 * A two-wheel province and city picker built from the province.json asset. The province wheel
 * lists every province, and the city wheel lists the children of whichever province is selected.
 * Changing the province swaps in a new city adapter and resets the city wheel to its first entry.
 * selectedProvince and selectedCity are shared by the wheel callbacks and the confirm handler,
 * which sends both names joined together to the listener.
 */
package com.valletro.fq.mine.dialog;

import android.content.Context;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.CityPickerBinding;
import com.valletro.fq.stub.entity.ProvinceBean;
import com.valletro.fq.stub.utils.AssetUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CitySelectDialog extends BaseDialog<CityPickerBinding> {

    /**
     * Both fields hold display names taken from the wheel adapters or the parsed beans, never
     * indexes.
     */
    private String selectedProvince;
    private String selectedCity;
    private CitySelectListener listener;

    public interface CitySelectListener {
        void onCitySelected(String city);
    }

    public CitySelectDialog(Context context) {
        super(context);
        initWheels();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_city_select;
    }

    @Override
    protected void initListener() {
        mBinding.cancelTv.setOnClickListener(this::onCancelClick);
        mBinding.ensureTv.setOnClickListener(this::onConfirmClick);
    }

    public void setOnCitySelectedListener(CitySelectListener listener) {
        this.listener = listener;
    }

    private void initWheels() {
        // Parsed once per dialog. Wheel positions index this list directly, so its order defines
        // the position-to-province mapping.
        List<ProvinceBean> provinces = JsonUtils.fromJsonArray(AssetUtils.readAssetText(mContext, "province.json"), ProvinceBean[].class);
        // 轮滚显示的Item个数
        final int mVisibleProvinceItems = 7;
        // 设置要显示的数据
        List<String> provinceItems = new ArrayList<>();
        for (ProvinceBean bean : provinces) {
            provinceItems.add(bean.getName());
        }

        try {
            // 通过反射设置 WheelView 的 itemsVisible
            Class<?> wheelviewClass = mBinding.provinceWheel.getClass();
            Field declaredField = wheelviewClass.getDeclaredField("itemsVisible");
            declaredField.setAccessible(true);
            // 设置可显示的Item数量
            declaredField.set(mBinding.provinceWheel, mVisibleProvinceItems);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Defaults to the first province. The file must hold at least one province, and that
        // province must have at least one child, or the get(0) calls here and at the first city
        // will throw.
        selectedProvince = provinces.get(0).getName();

        mBinding.provinceWheel.setCurrentItem(0);
        mBinding.provinceWheel.setCyclic(false);//是否可循环滑动
        mBinding.provinceWheel.setDividerColor(DensityUtils.getColor(mContext, R.color.transparent));//分割线颜色
        mBinding.provinceWheel.setTextColorOut(DensityUtils.getColor(mContext, R.color.gray));//未选择条目字体颜色
        mBinding.provinceWheel.setTextColorCenter(DensityUtils.getColor(mContext, R.color.black));//选择条目字体颜色
        mBinding.provinceWheel.setLineSpacingMultiplier(1.8f);//高度乘数,Item条目间距
        mBinding.provinceWheel.setTextSize(20);

        mBinding.provinceWheel.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                return itemText(index);
            }

            @Override
            public int getItemsCount() {
                return provinceItems.size();
            }

            public String itemText(int index) {
                return provinceItems.get(index);
            }
        });

        // 轮滚显示的Item个数
        final int mVisibleCityItems = 7;
        // The city wheel is given the same seven visible rows, by the same reflective write,
        // before any adapter is set.
        try {
            // 通过反射设置 WheelView 的 itemsVisible
            Class<?> wheelviewClass = mBinding.cityWheel.getClass();
            Field declaredField = wheelviewClass.getDeclaredField("itemsVisible");
            declaredField.setAccessible(true);
            // 设置可显示的Item数量
            declaredField.set(mBinding.cityWheel, mVisibleCityItems);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The lambda captures the parsed list so that a wheel position can be turned back into
        // that province's children.
        mBinding.provinceWheel.setOnItemSelectedListener(position -> onProvinceSelected(provinces, position));

        selectedCity = provinces.get(0).getChild().get(0).getName();

        mBinding.cityWheel.setCurrentItem(0);
        mBinding.cityWheel.setCyclic(false);//是否可循环滑动
        mBinding.cityWheel.setDividerColor(DensityUtils.getColor(mContext, R.color.transparent));//分割线颜色
        mBinding.cityWheel.setTextColorOut(DensityUtils.getColor(mContext, R.color.gray));//未选择条目字体颜色
        mBinding.cityWheel.setTextColorCenter(DensityUtils.getColor(mContext, R.color.black));//选择条目字体颜色
        mBinding.cityWheel.setLineSpacingMultiplier(1.8f);//高度乘数,Item条目间距
        mBinding.cityWheel.setTextSize(20);

        // The first city list is taken from the first province, to match the province wheel's
        // starting position of 0.
        List<String> cityItems = new ArrayList<>();
        for (ProvinceBean.ChildBean childBean : provinces.get(0).getChild()) {
            cityItems.add(childBean.getName());
        }

        mBinding.cityWheel.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                return itemText(index);
            }

            @Override
            public int getItemsCount() {
                return cityItems.size();
            }

            public String itemText(int index) {
                return cityItems.get(index);
            }
        });

        mBinding.cityWheel.setOnItemSelectedListener(this::onCityItemSelected);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // The names are joined with no separator; for example, a province "A" and a city "B"
            // give "AB".
            listener.onCitySelected(selectedProvince + selectedCity);
        }
        dismiss();
    }

    private void onProvinceSelected(List<ProvinceBean> provinces, int position) {
        // The adapter's item is the same string as provinces.get(position).getName(), because the
        // province labels were built in list order.
        selectedProvince = (String) mBinding.provinceWheel.getAdapter().getItem(position);
        List<String> cityItems = new ArrayList<>();
        for (ProvinceBean.ChildBean childBean : provinces.get(position).getChild()) {
            cityItems.add(childBean.getName());
        }
        // A new adapter is built for each province change, so the city wheel only ever indexes the
        // current province's children.
        mBinding.cityWheel.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                return itemText(index);
            }

            @Override
            public int getItemsCount() {
                return cityItems.size();
            }

            public String itemText(int index) {
                return cityItems.get(index);
            }
        });

        // selectedCity is set directly after the reset instead of waiting for the city listener. A
        // province with no children makes getItem(0) throw here.
        mBinding.cityWheel.setCurrentItem(0);
        selectedCity = (String) mBinding.cityWheel.getAdapter().getItem(0);
    }

    private void onCityItemSelected(int position) {
        // Fires only for the current city adapter, so the position always refers to the current
        // province's cities.
        selectedCity = (String) mBinding.cityWheel.getAdapter().getItem(position);
    }
}
