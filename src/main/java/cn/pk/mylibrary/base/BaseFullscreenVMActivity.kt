package cn.pk.mylibrary.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import cn.pk.mylibrary.R
import cn.pk.mylibrary.dialog.ProgressDialog
import cn.pk.mylibrary.dialog.ProgressDialog1
import cn.pk.mylibrary.popup.ToastPopup
import cn.pk.mylibrary.util.ClassUtil
import cn.pk.mylibrary.util.FixMemLeak

import com.jaeger.library.StatusBarUtil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import me.yokeyword.fragmentation.SupportActivity

/**
 *全屏基类 带viewmodel 带 viewbinding
 * */
abstract class BaseFullscreenVMActivity<VM : AndroidViewModel, T : ViewBinding> : SupportActivity(), View.OnClickListener {


    private var mCompositeDisposable: CompositeDisposable? = null
    var progressDialog1: ProgressDialog1? = null
    var mContext: Context? = null
    lateinit var viewBinding: T
    private var progressDialog: ProgressDialog? = null
    var messagepopup: ToastPopup? = null
    /**
     * Created on first access, scoped to this activity. It needs application, so it must not be
     * read before the activity is attached.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[ClassUtil.getViewModel<VM>(this)] //activity范围的ViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = this
        //处理一些初始化参数
        savedInstanceState?.let {
            initParms(it)
        } ?: let {
            intent?.extras?.let {
                initParms(it)
            }
        }
        //沉浸式
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //华为emui3.1沉浸式
        if (!isEMUI3_1()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        //状态栏透明，布局延伸到状态栏
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        //通过反射调用 inflate 创建 viewBinding
        ClassUtil.getViewBinding<T>(this)?.let {
            val inflate = it.getDeclaredMethod("inflate", LayoutInflater::class.java)
            // Skip inflation when a subclass has already set viewBinding, so its content view is
            // not replaced. The static inflate(LayoutInflater) is invoked with a null receiver.
            if (!this::viewBinding.isInitialized) {
                @Suppress("UNCHECKED_CAST")
                viewBinding = inflate.invoke(null, layoutInflater) as T
                setContentView(viewBinding.root)
            }
        }
        // Runs after setContentView, so the binding's views exist when business setup starts.
        doBusiness(mContext)
    }

    open fun isEMUI3_1(): Boolean {
        return "EmotionUI_3.1" == getEmuiVersion()
    }
    /**
     * 得到当前的emui版本
     *
     * @return emui版本号, 如果不是emui则返回""
     */
    private fun getEmuiVersion(): String {
        // Any reflection failure falls back to "", which isEMUI3_1 treats as not EMUI 3.1.
        try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getDeclaredMethod("get", String::class.java)
            return get.invoke(c, "ro.build.version.emui") as String
        } catch (e: Exception) {
        }
        return ""
    }

    open fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win: Window = activity.window
        val winParams: WindowManager.LayoutParams = win.getAttributes()
        if (on) {
            // Example: flags 0b0101 with bits 0b0010 gives 0b0111 when on. Turning 0b0100 off from
            // 0b0101 gives 0b0001.
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.setAttributes(winParams)
    }

    private fun initStatusBar() {
        StatusBarUtil.setColor(
            this,
            resources.getColor(R.color.colorAccent),
            1
        )
    }

    /**
     * 设置状态栏 颜色
     */
    fun initStatusBar(id: Int) {
        StatusBarUtil.setColor(
            this,
            resources.getColor(id),
            1
        )
    }

    /**
     * 改变状态栏text图片颜色
     * @param isBlack
     */
    fun changeStatusBarTextImgColor(isBlack: Boolean) {
        if (isBlack) {
            // Replaces all system UI flags, so LAYOUT_STABLE from onCreate is no longer set after
            // this call.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }


    override fun onClick(v: View) {
        widgetClick(v)
    }

    fun _startActivity(activity: Class<out Activity?>?) {
        startActivity(activity, null)
    }

    fun _startActivityForResult(cls: Class<out Activity?>?, requestCode: Int) {
        val intent = Intent()
        intent.setClass(this, cls!!)
        startActivityForResult(intent, requestCode)
    }

    fun _startActivityForResult(
        cls: Class<out Activity?>?,
        bundle: Bundle?,
        requestCode: Int
    ) {
        val intent = Intent()
        intent.setClass(this, cls!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    fun startActivity(clz: Class<out Activity?>?, bundle: Bundle?) {
        val intent = Intent()
        intent.setClass(this, clz!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }


    fun exit() {
        // lastClickTime lives in the companion, so the 2-second window is shared by every
        // instance. Example: press at 0 ms shows the toast, press at 1500 ms finishes, press at
        // 2500 ms shows the toast again.
        if (System.currentTimeMillis() - lastClickTime > 2000) {
            toast("再按一次退出" + resources.getString(R.string.app_name))
            lastClickTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }


    private var hanlder = Handler()

    abstract fun initParms(parms: Bundle?) //处理初始化参数
    abstract fun widgetClick(v: View?) //widgetClick与按钮点击有关的方法集中处理


    fun toast(str: String?) {
        if (TextUtils.isEmpty(str)) {//过滤空字符串
            return
        }
        showToast(0, str!!)

    }

    fun toasterr(str: String?) {
        if (TextUtils.isEmpty(str)) {//过滤空字符串
            return
        }
        showToast(1, str!!)

    }




    fun addSubscription(s: Disposable?) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        // The container is created on first use. A null disposable throws here.
        mCompositeDisposable!!.add(s!!)
    }

    open fun showProgress() {
        // Dismiss the previous dialog first so only one progress popup is tracked.
        if (progressDialog1 != null) {
            progressDialog1!!.dismiss()
        }
        progressDialog1 = ProgressDialog1(mContext)
        progressDialog1!!.showPopupWindow()
    }


    open fun dismissProgress() {
        if (progressDialog1 != null) progressDialog1!!.dismiss()
    }




    open fun isDestroy(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * 自定义消息提示框，
     * @param state 0 成功提示   1失败提示
     *
     * 提示框1.5秒自动消失
     *
     */
    fun showToast(state: Int, des: String) {
        // Drops the pending dismissal from an earlier toast. The 1500 ms timer then dismisses
        // whichever popup messagepopup holds when it fires.
        hanlder.removeCallbacksAndMessages(null)
        messagepopup = ToastPopup(mContext)
        messagepopup?.setPopupGravity(Gravity.CENTER)
        messagepopup?.setData(state, des)
        messagepopup?.showPopupWindow()
        hanlder.postDelayed(Runnable {
            messagepopup?.let {
                messagepopup?.dismiss(false)
            }
        }, 1500)
    }


    fun visible(view: View?) {
        if (view != null && view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
    }

    fun invisible(view: View?) {
        if (view != null && view.visibility != View.INVISIBLE) {
            view.visibility = View.INVISIBLE
        }
    }

    fun gone(view: View?) {
        if (view != null && view.visibility != View.GONE) {
            view.visibility = View.GONE
        }
    }



    fun getEmptyString(str: String?): String{
        return if(TextUtils.isEmpty(str)) {
            ""
        }else {
            str!!
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a queued toast dismissal from running after the activity is destroyed.
        hanlder.removeCallbacksAndMessages(null)
        FixMemLeak.fixLeak(this)
        if (mCompositeDisposable != null) {
            if (!mCompositeDisposable!!.isDisposed) {
                // clear() disposes every tracked subscription but leaves the container usable.
                mCompositeDisposable!!.clear()
            }
        }
    }





    fun Hidekeyboard() {
        val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Both the active input method and a focused window token are required before hiding.
        if (im.isActive && currentFocus != null) {
            if (currentFocus?.getWindowToken() != null) {
                im.hideSoftInputFromWindow(
                    currentFocus?.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * @param code 错误码
     * @param  msg 提示消息
     * 判断code 为0返回true，否则提示msg并返回false
     */
    fun checkHttpCode(code: Int, msg: String?): Boolean {
        // Only code 0 counts as success. A null or empty msg fails silently.
        if (code == 0) {
            return true
        } else {
            if (!TextUtils.isEmpty(msg)) {
                toasterr(msg)
            }
            return false
        }
    }

    abstract fun doBusiness(mContext: Context?) //初始化数据等业务逻辑代码

    /**
     * 设置 View 控件宽度
     */
    fun setWidth(view: View, width: Int) {
        var lp = view.layoutParams
        // A view with no layout params yet gets WRAP_CONTENT for both sides before the width is
        // set.
        if (lp == null) {
            lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        lp.width = width
        view.layoutParams = lp
    }

    /**
     * 设置 View 控件宽度为当前父级别布局宽度
     */
    fun setMatchParentWidth(view: View) {
        setWidth(view, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * 设置 View 控件宽度为当前布局内容宽度
     */
    fun setWrapContentWidth(view: View) {
        setWidth(view, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 设置 View 控件宽度 （单位为dp）
     */
    fun setWidthDp(view: View, dp: Int) {
        val context = view.context
        setWidth(view, toPx(dp, context))
    }

    /**
     * dp 转 px
     */
    fun toPx(dp: Int, context: Context): Int {
        // The fraction is truncated. 10 dp at density 2.75 gives 27.5, which becomes 27 px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }



    /**
     * 只能输入数字 小数点
     */
    class DecimalDigitsInputFilter(private val decimalDigits: Int) : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int,
                            dend: Int): CharSequence? {
            // 拼出输入后的完整文本
            val dItem = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend, dest.length);
            // The text as it would read after the edit must match. Returning "" rejects the edit
            // and null keeps it. With decimalDigits = 2, "12.34" and ".5" pass and "12.345" is
            // rejected. An empty result is allowed, so deleting everything works.
            if (dItem.isNotEmpty() && !("^\\d*\\.?\\d{0," + decimalDigits + "}$").toRegex().matches(dItem)) {
                return ""
            }
            return null
        }
    }

    companion object {
        var lastClickTime = 0L
    }
}
