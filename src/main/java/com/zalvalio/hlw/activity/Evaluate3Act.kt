/*
 * Screen for rating a customer after an order: it loads the customer's details for the order, lets
 * the user set three five-star scores, and submits them with a written review. `initParms` takes
 * the order code from the launch bundle, and `orderuserview` uses it with the current GPS position
 * to fetch the customer. A successful fetch fills the header views and stores `userCode2`, and
 * submission is refused until that value is present. Each star row writes its own score field,
 * which `widgetClick` sends in the review body. `dispatchTouchEvent` closes the keyboard when a
 * touch lands outside the focused edit box.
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
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActEvaluate3Binding
import com.zalvalio.hlw.entity.OrderreviewAddBody
import com.zalvalio.hlw.entity.OrderuserviewEntity
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.EvaluateViewModel

import kotlinx.coroutines.launch

/**
 * Explain: 评价顾客
 */
class Evaluate3Act : BaseFullscreenVMActivity<EvaluateViewModel, ActEvaluate3Binding>() {

    /**
     * Read from the launch bundle by initParms; 0 when absent.
     */
    var state = 0
    /**
     * Each score is kept as the string "1" to "5" and sent as is, so submitting without tapping a
     * row sends "5" for it.
     */
    var starResponse:String="5"
    var starSpeciality:String="5"
    var starAttitude:String="5"
    //跳转传递参数
    var orderCode: String = ""//订单编号
    /**
     * Filled only by a successful orderuserview response; while it is empty the submit button
     * shows a network error instead of posting.
     */
    var userCode2: String = ""//用户编号
    //展示
    var realPhoto: String = ""//照片
    var realProfile: String = ""//简介
    var distance: String = ""//距离
    var realReviewStar: String = ""
    var ouPrice: String = "" //订单价格
    var realName: String = ""







