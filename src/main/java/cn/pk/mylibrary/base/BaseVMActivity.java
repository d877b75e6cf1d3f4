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
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

import cn.pk.mylibrary.dialog.ProgressDialog1;
import cn.pk.mylibrary.popup.ToastPopup;
import cn.pk.mylibrary.util.ClassUtil;
import cn.pk.mylibrary.util.FixMemLeak;

import com.jaeger.library.StatusBarUtil;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 基类 带viewmodel 带 viewbinding, with a normal status bar (the fullscreen variant is
 * BaseFullscreenVMActivity). The view model is the first type argument, created on first use and
 * scoped to the activity; the view binding is the second, inflated by reflection in onCreate.
 *
 * Written in Java so that subclasses may declare the parameters of initParms, doBusiness and
 * widgetClick nullable or not (both forms are in use).
 */
public abstract class BaseVMActivity<VM extends AndroidViewModel, T extends ViewBinding> extends SupportActivity
        implements View.OnClickListener {

    public Context mContext;
    public T viewBinding;
    public ProgressDialog1 progressDialog1;
    public ToastPopup messagepopup;
    private VM viewModel;
    private final Handler hanlder = new Handler();

    /**
     * Created on first access, scoped to this activity. It needs the application, so it must not
     * be read before the activity is attached.
     */
    public VM getViewModel() {
        if (viewModel == null) {
            Class<VM> cls = ClassUtil.getViewModel(this);
            viewModel = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(cls);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        // 处理初始化参数: the saved state wins over the intent extras; with neither, initParms is
        // not called.
        if (savedInstanceState != null) {
            initParms(savedInstanceState);
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            initParms(getIntent().getExtras());
        }
        //通过反射调用 inflate 创建 viewBinding
        Class<T> bindingClass = ClassUtil.getViewBinding(this);
        if (bindingClass != null && viewBinding == null) {
            try {
                Method inflate = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
                @SuppressWarnings("unchecked")
                T binding = (T) inflate.invoke(null, getLayoutInflater());
                viewBinding = binding;
                setContentView(viewBinding.getRoot());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
            }
        }
        // Runs after setContentView, so the binding's views exist when business setup starts.
        doBusiness(mContext);
    }

    /**
     * 处理初始化参数: the saved state or the intent extras. Not called when there are none.
     */
    public abstract void initParms(Bundle parms);

    /**
     * 初始化数据等业务逻辑代码, after the content view is set.
     */
    public abstract void doBusiness(Context mContext);

    /**
     * 与按钮点击有关的方法集中处理: every view given this activity as click listener lands here.
     */
    public abstract void widgetClick(View v);

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    /**
     * 设置状态栏 颜色
     */
    public void initStatusBar(int id) {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, id), 1);
    }

    /**
     * 改变状态栏text图片颜色: dark icons on a light bar when isBlack, light icons otherwise.
     */
    public void changeStatusBarTextImgColor(boolean isBlack) {
        if (isBlack) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    public void _startActivity(Class<? extends Activity> cls) {
        startActivity(cls, null);
    }

    public void _startActivity(Class<? extends Activity> cls, Bundle bundle) {
        startActivity(cls, bundle);
    }

    public void startActivity(Class<? extends Activity> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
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
        // An earlier toast still showing closes now: its pending dismissal is dropped.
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

    public void Hidekeyboard() {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (im.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a queued toast dismissal from running after the activity is destroyed.
        hanlder.removeCallbacksAndMessages(null);
        FixMemLeak.fixLeak(this);
    }
}
