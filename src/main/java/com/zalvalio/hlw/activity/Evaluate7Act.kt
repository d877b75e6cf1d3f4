/*
 * Loads the person tied to an order and lets the user give three 1–5 star scores plus a text
 * review, then submits them through EvaluateViewModel. initParms reads orderCode from the launch
 * bundle. doBusiness routes every clickable view to widgetClick and calls orderuserview2, whose
 * reply fills the header and sets userCode2. Star taps go to setStar, setStar10 or setStar11,
 * which store the score and redraw one row. tv_sure sends the stored scores and text only once
 * userCode2 has been filled. dispatchTouchEvent hides the keyboard when a touch lands outside the
 * focused EditText.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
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
import com.zalvalio.hlw.databinding.ActEvaluate7Binding
import com.zalvalio.hlw.entity.OrderreviewAddBody
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.EvaluateViewModel

import kotlinx.coroutines.launch

/**
 * 评价顾客
 */
class Evaluate7Act : BaseFullscreenVMActivity<EvaluateViewModel, ActEvaluate7Binding>() {
    /**
     * Sent as the order key to both the profile lookup and the review body, so an absent bundle
     * entry leaves it as the empty string for both requests.
     */
    var orderCode: String = ""
    /**
     * Stays empty until orderuserview2 (or orderuserview) gets code 0 with non-null data; the
     * submit branch refuses to send while it is empty.
     */
    var userCode2: String = ""
    var realPhoto: String = ""
    var realProfile: String = ""
    var distance: String = ""
    var realReviewStar: String = ""
    var ouPrice: String = ""
    var realName: String = ""
    var status: String = ""
    /**
     * Read from the bundle with a default of 0; no other code in this class reads it.
     */
    var state: Int = 0
    /**
     * Every listener registered in doBusiness points here, so a view wired there without a branch
     * below does nothing when tapped.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            // Each row of five stars maps its position (1 to 5) to the score; rows 1–5, 10–50 and
            // 11–51 feed starResponse, starAttitude and starSpeciality in that order.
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
            R.id.tv_sure -> {
                // Checked before the text so a failed profile lookup reports a network error even
                // when the review box is filled in.
                if (userCode2.isEmpty()) {
                    showToast(1, "网络错误,稍后再试")
                    return
                }
                val orderreviewAddBody = OrderreviewAddBody()
                val msg = viewBinding.edContent.text.toString()
                // Only the empty string is rejected; a message of spaces alone passes.
                if (msg.isEmpty()) {
                    showToast(1, "请输入评价内容")
                    return
                }
                orderreviewAddBody.apply {
                    userCode2 = this@Evaluate7Act.userCode2
                    orderCode = this@Evaluate7Act.orderCode
                    // The three scores go out as the strings "1" to "5"; with no star tapped, each
                    // keeps its initial "5".
                    starResponse = this@Evaluate7Act.starResponse//	回复评分

                    starAttitude = this@Evaluate7Act.starAttitude//	服务态度评分

                    starSpeciality = this@Evaluate7Act.starSpeciality//	专业程度评分

                    reMsg = msg//	评价内容
                }
                // The request runs in the view model's scope, and the progress dialog is dismissed
                // right after reviewadd returns, on both success and error codes.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val data = viewModel.reviewadd(orderreviewAddBody)
                    dismissProgress()
                    // Only code 0 counts as success; any other code shows the server's msg and
                    // leaves the screen open so the user can retry.
                    if (data.code == 0) {
                        toast("提交成功")
                        val b = Bundle()
                        // SubmitSuccessAct receives type 10 in the bundle; this screen then
                        // finishes, so Back does not return to the filled-in form.
                        b.putInt("type", 10)
                        startActivity(SubmitSuccessAct::class.java, b)
                        finish()
                    } else {
                        showToast(1, data.msg)
                    }
                }
            }
        }
    }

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
        // The listener always returns false, so the keyboard's own action for the field still
        // runs.
        viewBinding.edContent.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, _ -> false })
        // Runs after the listeners are set, so a tap on submit during the load goes through the
        // userCode2 check.
        orderuserview2()
    }

    /**
     * Reads only the keys below. userCode2 and realName are not taken from the bundle, and a null
     * bundle leaves every field at its default.
     */
    override fun initParms(parms: Bundle?) {
        parms?.apply {
            orderCode = getString("orderCode", "")
            state = getInt("state", 0)
            realPhoto = getString("realPhoto", "")
            realProfile = getString("realProfile", "")
            distance = getString("distance", "")
            realReviewStar = getString("realReviewStar", "")
            ouPrice = getString("ouPrice", "")
            status = getString("status", "")
        }
    }

