/*
 * An activity screen where the user scores an order's counterpart on three five-star rows and
 * writes a text review before submitting it. doBusiness routes every star image, the back area and
 * the submit button to widgetClick, then orderuserview loads the counterpart for orderCode, fills
 * the header views and stores userCode2. Star taps go to setStar, setStar10 or setStar11, each of
 * which stores its score string and redraws its own row. Submitting needs both a non-empty
 * userCode2 and non-empty text, then posts an OrderreviewAddBody and, on success, opens
 * SubmitSuccessAct and closes this screen.
 */
package com.zalvalio.hlw.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActEvaluate6Binding
import com.zalvalio.hlw.entity.OrderreviewAddBody
import com.zalvalio.hlw.entity.Userview1Entity
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.EvaluateViewModel

import kotlinx.coroutines.launch

class Evaluate6Act: BaseFullscreenVMActivity<EvaluateViewModel, ActEvaluate6Binding>()  {

    /**
     * Read from the launch Bundle in initParms; it is used both as the lookup key in orderuserview
     * and as the order the review is attached to.
     */
    var orderCode:String=""
    var state: Int=0
    var realPhoto:String=""
    var realProfile:String=""
    var distance:String=""
    var realReviewStar:String=""
    var ouPrice:String=""
    var realName:String=""
    var status:String=""
    /**
     * The three scores start at "5", so a user who taps no star submits 5 for every row. They are
     * kept as strings because each setter stores pos.toString() and the submit path copies them
     * straight into the body.
     */
    var  starResponse="5"
    var  starSpeciality="5"
    var  starAttitude="5"
    /**
     * Stays empty until orderuserview succeeds with non-null data; the submit branch refuses to
     * post while it is empty.
     */
    var userCode2=""

