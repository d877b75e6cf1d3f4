/*
 * Full-screen base activity that extends its layout under a transparent status bar and wires up a
 * view model and a view binding for subclasses. onCreate removes the title, passes saved state or
 * intent extras to initParms, sets the window flags, inflates the binding by reflection and sets
 * it as content, then calls doBusiness. The view model is built lazily on first getViewModel call.
 * A single Handler and a single tracked ToastPopup serve all toasts. Disposables gathered by
 * addSubscription and pending toast dismissals are cleared in onDestroy.
 */
package cn.pk.mylibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

import cn.pk.mylibrary.R;
import cn.pk.mylibrary.dialog.ProgressDialog;
import cn.pk.mylibrary.dialog.ProgressDialog1;
import cn.pk.mylibrary.popup.ToastPopup;
import cn.pk.mylibrary.util.ClassUtil;
import cn.pk.mylibrary.util.FixMemLeak;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.yokeyword.fragmentation.SupportActivity;

/**
 *全屏基类 带viewmodel 带 viewbinding
 *
 * Written in Java so that subclasses may declare the parameters of initParms, doBusiness and
 * widgetClick nullable or not (both forms are in use).
 * */
public abstract class BaseFullscreenVMActivity<VM extends AndroidViewModel, T extends ViewBinding> extends SupportActivity
        implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance of every subclass: a back press in one screen
     * opens the 2000 ms exit window for another.
     */
    public static long lastClickTime = 0L;

    /**
     * Stays null until the first addSubscription call.
     */
    private CompositeDisposable mCompositeDisposable;
    public ProgressDialog1 progressDialog1;
    public Context mContext;
    public T viewBinding;
    private ProgressDialog progressDialog;
    public ToastPopup messagepopup;
    private VM viewModel;

    public VM getViewModel() {
        // The class comes from ClassUtil for this activity. ViewModelProvider keyed on this
        // activity returns the same instance across configuration changes. getApplication must
        // already be available, so this must not be called before the activity is attached.
        if (viewModel == null) {
            Class<VM> cls = ClassUtil.getViewModel(this);
            viewModel = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(cls); //activity范围的ViewModel
        }
        return viewModel;
    }

    public ProgressDialog1 getProgressDialog1() {
        return progressDialog1;
    }

    public Context getMContext() {
        return mContext;
    }

    public T getViewBinding() {
        return viewBinding;
    }

    public ToastPopup getMessagepopup() {
        return messagepopup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set before initParms and doBusiness so both can use mContext.
        mContext = this;
        //处理一些初始化参数
        if (savedInstanceState != null) {
            initParms(savedInstanceState);
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            initParms(getIntent().getExtras());
        }
        //沉浸式
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //华为emui3.1沉浸式
        if (!isEMUI3_1()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //状态栏透明，布局延伸到状态栏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        //通过反射调用 inflate 创建 viewBinding
        Class<T> bindingClass = ClassUtil.getViewBinding(this);
        // With no binding class, no content view is set here and the subclass must set one.
        if (bindingClass != null) {
            try {
                // Looks up the binding's static inflate(LayoutInflater); invoke gets a null
                // receiver because the method is static. Any lookup or call failure becomes an
                // IllegalStateException, which aborts onCreate.
                Method inflate = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
                if (viewBinding == null) {
                    @SuppressWarnings("unchecked")
                    T binding = (T) inflate.invoke(null, getLayoutInflater());
                    viewBinding = binding;
                    setContentView(viewBinding.getRoot());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
            }
        }
        // Runs only after the content view is in place.
        doBusiness(mContext);
    }

    public boolean isEMUI3_1() {
        // getEmuiVersion returns "" off EMUI or on error, so this is false there.
        return "EmotionUI_3.1".equals(getEmuiVersion());
    }

    /**
     * 得到当前的emui版本
     *
     * @return emui版本号, 如果不是emui则返回""
     */
    private String getEmuiVersion() {
        // Calls the hidden android.os.SystemProperties.get by reflection. Any exception is
        // swallowed and falls through to "".
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", String.class);
            return (String) get.invoke(c, "ro.build.version.emui");
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Sets or clears only the given bits. For example, on=false with bits 0x4 clears that one bit
     * and leaves the other flags as they were.
     */
    public void setWindowFlag(Activity activity, int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @SuppressWarnings("deprecation")
    private void initStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 1);
    }

    /**
     * 设置状态栏 颜色
     */
    @SuppressWarnings("deprecation")
    public void initStatusBar(int id) {
        StatusBarUtil.setColor(this, getResources().getColor(id), 1);
    }

    /**
     * 改变状态栏text图片颜色
     * @param isBlack
     */
    public void changeStatusBarTextImgColor(boolean isBlack) {
        // Each branch replaces the whole system UI visibility, so LAYOUT_STABLE from onCreate is
        // dropped. LAYOUT_FULLSCREEN is kept in both branches so the layout stays under the bar.
        if (isBlack) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }


    @Override
    public void onClick(View v) {
        // Every view that has this activity as its click listener ends up in widgetClick.
        widgetClick(v);
    }

    public void _startActivity(Class<? extends Activity> activity) {
        startActivity(activity, null);
    }

    public void _startActivityForResult(Class<? extends Activity> cls, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivityForResult(intent, requestCode);
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    public void _startActivityForResult(Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<? extends Activity> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    public void exit() {
        // The first press shows a toast and stamps the time; a second press within 2000 ms
        // finishes. A press at 2500 ms only shows the toast again.
        if (System.currentTimeMillis() - lastClickTime > 2000) {
            toast("再按一次退出" + getResources().getString(R.string.app_name));
            lastClickTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }


    private final Handler hanlder = new Handler();

    /**
     * Receives the saved state or the intent extras. It runs before the content view exists.
     */
    public abstract void initParms(Bundle parms); //处理初始化参数

    /**
     * Called for every click routed through onClick.
     */
    public abstract void widgetClick(View v); //widgetClick与按钮点击有关的方法集中处理


    public void toast(String str) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(str)) {//过滤空字符串
            return;
        }
        showToast(0, str);

    }

    public void toasterr(String str) {
        if (TextUtils.isEmpty(str)) {//过滤空字符串
            return;
        }
        showToast(1, str);

    }


    /**
     * The container is created on first use and cleared in onDestroy.
     */
    public void addSubscription(Disposable s) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(s);
    }

    /**
     * Dismisses any earlier popup so only one progress popup is tracked. A new one is built on
     * each call.
     */
    public void showProgress() {
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }
        progressDialog1 = new ProgressDialog1(mContext);
        progressDialog1.showPopupWindow();
    }


    public void dismissProgress() {
        if (progressDialog1 != null) progressDialog1.dismiss();
    }


    /**
     * True for a null activity as well as for one that is finishing or destroyed.
     */
    public boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 自定义消息提示框，
     * @param state 0 成功提示   1失败提示
     *
     * 提示框1.5秒自动消失
     *
     */
    public void showToast(int state, String des) {
        // An earlier toast still showing closes now: its pending dismissal is dropped.
        hanlder.removeCallbacksAndMessages(null);
        // Closes the previous popup immediately, without waiting for its timer.
        if (messagepopup != null) messagepopup.dismiss(false);
        messagepopup = new ToastPopup(mContext);
        messagepopup.setPopupGravity(Gravity.CENTER);
        messagepopup.setData(state, des);
        messagepopup.showPopupWindow();
        // Reads the field when it fires, so it closes the current popup. A later showToast removes
        // this callback first, so each toast gets its full 1500 ms.
        hanlder.postDelayed(() -> {
            if (messagepopup != null) {
                messagepopup.dismiss(false);
            }
        }, 1500);
    }


    /**
     * Does nothing for a null view or one already in the target state; gone and invisible behave
     * the same way.
     */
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
     * Null or "" gives "", and any other text comes back unchanged.
     */
    public String getEmptyString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return str;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a queued toast dismissal so it cannot run after destruction.
        hanlder.removeCallbacksAndMessages(null);
        FixMemLeak.fixLeak(this);
        if (mCompositeDisposable != null) {
            if (!mCompositeDisposable.isDisposed()) {
                // clear disposes every added Disposable, but the container stays usable.
                mCompositeDisposable.clear();
            }
        }
    }


    public void Hidekeyboard() {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Acts only when a view has focus and that view has a window token.
        if (im.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                im.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * @param code 错误码
     * @param  msg 提示消息
     * 判断code 为0返回true，否则提示msg并返回false
     */
    public boolean checkHttpCode(int code, String msg) {
        // 0 means success. Any other code shows msg as an error toast, unless msg is empty, and
        // returns false.
        if (code == 0) {
            return true;
        } else {
            if (!TextUtils.isEmpty(msg)) {
                toasterr(msg);
            }
            return false;
        }
    }

    /**
     * Runs at the end of onCreate, after initParms and after the content view is set.
     */
    public abstract void doBusiness(Context mContext); //初始化数据等业务逻辑代码

    /**
     * 设置 View 控件宽度
     */
    public void setWidth(View view, int width) {
        // A view with no layout params gets WRAP_CONTENT for both sides. Only the width is then
        // changed.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = width;
        view.setLayoutParams(lp);
    }

    /**
     * 设置 View 控件宽度为当前父级别布局宽度
     */
    public void setMatchParentWidth(View view) {
        setWidth(view, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 设置 View 控件宽度为当前布局内容宽度
     */
    public void setWrapContentWidth(View view) {
        setWidth(view, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置 View 控件宽度 （单位为dp）
     */
    public void setWidthDp(View view, int dp) {
        Context context = view.getContext();
        setWidth(view, toPx(dp, context));
    }

    /**
     * dp 转 px
     */
    public int toPx(int dp, Context context) {
        // Truncates rather than rounds: 5 dp at density 2.75 gives 13.75, which becomes 13.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }


    /**
     * 只能输入数字 小数点
     */
    public static class DecimalDigitsInputFilter implements InputFilter {

        /**
         * The most digits allowed after the decimal point.
         */
        private final int decimalDigits;

        public DecimalDigitsInputFilter(int decimalDigits) {
            this.decimalDigits = decimalDigits;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {
            // 拼出输入后的完整文本
            String dItem = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend, dest.length());
            // The whole text after the edit must be digits, at most one dot, then up to
            // decimalDigits digits. With 2, "12.34" passes and "12.345" is rejected. Returning ""
            // drops the insert, while empty text, as after deleting everything, is always allowed.
            if (!dItem.isEmpty() && !dItem.matches("^\\d*\\.?\\d{0," + decimalDigits + "}$")) {
                return "";
            }
            // Null keeps the input exactly as typed.
            return null;
        }
    }
}