    /**
     * On each ACTION_DOWN, the keyboard is hidden if the touch falls outside the focused EditText.
     * The event is then always passed on, so the tapped view still gets it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its box,
     * built from getLocationInWindow plus its width and height. Example: a field at (40, 300) that
     * is 600×200 spans x 40–640 and y 300–500, so a touch at (50, 350) gives false and one at (50,
     * 600) gives true. The comparisons are strict, so a touch exactly on an edge counts as
     * outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left
                    && event.x < right
                    && event.y > top
                    && event.y < bottom)
        }
        return false
    }

    /**
     * A null token, as from a view not attached to a window, does nothing.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * These three fields hold the scores that tv_sure copies into OrderreviewAddBody; each setter
     * below overwrites one of them.
     */
    var starResponse: String = "5"
    var starAttitude: String = "5"
    var starSpeciality: String = "5"
    /**
     * Resets all five images in the row to unlit, then lights the first `star` of them. Example:
     * setStar(3) sets starResponse to "3", lights stars 1–3 and leaves 4–5 unlit. A value outside
     * 1–5 still gets stored, but it leaves the whole row unlit.
     */
    fun setStar(star: Int) {
        starResponse = star.toString()
        viewBinding.imgStar1.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar2.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar3.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar4.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar5.setImageResource(R.drawable.ic_pf_nor)
        when (star) {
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

    /**
     * Same pattern as setStar for the second row, storing the score in starAttitude.
     */
    fun setStar10(star: Int) {
        starAttitude = star.toString()
        viewBinding.imgStar10.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar20.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar30.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar40.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar50.setImageResource(R.drawable.ic_pf_nor)
        when (star) {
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

    /**
     * Same pattern as setStar for the third row, storing the score in starSpeciality.
     */
    fun setStar11(star: Int) {
        starSpeciality = star.toString()
        viewBinding.imgStar11.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar21.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar31.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar41.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar51.setImageResource(R.drawable.ic_pf_nor)
        when (star) {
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

    /**
     * Passes orderCode and the coordinates held in NetworkUtil's GpsX and GpsY to orderuserview2.
     * On code 0 with data, it sets userCode2 and fills the avatar, name, phone and distance views.
     * The distance is formatted by Utils.Decimal3 and given a "km" suffix. Null data changes
     * nothing, so userCode2 stays empty and submit stays blocked. Any other code shows the error
     * message through toasterr.
     */
    fun orderuserview2() {
        viewModel.viewModelScope.launch {
            showProgress()
            val gpsX = NetworkUtil.GpsX
            val gpsY = NetworkUtil.GpsY
            val data = viewModel.orderuserview2(orderCode, gpsX, gpsY)
            dismissProgress()
            if (data.code == 0) {
                val ragmanUser = data.data
                if (ragmanUser != null) {
                    userCode2 = getEmptyString(ragmanUser.userCode)
                    // mContext is forced non-null here; the coroutine may resume after the screen
                    // has closed.
                    GlideUtils.load(mContext!!, getEmptyString(ragmanUser.userHeader), viewBinding.imgHead)
                    viewBinding.tvRealName.text = getEmptyString(ragmanUser.userName)
                    viewBinding.tvRealProfile.text = "用户电话：" + ragmanUser.userMobile
                    viewBinding.tvDistance.text = Utils.Decimal3(ragmanUser.distance) + "km"
                }
            } else {
                toasterr(data.msg)
            }
        }
    }

    /**
     * Same flow as orderuserview2, but it calls userorderview and reads every field from the
     * nested ragmanUser object: realPhoto, realName and realMobile in place of userHeader,
     * userName and userMobile.
     */
    fun orderuserview() {
        viewModel.viewModelScope.launch {
            showProgress()
            val gpsX = NetworkUtil.GpsX
            val gpsY = NetworkUtil.GpsY
            val data = viewModel.userorderview(orderCode, gpsX, gpsY)
            dismissProgress()
            if (data.code == 0) {
                val ragmanUser = data.data
                if (ragmanUser != null) {
                    userCode2 = getEmptyString(ragmanUser.ragmanUser.userCode)
                    GlideUtils.load(mContext!!, getEmptyString(ragmanUser.ragmanUser.realPhoto), viewBinding.imgHead)
                    viewBinding.tvRealName.text = getEmptyString(ragmanUser.ragmanUser.realName)
                    viewBinding.tvRealProfile.text = "用户电话："+ragmanUser.ragmanUser.realMobile
                    viewBinding.tvDistance.text = Utils.Decimal3(ragmanUser.ragmanUser.distance) + "km"
                }
            } else {
                toasterr(data.msg)
            }
        }
    }
}