    /**
     * A null Bundle leaves every field at its default, and a missing key falls back to "" or 0
     * through the two-argument getters.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderCode=parms.getString("orderCode","")
            state= parms.getInt("state",0)
            realPhoto= parms.getString("realPhoto","")
            realProfile= parms.getString("realProfile","")
            distance= parms.getString("distance","")
            realReviewStar= parms.getString("realReviewStar","")
            ouPrice= parms.getString("ouPrice","")
            status= parms.getString("status","")

        }
    }

    /**
     * Listeners are attached before the fetch starts, and the fetch runs asynchronously. Stars can
     * therefore be tapped while loading, but submit is blocked by the userCode2 check until the
     * response arrives.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "评价师傅"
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
        viewBinding.edContent.setOnEditorActionListener(doBusinessEditorActionListener())
        orderuserview()
    }

    /**
     * Each row of stars maps to its own setter, and the position passed is the star's place in its
     * row. img_star1..5 set the response score, img_star10..50 the attitude score, and
     * img_star11..51 the speciality score.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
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
            R.id.tv_sure -> {
                // An empty userCode2 means the profile fetch has not filled it yet or returned no
                // data, so the review would have no target.
                if(TextUtils.isEmpty(userCode2)){
                    showToast(1,"网络错误,稍后再试")
                    return
                }
                val content =viewBinding.edContent.text.toString()
                if (TextUtils.isEmpty(content)) {
                    showToast(1, "请输入评价内容")
                    return
                }
                // The request runs in the view model's scope, and the progress dialog is shown
                // only around the suspending reviewadd call. A result code of 0 is the only case
                // treated as success; any other code shows the server's msg and keeps the screen
                // open so the user can retry.
                viewModel.viewModelScope.launch{
                    showProgress()
                    val body=OrderreviewAddBody()
                    body.userCode2=userCode2
                    body.orderCode=orderCode
                    body.starResponse=starResponse
                    body.starAttitude=starAttitude
                    body.starSpeciality=starSpeciality
                    body.reMsg=content
                    val result = viewModel.reviewadd(body)
                    dismissProgress()
                    if(result.code==0){
                        toast("提交成功")
                        val bundle =Bundle()
                        // SubmitSuccessAct receives type 10 under the key "type", and this screen
                        // finishes right after starting it.
                        bundle.putInt("type",10)
                        startActivity(SubmitSuccessAct::class.java,bundle)
                        finish()
                    }else{
                        showToast(1,result.msg)
                    }
                }
            }
        }
    }

    /**
     * Hides the keyboard on the search or done action. Returning false leaves the event
     * unconsumed, so the EditText's default handling for that action still runs.
     */
    internal inner class doBusinessEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE ->                 //隐藏键盘
                    hideSoftInput(v.windowToken)
            }
            return false
        }
    }

    /**
     * Only ACTION_DOWN is checked, so a keyboard hide happens once per gesture. The event is
     * always passed on to super, so the tap still reaches its target. The !! cannot throw here,
     * because isShouldHideInput returns true only for a non-null EditText.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch point with the focused EditText's box in window coordinates and returns
     * true when the touch lies outside it. For example, a field at (40,300) sized 600x120 spans x
     * 40..640 and y 300..420. A tap at (100,350) returns false and the keyboard stays, while a tap
     * at (100,500) returns true. Because the comparisons are strict, a tap exactly on an edge
     * counts as outside. A focused view that is not an EditText, or no focus at all, returns
     * false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * A null token, such as one from a view no longer attached to a window, is ignored.
     * HIDE_NOT_ALWAYS asks the input method to hide unless it was shown explicitly.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Sends orderCode together with the current NetworkUtil.GpsX and GpsY values. Only code 0
     * fills the views. A null data object is skipped silently and leaves userCode2 empty, and any
     * other code shows result.msg.
     */
    @SuppressLint("SetTextI18n")
    fun orderuserview(){
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.userorderview(orderCode,NetworkUtil.GpsX,NetworkUtil.GpsY)
            dismissProgress()
            if(result.code== 0){
                val mData=result.data as Userview1Entity.DataDTO?
                mData?.let {
                    userCode2=getEmptyString(it.ragmanUser.userCode)
                    GlideUtils.load(mContext!!,getEmptyString(it.ragmanUser.realPhoto),viewBinding.imgHead)
                    viewBinding.tvRealName.text = getEmptyString(it.ragmanUser.realName)
                    viewBinding.tvRealProfile.text="用户电话："+it.ragmanUser.realMobile
                    // The distance from ragmanUser is formatted by Utils.Decimal3, and "km" is
                    // appended.
                    viewBinding.tvDistance.text = Utils.Decimal3(it.ragmanUser.distance)+"km"

                }
            }else{
                toasterr(result.msg)
            }
        }

    }

    /**
     * Resets all five response stars to ic_pf_nor first, then fills the first pos stars with
     * ic_pf1. For example, pos=3 fills stars 1 to 3, leaves 4 and 5 empty and stores "3". A value
     * outside 1..5 would store the number while showing no filled star, but widgetClick only
     * passes 1 to 5.
     */
    fun setStar(pos:Int){//响应服务
        starResponse=pos.toString()
        viewBinding.imgStar1.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar2.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar3.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar4.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar5.setImageResource(R.drawable.ic_pf_nor)
        when (pos) {
            1 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
            }
            2 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
            }
            3->{
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf1)
            }
            4->{
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar4.setImageResource(R.drawable.ic_pf1)
            }
            5->{
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar4.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar5.setImageResource(R.drawable.ic_pf1)

            }
        }
    }

    /**
     * Uses the same reset-then-fill pattern on the attitude row (img_star10 to img_star50) and
     * stores the result in starAttitude. For example, pos=2 lights the first two stars and stores
     * "2".
     */
    fun setStar10(pos:Int){// 服务态度
        starAttitude=pos.toString()
        viewBinding.imgStar10.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar20.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar30.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar40.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar50.setImageResource(R.drawable.ic_pf_nor)
        when (pos) {
            1 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
            }
            2 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
            }
            3->{
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf1)
            }
            4->{
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar40.setImageResource(R.drawable.ic_pf1)
            }
            5->{
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar40.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar50.setImageResource(R.drawable.ic_pf1)
            }
        }
    }

    /**
     * Uses the same reset-then-fill pattern on the speciality row (img_star11 to img_star51) and
     * stores the result in starSpeciality, which is sent as body.starSpeciality on submit.
     */
    fun setStar11(pos:Int){// 专业能力
        starSpeciality=pos.toString()
        viewBinding.imgStar11.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar21.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar31.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar41.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar51.setImageResource(R.drawable.ic_pf_nor)
        when (pos) {
            1 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
            }
            2 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
            }
            3->{
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf1)
            }
            4->{
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar41.setImageResource(R.drawable.ic_pf1)
            }
            5->{
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar41.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar51.setImageResource(R.drawable.ic_pf1)
            }
        }
    }


}
