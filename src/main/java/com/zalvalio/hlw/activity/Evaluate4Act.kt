/*
 * Lets the user rate a finished order on three five-star rows and submit a text review for it.
 * Launch extras are copied into fields by initParms, and doBusiness then routes every star and
 * button click to widgetClick. doBusiness also loads the order summary through one of two
 * view-model calls, chosen by the status extra. That load fills userCode2, which the submit step
 * needs, so a review can only be sent after a load has succeeded. Each star tap stores its score
 * as a string field and redraws its row, and the submit tap packs the three scores, the order
 * code, userCode2 and the typed text into one request.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActEvaluate4Binding
import com.zalvalio.hlw.entity.OrderreviewAddBody
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.EvaluateViewModel
import kotlinx.coroutines.launch

/**
 * 评价四
 */
class Evaluate4Act : BaseFullscreenVMActivity<EvaluateViewModel, ActEvaluate4Binding>(
) {

    /**
     * Filled from the "state" extra by initParms, and 0 when the extra is absent.
     */
    var state: Int = 0
    /**
     * The three score fields hold "1" to "5" as strings and go straight into the review request,
     * so "5" is submitted for any row the user never taps. starResponse is set by img_star1 to
     * img_star5, starAttitude by img_star10 to img_star50, and starSpeciality by img_star11 to
     * img_star51.
     */
    var starResponse: String = "5"
    var starSpeciality: String = "5"
    var starAttitude: String = "5"
    /**
     * Order key passed to both loading calls and to the review request; it is empty if the launch
     * bundle lacks it.
     */
    var orderCode: String = ""
    /**
     * Set only by a successful order load; while it is empty, the submit tap stops with a toast
     * instead of sending.
     */
    var userCode2: String = ""
    var realPhoto : String = ""
    var realProfile : String = ""
    var distance : String = ""
    var realReviewStar : String = ""
    var ouPrice : String = ""
    var realName : String = ""
    /**
     * Decides which loading call doBusiness makes: "1" selects orderuserview2, and anything else,
     * including the empty default, selects orderuserview.
     */
    var status: String = ""

    /**
     * Routes every registered click: the back area closes the screen, each star image sets its row
     * to that star's position, and the confirm button validates and submits.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            // The three star rows use separate id families, so a tap on one row never changes the
            // other two.
            R.id.img_star1 -> {
                setStar(1)
            }
            R.id.img_star2 -> {
                setStar(2)
            }
            R.id.img_star3 -> {
                setStar(3)
            }
            R.id.img_star4 -> {
                setStar(4)
            }
            R.id.img_star5 -> {
                setStar(5)
            }
            R.id.img_star10 -> {
                setStar10(1)
            }
            R.id.img_star20 -> {
                setStar10(2)
            }
            R.id.img_star30 -> {
                setStar10(3)
            }
            R.id.img_star40 -> {
                setStar10(4)
            }
            R.id.img_star50 -> {
                setStar10(5)
            }
            R.id.img_star11 -> {
                setStar11(1)
            }
            R.id.img_star21 -> {
                setStar11(2)
            }
            R.id.img_star31 -> {
                setStar11(3)
            }
            R.id.img_star41 -> {
                setStar11(4)
            }
            R.id.img_star51 -> {
                setStar11(5)
            }
            // The checks run in this order: an empty userCode2 first, then empty review text, and
            // either one shows a toast and returns before anything is sent. Text made only of
            // spaces passes, since TextUtils.isEmpty checks only for null or zero length.
            R.id.tv_sure -> {
                if (TextUtils.isEmpty(userCode2)){
                    showToast(1, "网络错误,稍后再试")
                    return
                }
                val content = viewBinding.edContent.text.toString()
                if (TextUtils.isEmpty(content)){
                    showToast(1, "请输入评价内容")
                    return
                }
                // The request runs in the view model's coroutine scope, with a progress indicator
                // shown around the suspending call.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val orderreviewAddBody = OrderreviewAddBody()
                    orderreviewAddBody.userCode2 = userCode2
                    orderreviewAddBody.orderCode = orderCode
                    orderreviewAddBody.starResponse = starResponse
                    orderreviewAddBody.starAttitude = starAttitude
                    orderreviewAddBody.starSpeciality = starSpeciality
                    orderreviewAddBody.reMsg = content
                    val bean = viewModel.reviewadd(orderreviewAddBody)
                    dismissProgress()
                    // A code of 0 means success: the success screen opens with type 9 and this
                    // screen finishes, so back does not return here. Any other code shows the
                    // server message and leaves the form as typed.
                    if (bean.code==0){
                        toast("提交成功")
                        val bundle=Bundle()
                        bundle.putInt("type",9)
                        startActivity(SubmitSuccessAct::class.java, bundle)
                        finish()
                    }else{
                        showToast(1,bean.msg)
                    }
                }
            }
        }
    }

    /**
     * Must run after initParms, because it reads status here and orderCode through the loaders.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "评价小收"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imgStar1.setOnClickListener(this)
        viewBinding.imgStar2.setOnClickListener(this)
        viewBinding.imgStar3.setOnClickListener(this)
        viewBinding.imgStar4.setOnClickListener(this)
        viewBinding.imgStar5.setOnClickListener(this)
        viewBinding.imgStar10.setOnClickListener(this)
        viewBinding.imgStar20.setOnClickListener(this)
        viewBinding.imgStar30.setOnClickListener(this)
        viewBinding.imgStar40.setOnClickListener(this)
        viewBinding.imgStar50.setOnClickListener(this)
        viewBinding.imgStar11.setOnClickListener(this)
        viewBinding.imgStar21.setOnClickListener(this)
        viewBinding.imgStar31.setOnClickListener(this)
        viewBinding.imgStar41.setOnClickListener(this)
        viewBinding.imgStar51.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)

        // Returning false leaves every editor action unconsumed, so the keyboard's own handling of
        // the action still applies.
        viewBinding.edContent.setOnEditorActionListener { _, _, _ -> false }
        if ("1" == status){
            orderuserview2()
        }else{
            orderuserview()
        }
    }

    /**
     * Loader used when status is not "1"; here the reviewed user's code comes from data.ragmanUser
     * rather than from data itself. It also sends the current coordinates held in NetworkUtil. On
     * a non-zero code only an error toast appears, and userCode2 stays empty, which blocks
     * submitting.
     */
    fun orderuserview(){
        viewModel.viewModelScope.launch {
            showProgress()
            val bean = viewModel.userview1(orderCode, NetworkUtil.GpsX, NetworkUtil.GpsY)
            dismissProgress()
            if (bean.code==0) { // 数据获取成功
                val data = bean.data
                if (null!=data){
                    userCode2 = getEmptyString(data.ragmanUser.userCode)
                    // mContext!! throws if the context is null when the response arrives.
                    GlideUtils.load(mContext!!, getEmptyString(data.orderPic2), viewBinding.imageHead)
                    viewBinding.tvGname.setText("紧急补胎")
                    viewBinding.tvOrderGuigeName.setText("轮胎尺寸：" + data.orderGuigeName)
                    viewBinding.tvDes.setText("轮胎品牌：" + getEmptyString(data.orderBrandName))
                    viewBinding.tvOrderCount.setText("x"+data.orderCount)
                    // The price text is the paid amount formatted by Utils.Decimal1, with the
                    // currency sign in front.
                    viewBinding.tvPrice.setText("¥" + Utils.Decimal1(data.orderMoneyShifu.toString()))
                }
            }else{
                toasterr(bean.msg)
            }
        }
    }

    /**
     * Same display steps as orderuserview, but through the view model's orderuserview2 call,
     * taking userCode2 directly from data.userCode.
     */
    fun orderuserview2(){
        viewModel.viewModelScope.launch {
            showProgress()
            val bean = viewModel.orderuserview2(orderCode, NetworkUtil.GpsX, NetworkUtil.GpsY)
            dismissProgress()
            if (bean.code==0) { // 数据获取成功
                val data = bean.data
                if (null!=data){
                    userCode2 = getEmptyString(data.userCode)
                    GlideUtils.load(mContext!!, getEmptyString(data.orderPic2), viewBinding.imageHead)
                    viewBinding.tvGname.setText("紧急补胎")
                    viewBinding.tvOrderGuigeName.setText("轮胎尺寸：" + data.orderGuigeName)
                    viewBinding.tvDes.setText("轮胎品牌：" + getEmptyString(data.orderBrandName))
                    viewBinding.tvOrderCount.setText("x"+data.orderCount)
                    viewBinding.tvPrice.setText("¥" + Utils.Decimal1(data.orderMoneyShifu.toString()))
                }
            }else{
                toasterr(bean.msg)
            }
        }
    }

    /**
     * Only ACTION_DOWN is examined, once per gesture. The event is always passed on to super, so
     * the tap still reaches the view under it after the keyboard closes.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus
            if (isShouldHideInput(view, ev)) hideSoftInput(view!!.windowToken)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * window-relative bounds. For example, a field at left 40 and top 200 that is 600 wide and 100
     * high gives right 640 and bottom 300. A touch at (100, 250) is inside and returns false,
     * while one at (100, 350) returns true. The comparisons are strict, so a touch exactly on an
     * edge counts as outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left: Int = l[0]
            val top: Int = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * A null token does nothing. HIDE_NOT_ALWAYS asks the input method manager to hide the
     * keyboard unless the user explicitly forced it open.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 设置评分
     */
    fun setStar(pos: Int) {
        // 重置
        starResponse  = pos.toString()
        // All five images reset to the empty drawable first, so lowering a score clears stars left
        // by an earlier, higher tap. For example, after setStar(4), setStar(2) stores "2", resets
        // all five, then fills stars 1 and 2, leaving 3 to 5 empty. A pos outside 1 to 5 is still
        // stored but leaves the whole row empty; widgetClick only passes 1 to 5.
        viewBinding.imgStar1.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar2.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar3.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar4.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar5.setImageResource(R.drawable.ic_pf_nor)

        // Each branch fills stars 1 through pos with ic_pf1, so the row reads as a bar of pos
        // stars.
        when(pos) {
            1-> {
                this.viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
            }
            2-> {
                this.viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
            }
            3-> {
                this.viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar3.setImageResource(R.drawable.ic_pf1)
            }
            4-> {
                this.viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar3.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar4.setImageResource(R.drawable.ic_pf1)
            }
            5-> {
                this.viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar3.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar4.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar5.setImageResource(R.drawable.ic_pf1)
            }
        }
    }

    /**
     * Uses the same reset-then-fill steps as setStar for the second row and stores the result in
     * starAttitude.
     */
    fun setStar10(pos: Int) {
        // 重置
        starAttitude  = pos.toString()
        viewBinding.imgStar10.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar20.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar30.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar40.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar50.setImageResource(R.drawable.ic_pf_nor)

        when(pos) {
            1-> {
                this.viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
            }
            2-> {
                this.viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
            }
            3-> {
                this.viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar30.setImageResource(R.drawable.ic_pf1)
            }
            4-> {
                this.viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar30.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar40.setImageResource(R.drawable.ic_pf1)
            }
            5-> {
                this.viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar30.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar40.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar50.setImageResource(R.drawable.ic_pf1)
            }
        }
    }


    /**
     * Third row, storing into starSpeciality, with the same reset-then-fill steps and the same
     * result for a pos outside 1 to 5.
     */
    fun setStar11(pos: Int) {
        // 重置
        starSpeciality  = pos.toString()
        viewBinding.imgStar11.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar21.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar31.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar41.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar51.setImageResource(R.drawable.ic_pf_nor)

        when(pos) {
            1-> {
                this.viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
            }
            2-> {
                this.viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
            }
            3-> {
                this.viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar31.setImageResource(R.drawable.ic_pf1)
            }
            4-> {
                this.viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar31.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar41.setImageResource(R.drawable.ic_pf1)
            }
            5-> {
                this.viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar31.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar41.setImageResource(R.drawable.ic_pf1)
                this.viewBinding.imgStar51.setImageResource(R.drawable.ic_pf1)
            }
        }
    }

    /**
     * A null bundle leaves every field at its declared default. Missing keys become an empty
     * string, or 0 for state.
     */
    override fun initParms(parms: Bundle?) {
        parms?.apply {
            // orderCode and status are the extras that steer which order is loaded, which loader
            // runs and what the review request refers to.
            orderCode = this.getString("orderCode", "")
            state = this.getInt("state", 0)
            realPhoto = this.getString("realPhoto", "")
            realProfile = this.getString("realProfile", "")
            distance = this.getString("distance", "")
            realReviewStar = this.getString("realReviewStar", "")
            ouPrice = this.getString("ouPrice", "")
            status = this.getString("status", "")
        }
    }
}
