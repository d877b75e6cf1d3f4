/*
 * Lets the user rate a finished order on three five-star rows, write a review text and submit it.
 * initParms copies the launch extras into fields, and doBusiness needs status and orderCode set by
 * then, since it uses them to choose and call one of two order-detail requests. A successful
 * detail load fills the order card and sets userCode2, and submission is refused while userCode2
 * is empty. The three star setters keep each row's images and its string score in step, and
 * tv_sure sends those scores with the text, then on success opens SubmitSuccessAct and closes this
 * screen. dispatchTouchEvent hides the keyboard when a press lands outside the focused EditText.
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
import com.zalvalio.hlw.databinding.ActEvaluate4Binding
import com.zalvalio.hlw.entity.OrderreviewAddBody
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.EvaluateViewModel
import kotlinx.coroutines.launch

/**
 * The suppression covers the setText calls below that join fixed labels to order data.
 */
@SuppressLint("SetTextI18n")
class Evaluate5Act : BaseFullscreenVMActivity<EvaluateViewModel,ActEvaluate4Binding>() {

    var state=0
    /**
     * The three scores are kept as strings because they are copied straight into the review body,
     * and "5" is what gets sent for any row the user never taps.
     */
    var starResponse="5"//应答速度星星
    var starSpeciality="5"//专业水平星星
    var starAttitude="5"//服务态度星星
    /**
     * Stays empty when no extras arrive, and is passed to both detail requests and to the review
     * body.
     */
    var orderCode=""//当前订单编号

    /**
     * Starts empty and is set only by a successful detail load, so a failed or empty load leaves
     * submission blocked behind the network-error toast.
     */
    var userCode2=""//用户编号2

    var realPhoto=""//realPhoto: 评论显示头像false
    var realProfile=""//realProfile: 评论显示简介false
    var distance=""//distance: 评论显示距离false
    var realReviewStar=""//realReviewStar: 评论显示星级false
    var ouPrice=""
    var realName=""//real_name：评论显示昵称
    /**
     * Only the exact value "1" selects orderuserview2, and any other value, including the empty
     * default, selects orderuserview.
     */
    var status=""//状态