    /**
     * Routes clicks by view id: stars 1 to 5 set the response score, stars 10 to 50 the attitude
     * score, and stars 11 to 51 the speciality score.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left ->{finish()}
            //星星-评分
            R.id.img_star1 -> setStar(1)
            R.id.img_star2 -> setStar(2)
            R.id.img_star3 -> setStar(3)
            R.id.img_star4 -> setStar(4)
            R.id.img_star5 -> setStar(5)
            R.id.img_star10 -> setStar10(1)
            R.id.img_star20 -> setStar10(2)
            R.id.img_star30 -> setStar10(3)
            R.id.img_star40 -> setStar10(4)
            R.id.img_star50 -> setStar10(5)
            R.id.img_star11 -> setStar11(1)
            R.id.img_star21 -> setStar11(2)
            R.id.img_star31 -> setStar11(3)
            R.id.img_star41 -> setStar11(4)
            R.id.img_star51 -> setStar11(5)
            R.id.tv_sure->{
                // An empty customer code means the details fetch has not succeeded yet, so no
                // review body can name the customer.
                if (TextUtils.isEmpty(userCode2)) {
                    showToast(1,"网络错误,稍后再试")
                    return
                }
                //评论内容
                val etContent = viewBinding.edContent.text.toString()
                if (TextUtils.isEmpty(etContent)) {
                    showToast(1,"请输入评价内容")
                    return
                }
                // The request runs in the view model's coroutine scope, and the progress dialog is
                // dismissed once a result object returns, whatever its code.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val body = OrderreviewAddBody()
                    body.userCode2 = userCode2
                    body.orderCode = orderCode
                    body.starResponse = starResponse
                    body.starAttitude = starAttitude
                    body.starSpeciality = starSpeciality
                    body.reMsg = etContent
                    val result = viewModel.reviewadd(body)
                    dismissProgress()
                    // Code 0 means the review was saved; any other code shows the server message
                    // and keeps the screen open so the user can retry.
                    if (result.code == 0) {
                        toast("提交成功")
                        val bundle = Bundle()
                        // The success screen is opened with type 8 in its bundle, and this screen
                        // then finishes so Back does not return to the submitted form.
                        bundle.putInt("type", 8)
                        startActivity(SubmitSuccessAct::class.java, bundle)
                        finish()
                    } else {
                        showToast(1,result.msg)
                    }
                }
            }
        }
    }

    /**
     * Registers this activity as the click listener for the back button, all fifteen stars and the
     * submit button, then starts loading the customer details.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "评价顾客"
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
        // The listener returns false, so editor actions are not consumed and keep their default
        // handling.
        viewBinding.edContent.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, _ -> false })
        orderuserview()
    }


    //订单-用户下单详情
    fun orderuserview() {
        viewModel.viewModelScope.launch {
            showProgress()
            // The current GPS coordinates are sent with the order code, and the response carries
            // the customer's distance, which is shown below.
            val result = viewModel.orderuserview(orderCode, NetworkUtil.GpsX, NetworkUtil.GpsY)
            dismissProgress()
            if (result.code == 0) {
                // A null data object leaves the header views unchanged and userCode2 empty, so
                // submission stays blocked.
                val data = result.data as OrderuserviewEntity.DataDTO?
                if (null != data) {
                    //用户编号
                    userCode2 = getEmptyString(data.userCode)
                    GlideUtils.load(mContext!!,getEmptyString(data.userHeader),viewBinding.imgHead)
                    viewBinding.tvRealName.text=getEmptyString(data.userName)
                    viewBinding.tvRealProfile.text="用户电话："+getEmptyString(data.orderLinkerMobile)
                    // The distance is formatted by Utils.Decimal3 and given a "km" suffix.
                    viewBinding.tvDistance.text= Utils.Decimal3(data.distance)+"km"
                    }
            } else {
                toasterr(result.msg)
            }
        }
    }


    /**
     * Stores the response score, resets all five stars to the unselected image, then lights the
     * first pos stars. For example, pos 3 lights stars 1 to 3, leaves 4 and 5 unselected and
     * stores "3". A value outside 1 to 5 would leave every star unselected but still be stored;
     * widgetClick only passes 1 to 5.
     */
    fun setStar(pos: Int) {
        starResponse=pos.toString()
        viewBinding.imgStar1.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar2.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar3.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar4.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar5.setImageResource(R.drawable.ic_pf_nor)
        when (pos) {
            1 -> viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
            2 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
            }
            3 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf1)
            }
            4 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar4.setImageResource(R.drawable.ic_pf1)
            }
            5 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar4.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar5.setImageResource(R.drawable.ic_pf1)
            }
        }
    }

    //评价标签星星
    fun setStar10(pos: Int) {
        starAttitude=pos.toString()
        viewBinding.imgStar10.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar20.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar30.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar40.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar50.setImageResource(R.drawable.ic_pf_nor)
        when (pos) {
            1 -> viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
            2 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
            }
            3 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf1)
            }
            4 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar40.setImageResource(R.drawable.ic_pf1)
            }
            5 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar40.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar50.setImageResource(R.drawable.ic_pf1)
            }
        }
    }

    //评价标签星星
    fun setStar11(pos: Int) {
        starSpeciality=pos.toString()
        viewBinding.imgStar11.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar21.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar31.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar41.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar51.setImageResource(R.drawable.ic_pf_nor)
        when (pos) {
            1 -> viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
            2 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
            }
            3 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf1)
            }
            4 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar41.setImageResource(R.drawable.ic_pf1)
            }
            5 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar41.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar51.setImageResource(R.drawable.ic_pf1)
            }
        }
    }


    /***************************键盘手动隐藏************************/
    //点击编辑框外任何地方关闭键盘
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the start of a touch is checked, and the event is always passed on to super
        // afterwards, so taps still reach their target views.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            val v: View? = currentFocus
            if (isShouldHideInput(v, ev)) {
                // v is non-null here because isShouldHideInput returns true only for a non-null
                // EditText.
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true when the focused view is an EditText and the touch lies outside its box in
     * window coordinates. For example, an edit box at (40, 300) sized 600 by 200 spans x 40 to 640
     * and y 300 to 500, so a touch at (100, 600) is outside and returns true. The checks are
     * strict, so a touch exactly on an edge counts as outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        //如果焦点不是EditText则忽略
        return false
    }

    /**
     * A null token, from a view no longer attached to a window, skips the call. HIDE_NOT_ALWAYS
     * leaves the keyboard open if it was shown with SHOW_FORCED.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * With a null bundle every field keeps its default, and missing keys give "" or 0. An empty
     * orderCode is still sent to orderuserview.
     */
    override fun initParms(parms: Bundle?) {
        if(null!=parms){
            orderCode = parms.getString("orderCode","")
            state = parms.getInt("state",0)
            realPhoto = parms.getString("realPhoto","")
            realProfile = parms.getString("realProfile","")
            distance = parms.getString("distance","")
            realReviewStar = parms.getString("realReviewStar","")
            ouPrice = parms.getString("ouPrice","")
        }

    }


}
