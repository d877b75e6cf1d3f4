package cn.pk.mylibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

import cn.pk.mylibrary.dialog.ProgressDialog1;
import cn.pk.mylibrary.popup.ToastPopup;
import cn.pk.mylibrary.util.ClassUtil;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment 基类 带viewmodel 带 viewbinding. The view model is the first type argument, created on
 * first use and scoped to this fragment; the view binding is the second, inflated by reflection in
 * onCreateView. Order: initParms(arguments) in onCreate when there are arguments, then initData
 * once the view exists.
 *
 * Written in Java so that subclasses may declare the parameters of initParms and widgetClick
 * nullable or not (both forms are in use).
 */
public abstract class BaseVMFragment<VM extends AndroidViewModel, T extends ViewBinding> extends SupportFragment
        implements View.OnClickListener {

    public Context mContext;
    public T viewBinding;
    public ProgressDialog1 progressDialog1;
    public ToastPopup messagepopup;
    private VM viewModel;
    private final Handler hanlder = new Handler();

    /**
     * Created on first access, scoped to this fragment; needs the fragment to be attached.
     */
    public VM getViewModel() {
        if (viewModel == null) {
            Class<VM> cls = ClassUtil.getViewModel(this);
            viewModel = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(cls);
        }
        return viewModel;
    }

    public T getViewBinding() {
        return viewBinding;
    }

    public Context getMContext() {
        return mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments made without arguments (the home tabs) never get initParms.
        if (getArguments() != null) {
            initParms(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        //通过反射调用 inflate 创建 viewBinding
        Class<T> bindingClass = ClassUtil.getViewBinding(this);
        if (bindingClass == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        try {
            Method inflate = bindingClass.getDeclaredMethod("inflate",
                    LayoutInflater.class, ViewGroup.class, boolean.class);
            @SuppressWarnings("unchecked")
            T binding = (T) inflate.invoke(null, inflater, container, false);
            viewBinding = binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * 处理初始化参数: the fragment's arguments. Not called when it has none.
     */
    public abstract void initParms(Bundle parms);

    /**
     * 初始化数据等业务逻辑代码, once the view binding exists.
     */
    public abstract void initData();

    /**
     * 与按钮点击有关的方法集中处理: every view given this fragment as click listener lands here.
     */
    public abstract void widgetClick(View v);

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public void _startActivity(Class<? extends Activity> cls) {
        startActivity(cls, null);
    }

    public void _startActivity(Class<? extends Activity> cls, Bundle bundle) {
        startActivity(cls, bundle);
    }

    public void startActivity(Class<? extends Activity> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void toast(String str) {
        //过滤空字符串
        if (TextUtils.isEmpty(str)) {
            return;
        }
        showToast(0, str);
    }

    public void toasterr(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        showToast(1, str);
    }

    /**
     * 自定义消息提示框，提示框1.5秒自动消失
     *
     * @param state 0 成功提示   1失败提示
     */
    public void showToast(int state, String des) {
        hanlder.removeCallbacksAndMessages(null);
        if (messagepopup != null) messagepopup.dismiss(false);
        messagepopup = new ToastPopup(mContext);
        messagepopup.setPopupGravity(Gravity.CENTER);
        messagepopup.setData(state, des);
        messagepopup.showPopupWindow();
        hanlder.postDelayed(() -> {
            if (messagepopup != null) {
                messagepopup.dismiss(false);
            }
        }, 1500);
    }

    public void showProgress() {
        // Dismiss the previous one first so only one progress popup is tracked.
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }
        progressDialog1 = new ProgressDialog1(mContext);
        progressDialog1.showPopupWindow();
    }

    public void dismissProgress() {
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }
    }

    /**
     * Same as dismissProgress.
     */
    public void hideProgress() {
        dismissProgress();
    }

    public void visible(View view) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void invisible(View view) {
        if (view != null && view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void gone(View view) {
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * null or "" gives "", any other text comes back unchanged.
     */
    public String getEmptyString(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * dp to px with this screen's density, rounded: 5 dp at density 3 gives 15.
     */
    public int _dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a queued toast dismissal from running after the fragment is destroyed.
        hanlder.removeCallbacksAndMessages(null);
    }
}