    /**
     * Every registered view sends its clicks here. Each star row maps its five ids to positions 1
     * to 5 of its own setter, so a row's position always stays within 1 to 5.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->finish()
            R.id.img_star1->setStar(1)
            R.id.img_star2->setStar(2)
            R.id.img_star3->setStar(3)
            R.id.img_star4->setStar(4)
            R.id.img_star5->setStar(5)



            R.id.img_star10->setStar10(1)
            R.id.img_star20->setStar10(2)
            R.id.img_star30->setStar10(3)
            R.id.img_star40->setStar10(4)
            R.id.img_star50->setStar10(5)


            R.id.img_star11->setStar11(1)
            R.id.img_star21->setStar11(2)
            R.id.img_star31->setStar11(3)
            R.id.img_star41->setStar11(4)
            R.id.img_star51->setStar11(5)


            R.id.tv_sure->{
                // The user code is checked before the text, so a failed detail load is reported
                // even when the text box is also empty.
                if (TextUtils.isEmpty(userCode2)){
                    showToast(1,"网络错误,稍后再试")
                    return
                }
                // TextUtils.isEmpty rejects only null or zero-length text, so text made only of
                // spaces passes this check.
                val content=viewBinding.edContent.text.toString()
                if (TextUtils.isEmpty(content)){
                    showToast(1,"请输入评价内容")
                    return
                }
                // The request runs in the view model's coroutine scope, and the progress dialog is
                // dismissed once reviewadd returns, whatever its code.
                viewModel.viewModelScope.launch {
                    showProgress()
                    // The body is built from the fields at the moment of sending, so the last tap
                    // in each row wins: tapping the third star and then the fifth in the first row
                    // sends starResponse "5".
                    val data=OrderreviewAddBody()
                    data.userCode2=userCode2//	评论用户编号&nbsp;
                    data.orderCode=orderCode//订单编号&nbsp;
                    data.starResponse=starResponse//响应速度&nbsp;
                    data.starAttitude=starAttitude//服务态度&nbsp;
                    data.starSpeciality=starSpeciality//专业技能&nbsp;
                    data.reMsg=content//评论内容&nbsp;
                    val result=viewModel.reviewadd(body=data)
                    dismissProgress()
                    // Only code 0 counts as success. Any other code shows the server message and
                    // leaves the screen open with the text and stars intact, so the user can try
                    // again.
                    if (result.code==0){
                        toast("提交成功" )

                        //切换到提交成功
                        val bunder=Bundle()
                        // The success screen receives type 10, and finishing this activity keeps
                        // Back from returning to a review that was already sent.
                        bunder.putInt("type",10)
                        startActivity(SubmitSuccessAct::class.java,bunder)
                        finish()

                   }else{
                        showToast(1,result.msg)
                   }
                }
            }
        }
    }

    /**
     * This activity is registered as the click listener for the back button, all fifteen stars and
     * the submit button, so every one of those clicks goes through widgetClick.
     */
    override fun doBusiness(mContext: Context) {

        changeStatusBarTextImgColor(true)

        viewBinding.top.title.text="评价小收"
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
        viewBinding.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(tv: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // GO or DONE hides the keyboard and consumes the action. Any other action returns
                // false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftInput(viewBinding.edContent.windowToken)
                    return true
                }

                return false
            }
        })

        // The two requests differ in where they read the user code, so the choice also decides how
        // userCode2 is filled.
        if ("1"==status){
            orderuserview2()
        } else{
            orderuserview()
        }


    }
    //订单详情数据
    fun orderuserview() {
        // Sends the order code with the GPS values held in NetworkUtil. On code 0 with data, the
        // user code comes from the nested ragmanUser, and the card is filled with a fixed title,
        // the size, the brand, the count and the price passed through Utils.Decimal1.
        viewModel.viewModelScope.launch {
            showProgress()
            val result=viewModel.userview1(orderCode = orderCode, gpsX = NetworkUtil.GpsX, gpsY = NetworkUtil.GpsY)
            dismissProgress()
            if (result.code==0){
                result.data?.let {
                    userCode2= getEmptyString( it.ragmanUser.userCode)
                    GlideUtils.load(mContext!!, getEmptyString( it.orderPic2), viewBinding.imageHead)
                    viewBinding.tvGname.text= "紧急补胎"
                    viewBinding.tvOrderGuigeName.text= "轮胎尺寸：" + it.orderGuigeName
                    viewBinding.tvDes.text= "轮胎品牌：" + getEmptyString( it.orderBrandName)
                    viewBinding.tvOrderCount.text= "x" + it.orderCount
                    viewBinding.tvPrice.text="¥"+ Utils.Decimal1(it.orderMoneyShifu.toString())
                }


            }else{
                // On failure the card stays unfilled and userCode2 stays empty, which blocks
                // submission.
                toasterr(result.msg)
            }
        }
    }

    //订单详情数据2
    fun orderuserview2() {
        // Same flow as orderuserview, but against the orderuserview2 request, and the user code is
        // read from the top level of the returned data.
        viewModel.viewModelScope.launch {
            showProgress()
            val result=viewModel.orderuserview2(orderCode = orderCode, gpsX = NetworkUtil.GpsX, gpsY = NetworkUtil.GpsY)
            dismissProgress()
            if (result.code==0){
                result.data?.let {
                    userCode2= getEmptyString( it.userCode)
                    GlideUtils.load(mContext!!, getEmptyString( it.orderPic2), viewBinding.imageHead)
                    viewBinding.tvGname.text= "紧急补胎"
                    viewBinding.tvOrderGuigeName.text= "轮胎尺寸：" + it.orderGuigeName
                    viewBinding.tvDes.text= "轮胎品牌：" + getEmptyString( it.orderBrandName)
                    viewBinding.tvOrderCount.text= "x" + it.orderCount
                    viewBinding.tvPrice.text="¥"+ Utils.Decimal1(it.orderMoneyShifu.toString())
                }
            }else{
                toasterr(result.msg)
            }
        }
    }





    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (null != ev) {
            // Only the initial press is checked, so the keyboard is hidden at most once per tap
            // and never during a drag.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (isShouldHideInput(v, ev)) {
                    // v cannot be null here, because isShouldHideInput returns true only for a
                    // non-null EditText.
                    hideSoftInput(v!!.windowToken)
                }
            }
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev)
    }

    // 判断点击位置是否在输入框之外
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Returns false when nothing or a non-EditText has focus, so the keyboard is left alone in
        // those cases.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            // Worked example: a box at window position (40, 600) that is 1000 wide and 200 high
            // gives right 1040 and bottom 800. A press at (500, 900) is outside and returns true,
            // and because the comparisons are strict, a press exactly on an edge such as x = 40
            // also counts as outside.
            val right = left + v.getWidth()
            //点击的是输入框区域
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    private fun hideSoftInput(token: IBinder?) {
        // A null token is skipped because there is no window to hide the keyboard from.
        // HIDE_NOT_ALWAYS passes that flag to the input method manager.
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
    //应答速度
    fun setStar(pos:Int){
        // The score is stored before the images change, so the value sent always matches the last
        // tap.
        starResponse=pos.toString()

        viewBinding.imgStar1.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar2.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar3.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar4.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar5.setImageResource(R.drawable.ic_pf_nor)
        // All five stars are reset to ic_pf_nor first, then the first pos stars are set to ic_pf1.
        // For example, pos 3 fills stars 1 to 3 and leaves stars 4 and 5 empty, and any pos
        // outside 1 to 5 leaves the whole row empty.
        when(pos){
            1->{
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
            }
            2->{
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

    //服务态度
    fun setStar10(pos: Int) {
        // Same reset-then-fill pattern as setStar, for the row whose ids end in 0, and the result
        // is stored as starAttitude.
        starAttitude=pos.toString()
        viewBinding.imgStar10.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar20.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar30.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar40.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar50.setImageResource(R.drawable.ic_pf_nor)
        when(pos){
            1->{
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
            }
            2->{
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

    //专业水平
    fun setStar11(pos: Int) {
        // Same pattern for the row whose ids end in 1, and the result is stored as starSpeciality.
        starSpeciality=pos.toString()
        viewBinding.imgStar11.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar21.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar31.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar41.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar51.setImageResource(R.drawable.ic_pf_nor)
        when(pos){
            1->{
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
            }
            2->{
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

    override fun initParms(parms: Bundle?) {
        // A null bundle leaves every field at its default, and each missing key falls back to an
        // empty string or to 0, so a missing status leads doBusiness to call orderuserview.
        parms?.let {
            orderCode= it.getString("orderCode","")
            state= it.getInt("state",0)
            realPhoto= it.getString("realPhoto","")
            realProfile= it.getString("realProfile","")
            distance= it.getString("distance","")
            realReviewStar= it.getString("realReviewStar","")
            ouPrice= it.getString("ouPrice","")
            status= it.getString("status","")
        }
    }
}
