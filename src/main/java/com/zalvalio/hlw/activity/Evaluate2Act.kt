/*
 * A screen for reviewing an order: it loads the recovery-order user's details for the order, lets
 * the user score three categories from 1 to 5 stars, and posts the scores with the typed text as a
 * review. initParms reads the launch Bundle first; doBusiness then wires every clickable view to
 * widgetClick and starts orderuserview, whose successful response supplies userCode2. Each star
 * row has its own setter that stores the score as a string field and repaints that row, and the
 * submit branch reads those fields when it builds the request body. dispatchTouchEvent hides the
 * soft keyboard when a tap lands outside the focused EditText.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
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
import com.zalvalio.hlw.databinding.ActEvaluate2Binding
import com.zalvalio.hlw.entity.OrderreviewAddBody
import com.zalvalio.hlw.entity.OrderuserviewEntity
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.EvaluateViewModel
import kotlinx.coroutines.launch

class Evaluate2Act : BaseFullscreenVMActivity<EvaluateViewModel, ActEvaluate2Binding>() {

    /**
     * Scores default to "5", so a review sent without touching a row reports five stars for it.
     * The first row sets starResponse, the second sets starAttitude and the third sets
     * starSpeciality; they are strings because they go straight into the request body.
     */
    var starResponse = "5"
    var starSpeciality = "5"
    var starAttitude = "5"

    /**
     * orderCode is used by both the load and the submit request. userCode2 stays empty until
     * orderuserview returns data, and submit refuses to run while it is empty.
     */
    var orderCode = ""
    var state = 0
    var userCode2 = ""

    /**
     * These are filled from the launch Bundle in initParms, but the header views on screen are set
     * by orderuserview from the server response.
     */
    var realPhoto = ""
    var realProfile = ""
    var distance = ""
    var realReviewStar = ""
    var ouPrice = ""
    var realName=""

    /**
     * With a null Bundle every field keeps its default, so orderCode stays empty and state stays
     * 0.
     */
    override fun initParms(parms: Bundle?) {
        if (null != parms) {
            orderCode = parms.getString("orderCode", "")
            state = parms.getInt("state", 0)

            realPhoto = parms.getString("realPhoto", "")
            realProfile = parms.getString("realProfile", "")
            distance = parms.getString("distance", "")
            realReviewStar = parms.getString("realReviewStar", "")
            ouPrice = parms.getString("ouPrice", "")
        }
    }

    /**
     * Listeners are attached before the fetch starts, so a tap on submit during loading reaches
     * widgetClick and is stopped there by the empty userCode2 check.
     */
    override fun doBusiness(mContext: Context) {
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
        // Reports the action as handled only when it comes with an Enter key event; a null event,
        // which soft-keyboard action buttons usually send, or any other key returns false so the
        // default handling runs.
        viewBinding.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            }
        })
        orderuserview()
    }

    fun orderuserview() {
        // Runs in viewModelScope, so it is cancelled together with the ViewModel. The progress
        // indicator is dismissed before the result code is checked, on both the success and the
        // error path.
        viewModel.viewModelScope.launch {
            showProgress()
            // Sends the coordinates held in NetworkUtil.GpsX and GpsY along with the order code.
            val result = viewModel.orderuserview(orderCode, NetworkUtil.GpsX, NetworkUtil.GpsY)
            dismissProgress()
            if (result.code == 0) {
                // A code of 0 means success. The data is cast as nullable, and when it is null
                // nothing on screen changes and userCode2 stays empty, which later blocks submit.
                val data = result.data as OrderuserviewEntity.DataDTO?
                if (null != data) {
                    // This is the value checked in widgetClick before submit and copied into the
                    // review body.
                    userCode2 = getEmptyString(data.userCode2)
                    GlideUtils.load(mContext!!,
                        getEmptyString(data.recoveryOrderUser.realPhoto),
                        viewBinding.imgHead)
                    viewBinding.tvRealName.text = data.recoveryOrderUser.realName
                    viewBinding.tvRealProfile.text = data.recoveryOrderUser.realProfile
                    // The distance text gets a "km" suffix; review star and price are shown
                    // without units.
                    viewBinding.tvDistance.text = Utils.Decimal3(data.recoveryOrderUser.distance) + "km"
                    viewBinding.tvRealReviewStar.text = Utils.Decimal3(data.recoveryOrderUser.realReviewStar)
                    viewBinding.tvOuPrice.text = Utils.Decimal1(data.recoveryOrderUser.ouPrice)
                }
            } else {
                toasterr(result.msg)
            }

        }
    }

    /**
     * Dispatches on the clicked view's id. A null view or an unlisted id matches no branch and
     * does nothing.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            // First row: setStar stores the score in starResponse.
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

            // Second row: setStar10 stores the score in starAttitude.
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
            // Third row: setStar11 stores the score in starSpeciality.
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
                // userCode2 is checked before the text, because it is empty whenever the profile
                // load failed or returned no data.
                if (userCode2.isEmpty()) {
                    showToast(1, "网络错误,稍后再试")
                    return
                }
                val content = viewBinding.edContent.text.toString()
                // Only a zero-length string is rejected; text made only of spaces passes.
                if (content.isEmpty()) {
                    showToast(1, "请输入评价内容")
                    return
                }
                viewModel.viewModelScope.launch {
                    showProgress()
                    // The body reads the star fields when the coroutine runs, so it carries
                    // whatever scores are set at that moment.
                    val body = OrderreviewAddBody()
                    body.userCode2 = userCode2
                    body.orderCode = orderCode
                    //回收服务 星星点击
                    body.starResponse = starResponse
                    //服务态度 星星点击
                    body.starAttitude = starAttitude
                    ///专业水平 星星点击
                    body.starSpeciality = starSpeciality
                    body.reMsg = content
                    val result = viewModel.reviewadd(body)
                    dismissProgress()
                    // On success it opens SubmitSuccessAct with type 7 and finishes this screen,
                    // so Back does not return to the form. Any other code shows the server message
                    // and keeps the form as it is.
                    if (result.code == 0) {
                        toast("提交成功")
                        val bundle = Bundle()
                        bundle.putInt("type", 7)
                        startActivity(SubmitSuccessAct::class.java, bundle)
                        finish()
                    } else {
                        showToast(1, result.msg)
                    }
                }
            }
        }
    }

    /**
     * Acts only on ACTION_DOWN and always passes the event on to super, so the tap still reaches
     * its target after the keyboard closes.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                //获取当前获得焦点的View
                val v = currentFocus
                if (isShouldHideInput(v, ev)) {
                    // v is non-null here because isShouldHideInput returns true only when v is an
                    // EditText.
                    hideSoftInput(v!!.windowToken)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true when the focused view is an EditText and the tap falls outside its window
     * bounds. Example: an EditText at (40, 300) sized 600x120 covers x 40..640 and y 300..420, so
     * a tap at (100, 500) gives true. The comparisons are strict, so a tap exactly on an edge
     * counts as outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    /**
     * A null token skips the call. HIDE_NOT_ALWAYS leaves a keyboard that was opened with
     * SHOW_FORCED on screen.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Resets all five stars to the empty image, then fills the first pos of them. Example: pos 3
     * sets starResponse to "3" and fills stars 1 to 3 while 4 and 5 stay empty. A pos outside 1..5
     * is still stored, but it leaves every star empty.
     */
    fun setStar(pos: Int) {
        starResponse = "$pos"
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
     * Same reset-then-fill logic as setStar for the second row; pos 2 sets starAttitude to "2" and
     * fills imgStar10 and imgStar20.
     */
    fun setStar10(pos: Int) {
        starAttitude = "$pos"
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
     * Same reset-then-fill logic for the third row; pos 4 sets starSpeciality to "4" and fills
     * imgStar11 through imgStar41.
     */
    fun setStar11(pos: Int) {
        starSpeciality = "$pos"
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
}
