/*
 * Describes the app's whole HTTP backend as one Retrofit interface: each method is one endpoint,
 * and its annotations give the verb, the path and where each argument goes (URL query, JSON body
 * or multipart part). A Retrofit instance's create call turns the interface into a working object.
 * Calls then run in one of three styles: suspend functions that return a ResponseResult wrapper or
 * a raw entity, RxJava Observables that send the request only when subscribed, and one Retrofit
 * Call. The methods share no state, and almost none depend on each other's order. The exception is
 * order flows, where codes returned by create or list calls are passed to later prepay, status,
 * cancel or remove calls.
 */
package com.zalvalio.hlw.http

import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.UploadFileEntity
import com.zalvalio.hlw.entity.AccessBody
import com.zalvalio.hlw.entity.AccessEntity
import com.zalvalio.hlw.entity.AccountEntity
import com.zalvalio.hlw.entity.AddrlistEntity
import com.zalvalio.hlw.entity.AddrsaveBody
import com.zalvalio.hlw.entity.AgentlistEntity
import com.zalvalio.hlw.entity.AlipayextractBody
import com.zalvalio.hlw.entity.BankTypeListEntity1
import com.zalvalio.hlw.entity.BankcardSaveBody
import com.zalvalio.hlw.entity.BannerEntity
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.BaseEntity1
import com.zalvalio.hlw.entity.BindPhoneNumberBody
import com.zalvalio.hlw.entity.BindPhoneNumberEntity
import com.zalvalio.hlw.entity.CardOrdersaveBody
import com.zalvalio.hlw.entity.CardOrderviewEntity
import com.zalvalio.hlw.entity.CompanyviewEntity
import com.zalvalio.hlw.entity.DictListEntity
import com.zalvalio.hlw.entity.EcomGoodsdetail
import com.zalvalio.hlw.entity.EcomGoodslistEntity
import com.zalvalio.hlw.entity.ExtractStatusEntity
import com.zalvalio.hlw.entity.FArameConfigviewEntity
import com.zalvalio.hlw.entity.FanslistEntity
import com.zalvalio.hlw.entity.FrameConfigsaveBody
import com.zalvalio.hlw.entity.FriendlistEntity
import com.zalvalio.hlw.entity.GetorderBody
import com.zalvalio.hlw.entity.GoodsCategorylistEntity
import com.zalvalio.hlw.entity.GpsDataListEntity
import com.zalvalio.hlw.entity.HlUserlistEntity
import com.zalvalio.hlw.entity.IndexEntity
import com.zalvalio.hlw.entity.KdsearchByOrderCodeEntity
import com.zalvalio.hlw.entity.ListData2Entity
import com.zalvalio.hlw.entity.LoginBody
import com.zalvalio.hlw.entity.LoginByPhoneBody
import com.zalvalio.hlw.entity.LoginEntity
import com.zalvalio.hlw.entity.LoginUserBody
import com.zalvalio.hlw.entity.MasterlistEntity
import com.zalvalio.hlw.entity.ModPsw2Body
import com.zalvalio.hlw.entity.MyList1Entity
import com.zalvalio.hlw.entity.MyList2Entity
import com.zalvalio.hlw.entity.MyListEntity
import com.zalvalio.hlw.entity.NoticeisUnreadEntity
import com.zalvalio.hlw.entity.OrderCodeBody
import com.zalvalio.hlw.entity.OrderUseraddBody
import com.zalvalio.hlw.entity.OrderUserlistEntity
import com.zalvalio.hlw.entity.Orderadd1Entity
import com.zalvalio.hlw.entity.OrderaddBody
import com.zalvalio.hlw.entity.OrderaddBody1
import com.zalvalio.hlw.entity.OrderaddEntity
import com.zalvalio.hlw.entity.OrderaftersaleviewEntity
import com.zalvalio.hlw.entity.OrdereditBody
import com.zalvalio.hlw.entity.OrdermyListEntity
import com.zalvalio.hlw.entity.OrderpayStatusEntity
import com.zalvalio.hlw.entity.OrderreviewAddBody
import com.zalvalio.hlw.entity.Orderuserview2Entity
import com.zalvalio.hlw.entity.OrderuserviewEntity
import com.zalvalio.hlw.entity.Pagelist1Entity
import com.zalvalio.hlw.entity.PagelistEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.PrepayEntity
import com.zalvalio.hlw.entity.PrepayEntity1
import com.zalvalio.hlw.entity.ReceiveorderList1Entity
import com.zalvalio.hlw.entity.ReceiveorderListBody
import com.zalvalio.hlw.entity.ReceiveorderListEntity
import com.zalvalio.hlw.entity.RefundOrderBody
import com.zalvalio.hlw.entity.RefundViewEntity
import com.zalvalio.hlw.entity.RegisterBody
import com.zalvalio.hlw.entity.RegisterEntity
import com.zalvalio.hlw.entity.ReviewlistEntity
import com.zalvalio.hlw.entity.ReviewviewEntity
import com.zalvalio.hlw.entity.SaleaddBody
import com.zalvalio.hlw.entity.SaleagreeBody
import com.zalvalio.hlw.entity.SalenoRefundBody
import com.zalvalio.hlw.entity.SaleviewEntity
import com.zalvalio.hlw.entity.SaveBody
import com.zalvalio.hlw.entity.ScEcomOrdersaddBody
import com.zalvalio.hlw.entity.ScEcomOrdersaddEntity
import com.zalvalio.hlw.entity.ScEcomOrdersdetailEntity
import com.zalvalio.hlw.entity.ScFrameUserVipApplyagentBody
import com.zalvalio.hlw.entity.ScFrameUserVipApplyagentviewEntity
import com.zalvalio.hlw.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.hlw.entity.SignOffBody
import com.zalvalio.hlw.entity.SignSaveBody
import com.zalvalio.hlw.entity.State1Entity
import com.zalvalio.hlw.entity.StateEntity
import com.zalvalio.hlw.entity.TiktokloginBody
import com.zalvalio.hlw.entity.UpdatePasswordBody
import com.zalvalio.hlw.entity.UserAccountEntity
import com.zalvalio.hlw.entity.UserListEntity
import com.zalvalio.hlw.entity.UserVipApplySaveBody
import com.zalvalio.hlw.entity.UserVipApplySaveEntity
import com.zalvalio.hlw.entity.UserinfoBody
import com.zalvalio.hlw.entity.UserinfoEntity
import com.zalvalio.hlw.entity.UserlistBody
import com.zalvalio.hlw.entity.UsermyListEntity
import com.zalvalio.hlw.entity.Userview1Entity
import com.zalvalio.hlw.entity.UserviewEntity
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.entity.VipTixian2Body
import com.zalvalio.hlw.entity.VipTixianBody
import com.zalvalio.hlw.entity.VipTixianCardBody
import com.zalvalio.hlw.entity.VipTixianEntity
import com.zalvalio.hlw.entity.WechatloginBody
import com.zalvalio.hlw.entity.WechatloginEntity
import com.zalvalio.hlw.entity.WxAppextractBody
import com.zalvalio.hlw.entity.WxAppextractEntity

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface HttpServiceKt {

   //获取banner
   @GET("api/cms/banner/list")
   suspend fun list(@Query("ccode") ccode :String): ResponseResult<List<BannerEntity.DataDTO>>

   /**
    * Sends the word argument as the single query parameter and gets back a plain String in the
    * wrapper's data slot. Because the parameter is non-null, Kotlin rejects a null argument at
    * compile time, so the query is always present.
    */
   @GET("api/common/tools/getSysKeyValue")
   suspend fun getSysKeyValue(@Query("word") word :String):ResponseResult<String>

   /**
    * 获取协议
    */
   @GET("api/cms/cmsText/viewText")
   suspend fun viewText(@Query("tCode") tCode :String): ResponseResult<ViewTextEntity.DataBean>

   /**
    * 登录1
    */
   @Headers("Content-Type: application/json")
   @POST("oauth/access_token/")
   suspend fun access_token(@Body body: AccessBody): AccessEntity

   /**
    * 登录2
    */
   @Headers("Content-Type: application/json")
   @POST("/oauth/userinfo/")
   suspend fun userinfo(@Body body: UserinfoBody): UserinfoEntity


   /**
    * Unlike the suspend endpoints above it, this one is reactive: the JSON body is converted into
    * LoginEntity directly, with no ResponseResult wrapper. Retrofit's RxJava Observable is cold,
    * so nothing is sent until a subscriber attaches, and each new subscription sends a fresh POST.
    * Disposing the subscription cancels a call that is still in flight.
    */
   @POST("api/frame/scFrameUserVip/login")
   fun login(@Body body: LoginBody): Observable<LoginEntity>

   /**
    * monthDate is passed to the server exactly as given, with no formatting or checking on this
    * side. The result is a list of Int in the wrapper, and how to read it depends wholly on the
    * server.
    */
   @GET("api/frame/userSign/viewMonthSignInfo")
   suspend fun viewMonthSignInfo(@Query("monthDate")monthDate:String): ResponseResult<List<Int>>

   /*签到*/
   @POST("api/frame/userSign/save")
   suspend fun userSignSave(@Body body: SignSaveBody): ResponseResult<BaseEntity>

   /**
    * userlogin, loginByPhone, register and signOff1 below are all Observable-based and deserialize
    * straight into their entity types. Here the body type is LoginUserBody, unlike login above,
    * which posts LoginBody to a different path, yet both map the response to the same LoginEntity
    * class.
    */
   @POST("api/user/login")
   fun userlogin(@Body body: LoginUserBody): Observable<LoginEntity>

   /*手机号登录*/
   @POST("api/user/loginByPhone")
   fun loginByPhone(@Body body: LoginByPhoneBody): Observable<LoginEntity>

   /*用户注册*/
   @POST("api/user/register")
   fun register(@Body body: RegisterBody): Observable<RegisterEntity>

   /*用户注销*/
   @POST("api/user/signOff")
   fun signOff1(@Body body: SignOffBody): Observable<BaseEntity>
   /*验证注销*/
   @POST("api/user/signOff")
   suspend fun signOff(@Body body: SignOffBody): ResponseResult<BaseEntity>

   /**
    * Takes the same SignOffBody type as signOff and signOff1, so a phone change is sent with the
    * fields of that class. Only the path differs from the suspend signOff call directly above.
    */
   @POST("api/user/modPhoneNumber")
   suspend fun modPhoneNumber(@Body body: SignOffBody): ResponseResult<BaseEntity>

   /*修改密码*/
   @POST("api/user/updatePassword")
   fun updatePassword(@Body body:UpdatePasswordBody): Observable<BaseEntity>


   /*创建保存信息*/
   @POST("api/rescue/order/add")
   suspend fun orderadd1(@Body body:OrderaddBody1):ResponseResult<Orderadd1Entity.DataDTO>

   /*用户获取指定订单信息*/
   @GET("api/rescue/order/view")
   suspend fun orderuserview2(@Query("orderCode")orderCode:String?,@Query("gpsX")gpsX:String?,@Query("gpsY")gpsY:String?): ResponseResult<Orderuserview2Entity.DataDTO>
   /*订单增加金额*/
   @GET("api/rescue/order/add/money")
   suspend fun orderaddmoney(@Query("orderCode")orderCode:String,@Query("payType")payType:String,@Query("isBalance")isBalance:String,@Query("orderMoney")orderMoney:String): ResponseResult<PrepayEntity1.DataBean>

   /*创建保存信息*/
   @POST("api/huilun/order/add")
   suspend fun orderadd(@Body body:OrderaddBody):ResponseResult<OrderaddEntity.DataDTO>
   /*用户推付款*/
   @POST("api/rescue/order/finish")
   suspend fun orderfinish(@Body body: OrderCodeBody):ResponseResult<Any>
   /*用户点击预付款*/
   @GET("api/rescue/order/prepay")
   suspend fun orderprepay1(@Query("orderCode")orderCode:String,@Query("payType")payType:String,@Query("isBalance")isBalance:String): ResponseResult<PrepayEntity1.DataBean>
   /*用户预付款*/
   @GET("api/huilun/order/prepay")
   suspend fun orderprepay(@Query("orderCode")orderCode:String,@Query("payType")payType:String,@Query("isBalance")isBalance:String): ResponseResult<PrepayEntity1.DataBean>

   /*用户获取指定订单的完成信息*/
   @GET("api/huilun/order/user/view")
   suspend fun orderuserview(@Query("orderCode")orderCode:String?,@Query("gpsX")gpsX:String?,@Query("gpsY")gpsY:String?): ResponseResult<OrderuserviewEntity.DataDTO>
   /*用户获取指定订单信息*/
   @GET("api/huilun/order/view")
   suspend fun orderview(@Query("orderCode")orderCode:String): ResponseResult<OrderuserviewEntity.DataDTO>

   /*用户电商订单后推消息*/
   @GET("api/huilun/scEcomOrders/remind")
   suspend fun remind(@Query("orderCode")orderCode:String?): ResponseResult<Any>
   /*取消订单*/
   @GET("api/huilun/order/cancel")
   suspend fun ordercancel(@Query("orderCode")orderCode:String?): ResponseResult<Any>

   /*用户删除订单*/
   @GET("api/huilun/order/remove")
   suspend fun huilunorderremove(@Query("orderCode")orderCode:String): ResponseResult<Any>

   /*用户删除订单*/
   @GET("api/rescue/order/remove")
   suspend fun orderremove(@Query("orderCode")orderCode:String): ResponseResult<Any>

   /*用户评价*/
   @POST("api/huilun/orderreview/add")
   suspend fun orderreviewadd(@Body body:OrderreviewAddBody?):ResponseResult<BaseEntity>

   /*用户确认*/
   @GET("api/rescue/order/user/finish")
   suspend fun orderuserfinish(@Query("orderCode")orderCode:String): ResponseResult<Any>

   /*企业信息*/
   @GET("api/didi/company/view")
   suspend fun companyview(): ResponseResult<CompanyviewEntity.DataDTO>

   /*收藏商家信息*/
   @GET("api/huilun/order/fav/view")
   suspend fun orderfavview(@Query("orderCode")orderCode:String): ResponseResult<Any>

   /*商家收藏信息*/
   @GET("api/huilun/user/fav/view")
   suspend fun userfavview(@Query("userCode")userCode:String): ResponseResult<Any>

   /*记录骑手的位置信息，用当前时间和用户识别*/
   @GET("api/frame/scFrameUserVip/updateGPS")
   suspend fun updateGPS(@Query("gpsX")gpsX:String?,@Query("gpsY")gpsY:String?,@Query("areaCode")areaCode:String?,@Query("address")address:String?):ResponseResult<Any>

   /*取消订单*/
   @GET("api/huilun/order/cancelOrder")
   suspend fun cancelOrder(@Query("orderCode")orderCode:String): ResponseResult<Any>

   //区域代理申请状态index
   @GET("api/frame/scFrameUserVipApply/index")
   suspend fun scFrameUserVipApplyindex(): ResponseResult<IndexEntity>

   /***************************************************司机：**************************************************/
   //接收待抢订单列表
   @POST("api/rescue/order/receive/orderList")
   suspend fun receiveorderList1(@Body body: ReceiveorderListBody):ResponseResult<ReceiveorderList1Entity.DataDTO>
   /*司机通话拨打电话*/
   @GET("api/rescue/order/go/rescue")
   suspend fun getrescue(@Query("orderCode")orderCode:String): ResponseResult<Any>
   /*用户通话拨打电话*/
   @GET("api/rescue/order/confirm/arrival")
   suspend fun confirmarrival(@Query("orderCode")orderCode:String): ResponseResult<Any>
   //司机接受或拒绝  抢单
   @POST("api/rescue/order/get/order")
   suspend fun getorder(@Body body:GetorderBody): ResponseResult<Any>
   //司机接受或拒绝  抢单
   @GET("api/rescue/order/get/order")
   suspend fun getorder(@Query("orderCode")orderCode:String): ResponseResult<Any>

   //司机移除 抢单的订单（未完成订单）
   @GET("api/rescue/order/master/remove")
   suspend fun masterorderremove(@Query("orderCode")orderCode:String): ResponseResult<Any>
   /*用户删除订单*/
   @GET("api/huilun/order/master/remove")
   suspend fun masterhuilunorderremove(@Query("orderCode")orderCode:String): ResponseResult<Any>
   /*用户接单接受或拒绝(已完成的订单)*/
   @GET("api/huilun/order/notarize")
   suspend fun ordernotarize(@Query("orderCode")orderCode:String): ResponseResult<Any>

   /*司机拒绝用户选择的指定的司机(已完成的订单)*/
   @GET("api/huilun/order/refuse")
   suspend fun refuse(@Query("orderCode")orderCode:String): ResponseResult<Any>
   /*用户退款申请信息*/
   @GET("api/yeya/master/order/refund")
   suspend fun refundCode(@Query("refundCode")refundCode:String): ResponseResult<Any>
   /*取消订单*/
   @GET("api/rescue/order/cancel")
   suspend fun ordercancel1(@Query("orderCode")orderCode:String?): ResponseResult<Any>
   /*接单司机*/
   @GET("api/rescue/order/choose")
   suspend fun orderchoose(@Query("orderCode")orderCode:String?,@Query("userCode")userCode:String?): ResponseResult<Any>
   /*订单中推消息*/
   @GET("api/ecom/scEcomOrders/orderStatus")
   suspend fun orderStatus(@Query("orderCode")orderCode:String): ResponseResult<Any>
   /*司机版：代理订单列表*/
   @GET("api/rescue/order/agent/list")
   suspend fun orderagentlist(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int): ResponseResult<AgentlistEntity.DataDTO>
   /*司机退款订单*/
   @GET("api/rescue/order/cancelOrder")
   suspend fun ordercancel2(@Query("orderCode")orderCode:String): ResponseResult<Any>/*拒绝用户退款申请*/
   /**
    * Both refundCode and cause go in the query string of a GET. Retrofit URL-encodes them, so free
    * text in cause with spaces or non-ASCII characters is escaped rather than breaking the URL.
    * Neither can be null, so both parameters always appear.
    */
   @GET("api/yeya/master/order/noRefund")
   suspend fun ordernoRefund(@Query("refundCode")refundCode:String,@Query("cause")cause:String): ResponseResult<Any>
    /*用户指定订单支付状态信息*/
   @GET("api/rescue/order/payStatus")
   suspend fun payStatus1(@Query("orderCode")orderCode:String): ResponseResult<State1Entity.DataDTO>

   /*用户指定订单支付状态信息*/
   @GET("api/rescue/order/add/payStatus")
   suspend fun payStatus2(@Query("orderCode")orderCode:String): ResponseResult<State1Entity.DataDTO>

   /*司机索取gsp信息，把自己的GPS和订单号用于请求获取当前订单用户的gps*/
   @GET("api/rescue/order/gpsDataList")
   suspend fun gpsDataList(@Query("orderCode")orderCode: String): ResponseResult<List<GpsDataListEntity>>

   /*司机代理订单*/
   @GET("api/huilun/order/agent/list")
   suspend fun agentlist(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int): ResponseResult<AgentlistEntity.DataDTO>

   /*司机接收电商订单接口*/
   @POST("api/huilun/order/receive/orderList")
   suspend fun receiveorderList(@Body body: ReceiveorderListBody):ResponseResult<ReceiveorderListEntity.DataDTO>
   /*查找司机*/
   @GET("api/huilun/user/view")
   suspend fun userview(@Query("userCode")userCode:String,@Query("gpsX")gpsX:String,@Query("gpsY")gpsY:String): ResponseResult<UserviewEntity.DataDTO>
   /**
    * Shares the Userview1Entity.DataDTO result type with userview1 below but calls a different
    * path. All three parameters are nullable, so for example a null gpsX with a non-null gpsY
    * sends only orderCode and gpsY.
    */
   @GET("api/rescue/order/user/order/view")
   suspend fun userorderview(@Query("orderCode")orderCode:String?,@Query("gpsX")gpsX:String?,@Query("gpsY")gpsY:String?):ResponseResult<Userview1Entity.DataDTO>
   /*查找司机*/
   @GET("api/rescue/order/user/view")
   suspend fun userview1(@Query("orderCode")orderCode:String?,@Query("gpsX")gpsX:String?,@Query("gpsY")gpsY:String?): ResponseResult<Userview1Entity.DataDTO>
   /*关注列表*/
   @POST("api/huilun/user/list")
   suspend fun userlist(@Body body: UserlistBody?): ResponseResult<HlUserlistEntity.DataDTO>

   /*订单列表*/

   /*司机电商订单接口*/
   @GET("api/huilun/order/user/myList")
   suspend fun usermyList(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int,@Query("orderStatus")orderStatus:String,@Query("orderBrandName")orderBrandName:String): ResponseResult<UsermyListEntity.DataDTO>
   /**
    * The four arguments here run pageNum, pageSize, orderBrandName, orderStatus. The usermyList
    * signature just above puts orderStatus before orderBrandName. Both are String, so swapping
    * them compiles but sends the values under the wrong query names. Calls need named arguments or
    * care with order.
    */
   @GET("api/huilun/order/myList")
   suspend fun ordermyList(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int,@Query("orderBrandName")orderBrandName:String,@Query("orderStatus")orderStatus:String): ResponseResult<OrdermyListEntity.DataDTO>
   /*用户订单列表*/
   @GET("api/huilun/scEcomOrders/myList")
   suspend fun myList(@Query("orderStatus")orderStatus:String?,@Query("key")key:String?,@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int): ResponseResult<MyListEntity.DataDTO>
   //用户支付完成
   @GET("api/huilun/order/payStatus")
   suspend fun orderpayStatus(@Query("orderCode")orderCode:String): ResponseResult<OrderpayStatusEntity>
   //用户电商订单支付状态
   @GET("api/huilun/scEcomOrders/payStatus")
   suspend fun payStatus(@Query("orderCode")orderCode:String): ResponseResult<OrderpayStatusEntity>
   //用户收藏
   @GET("api/huilun/scEcomOrders/fav/view")
   suspend fun favview(@Query("orderCode")orderCode:String): ResponseResult<Any>
   //用户取消订单
   @GET("api/huilun/scEcomOrders/cancel")
   suspend fun scEcomOrderscancel(@Query("orderCode")orderCode:String?): ResponseResult<Any>
   //用户退款
   @POST("api/huilun/scEcomOrders/refund")
   suspend fun scEcomOrdersrefund(@Body body: RefundOrderBody?): ResponseResult<Any>
   //用户电商订单删除
   @GET("api/huilun/scEcomOrders/remove")
   suspend fun scEcomOrdersremove(@Query("orderCode")orderCode:String?): ResponseResult<Any>
   //用户电商订单申请退款接口
   @GET("api/ecom/scEcomOrders/huilun/order/refundView")
   fun refundView(@Query("orderCode")orderCode:String): Observable<RefundViewEntity>
   //司机电商订单退款接口,同意退款
   @POST("api/huilun/refund/agree/refund")
   suspend fun saleagree(@Body body: SaleagreeBody): ResponseResult<Any>
   //司机电商订单退款接口,拒绝退款
   @POST("api/huilun/refund/noRefund")
   suspend fun salenoRefund(@Body body: SalenoRefundBody): ResponseResult<Any>
   //用户电商订单申请退款接口
   @POST("api/yeya/orderaftersale/add")
   fun refundOrder(@Body body: RefundOrderBody): Observable<BaseEntity>
   //用户电商订单申请退款查看
   @GET("api/huilun/scEcomOrders/refund/view")
   suspend fun refundview(@Query("orderCode")orderCode:String): ResponseResult<List<OrderaftersaleviewEntity.DataDTO>>


   //用户通知司机
   @GET("api/huilun/scEcomOrders/notarize")
   suspend fun notarize(@Query("orderCode")orderCode:String?): ResponseResult<Any>
   //用户创建电商订单接口
   @POST("api/huilun/scEcomOrders/add")
   suspend fun scEcomOrdersadd(@Body body: ScEcomOrdersaddBody): ResponseResult<ScEcomOrdersaddEntity.DataDTO>
   //用户电商订单预付款
   @GET("api/huilun/scEcomOrders/prepay")
   suspend fun scEcomOrdersprepay(@Query("orderCode")orderCode:String,@Query("payType")payType:String,@Query("isBalance")isBalance:String): ResponseResult<PrepayEntity1.DataBean>

   //订单详情
   @GET("api/huilun/scEcomOrders/detail")
   suspend fun scEcomOrdersdetail(@Query("orderCode")orderCode:String?): ResponseResult<ScEcomOrdersdetailEntity.DataDTO>


    //获取字典数据
   @GET("api/common/tools/getDictList")
   suspend fun getDictList(@Query("dictType") dictType: String): ResponseResult<List<DictListEntity.DataBean>>

   /**
    * Hits the same dictionary endpoint as getDictList above but in reactive form. It returns the
    * whole DictListEntity, not the unwrapped List<DictListEntity.DataBean>, so the subscriber must
    * take the list out of the entity itself.
    */
   @GET("api/common/tools/getDictList")
   fun getDictList1(@Query("dictType") dictType: String): Observable<DictListEntity>

   //验证码
   @GET("api/common/sms/smsSendByAli")
   fun smsSend(@Query("phoneNumber")phoneNumber:String): Observable<BaseEntity>
   //验证码
   @GET("api/common/sms/smsSendByAli")
   fun smsSendByAli(@Query("phoneNumber")phoneNumber:String): Observable<BaseEntity>
   /*验证码 不需要验证*/
   @GET("api/common/sms/smsSendByAli")
   suspend fun smsSendByAli1(@Query("phoneNumber")phoneNumber:String): ResponseResult<BaseEntity>
    //文件上传
   @Multipart
   @POST("api/common/upload/filetoAliyunOSS")
   fun filetoAliyunOSS(@Part multipartFile: MultipartBody.Part): Observable<UploadFileEntity>
   @Multipart
    @POST("api/common/upload/filetoAliyunOSS")
    fun filetoAliyunOSS1(@Part multipartFile: MultipartBody.Part): Call<UploadFileEntity>
   /**
    * The coroutine form of the same upload. It unwraps to UploadFileEntity.DataBean inside
    * ResponseResult, whereas the Observable and Call variants yield the whole UploadFileEntity.
    * Code switching between variants must change how it reads the result.
    */
   @Multipart
   @POST("api/common/upload/filetoAliyunOSS")
   suspend fun filetoAliyunOSS2(@Part multipartFile: MultipartBody.Part): ResponseResult<UploadFileEntity.DataBean>

   //总账户
   @GET("api/frame/scFrameUserVip/Account")
   fun Account1(): Observable<AccountEntity>
   //账单明细
   @GET("api/frame/scFrameUserVip/listData2")
   suspend fun listData2(@Query("ptCode") ptCode: String,@Query("pageNum") pageNum :Int,@Query("pageSize") pageSize :Int): ResponseResult<ListData2Entity.DataBean>

   //订单列表
   @GET("api/rescue/order/user/myList")
   suspend fun myList1(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int,@Query("orderStatus")orderStatus:String,@Query("orderBrandName")orderBrandName:String): ResponseResult<MyList1Entity.DataDTO>

   /**
    * A POST that sends a CardOrdersaveBody as JSON to the card-order save path. The next method
    * sends the same path as a GET with cardCode and payType in the query. Both map the reply to
    * PrepayEntity.DataDTO, the same type that prepay further down returns.
    */
   @POST("api/frameCard/cardOrder/save")
   suspend fun cardOrdersave(@Body body: CardOrdersaveBody): ResponseResult<PrepayEntity.DataDTO>
   /**
    * The GET twin of cardOrdersave. A request built with cardCode "A1" and payType "2" becomes
    * api/frameCard/cardOrder/save?cardCode=A1&payType=2 with no body. The server chooses which
    * verb it honours, so the caller picks one of the two methods.
    */
   @GET("api/frameCard/cardOrder/save")
   suspend fun GetcardOrdersave(@Query("cardCode")cardCode: String,@Query("payType") payType:String): ResponseResult<PrepayEntity.DataDTO>
   /**
    * The id is typed as String even where it holds a number, and is sent verbatim as the id query
    * value. Repeated calls just ask the server again for the current state, and nothing is cached
    * on this side.
    */
   @GET("api/frameCard/cardOrder/state")
   suspend fun cardOrderstate(@Query("id")id: String): ResponseResult<StateEntity.DataDTO>

   /**
    * Uses the same id query key as cardOrderstate but returns the full
    * CardOrderviewEntity.DataBean rather than a state object. Callers can pass one id to both
    * methods.
    */
   @GET("api/frameCard/cardOrder/view")
   suspend fun cardOrderview(@Query("id") id: String): ResponseResult<CardOrderviewEntity.DataBean>


   //余额提现
   @POST("api/frame/scFrameUserVip/vipTixian")
   fun vipTixian(@Body body: VipTixianBody): Observable<VipTixianEntity>

   //获取银行卡列表信息
   @GET("api/frame/bankcard/page/list")
   suspend fun pagelist(): ResponseResult<Pagelist1Entity.DataDTO>

   /**
    * Posts an application to the apply-save path and returns UserVipApplySaveEntity.DataBean. The
    * next method sends the same body type to a separate user path, so the two differ only in the
    * URL.
    */
   @POST("api/frame/scFrameUserVipApply/save")
   suspend fun UserVipApplySave(@Body body: UserVipApplySaveBody): ResponseResult<UserVipApplySaveEntity.DataBean>
   /**
    * Identical in body and result type to UserVipApplySave. Picking this method over that one
    * changes only the endpoint the same UserVipApplySaveBody reaches.
    */
   @POST("api/frame/scFrameUserVipApply/user")
   suspend fun UserVipApplySaveUser(@Body body: UserVipApplySaveBody): ResponseResult<UserVipApplySaveEntity.DataBean>

   //保存银行卡信息
   @POST("api/frame/bankcard/save2")
   fun BankcardSave2(@Body body: BankcardSaveBody): Observable<BaseEntity>

   /*发送验证码绑定手机号*/
   @POST("api/thirdParty/bind")
   suspend fun bindPhoneNumber(@Body body:BindPhoneNumberBody):ResponseResult<BindPhoneNumberEntity.DataDTO>

   //银行类型列表
   @GET("api/system/bankType/list")
   fun bankTypeList(@Query("pageNum") pageNum: Int,@Query("pageSize") pageSize: Int): Observable<BankTypeListEntity1>

   //获取银行卡列表
   @GET("api/system/bankType/list2")
   fun BankcardList(@Query("key") key: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BankTypeListEntity1>

   /*现金提现到微信接口*/
   @POST("api/frame/scFrameUserVip/wxApp/extract")
   suspend fun wxAppextract(@Body body: WxAppextractBody): ResponseResult<WxAppextractEntity.DataDTO>
   /*提现状态查询*/
   @GET("api/frame/scFrameUserVip/extract/status")
   suspend fun extractStatus(@Query("acCode") acCode: String): ResponseResult<ExtractStatusEntity.DataDTO>
/*提现明细*/
   @GET("api/frame/scFrameUserVip/extract/list")
   suspend fun exList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): ResponseResult<UserAccountEntity.DataDTO>
   /*支付宝提现*/
   @POST("api/frame/scFrameUserVip/alipay/extract")
   suspend fun alipayextract(@Body body: AlipayextractBody): ResponseResult<BaseEntity>

   /*第三方登录
   * tiktok /api/thirdParty/tiktok/login
    * qq /api/thirdParty/qq/login
   * ali /api/thirdParty/alipay/login
   * wei /api/thirdParty/wechat/login
   * */
   @POST("api/thirdParty/tiktok/login")
   suspend fun tiktoklogin(@Body body: TiktokloginBody):ResponseResult<WechatloginEntity.DataDTO>
   /**
    * QQ login reuses WechatloginBody as its request type. Together with wechatlogin below, it
    * sends the same fields under a different path, while tiktoklogin uses its own TiktokloginBody.
    * All four third-party logins return WechatloginEntity.DataDTO, so one result handler can serve
    * each provider.
    */
   @POST("api/thirdParty/qq/login")
   suspend fun qqlogin(@Body body: WechatloginBody):ResponseResult<WechatloginEntity.DataDTO>
   /**
    * Same body type and result as qqlogin, posted to the WeChat path. A change to WechatloginBody
    * affects both the QQ and the WeChat requests.
    */
   @POST("api/thirdParty/wechat/login")
   suspend fun wechatlogin(@Body body: WechatloginBody):ResponseResult<WechatloginEntity.DataDTO>
   /**
    * The one third-party login that uses GET. It sends authCode as a query parameter instead of a
    * JSON body, so the code appears in the request URL, yet it still returns the shared
    * WechatloginEntity.DataDTO.
    */
   @GET("api/thirdParty/alipay/login")
   suspend fun alipaylogin(@Query("authCode") authCode: String):ResponseResult<WechatloginEntity.DataDTO>

   /*提现 方式二*/
   @POST("api/frame/scFrameUserVip/vipTixian2")
   suspend fun vipTixian2(@Body body: VipTixian2Body): ResponseResult<BaseEntity>

   /*提现 方式三*/
   @POST("api/frame/scFrameUserVip/vipTixian3")
   fun vipTixian3(@Body body: VipTixianBody): Observable<VipTixianEntity>

   /*修改推广银行卡*/
   @POST("api/frame/scFrameUserVip/vipTixian")
   suspend fun vipTixianCard(@Body body: VipTixianCardBody): ResponseResult<Any>

   /*获取基本信息*/
   @GET("api/frame/scFrameUserVip/personalInfo")
   fun personalInfo(): Observable<PersonalInfoEntity>
   /**
    * The suspend twin of personalInfo above, on the same path. It unwraps to
    * PersonalInfoEntity.DataBean inside ResponseResult, while the Observable form yields the whole
    * PersonalInfoEntity.
    */
   @GET("api/frame/scFrameUserVip/personalInfo")
   suspend fun personalInfo1(): ResponseResult<PersonalInfoEntity.DataBean>

   /*修改密码*/
   @POST("api/frame/scFrameUserVip/modPsw2")
   fun modPsw2(@Body body: ModPsw2Body):Observable<BaseEntity1>
   /**
    * Posts the same ModPsw2Body to the same path as modPsw2. This suspend form maps the reply to
    * ResponseResult<BaseEntity>, while the Observable form maps it to BaseEntity1, so the two hand
    * back different classes for one response.
    */
   @POST("api/frame/scFrameUserVip/modPsw2")
   suspend fun modPsw21(@Body body: ModPsw2Body):ResponseResult<BaseEntity>

   /*修改个人信息 "api/frame/scFrameUserVip/save"*/
   @POST("api/frame/scFrameUserVip/save")
   suspend fun save(@Body body: SaveBody):ResponseResult<BaseEntity>

   /*生成邀请好友海报*/
   @GET("api/common/download/createPoster")
   suspend fun createPoster(@Query("qrCodeUrl") qrCodeUrl:String?,@Query("type") type:String?): ResponseResult<Any>

   /*地址信息*/
   @GET("api/frame/scFrameUserAddr/page/list")
   fun Addrlist(): Observable<AddrlistEntity>
   /**
    * The delete is sent as a GET with id in the query string, not as an HTTP DELETE. Any cache or
    * proxy that treats GET as read-only will see it that way. The BaseEntity reply arrives only
    * once the Observable is subscribed.
    */
   @GET("api/frame/scFrameUserAddr/delete")
   fun Addrdelete(@Query("id") id: String): Observable<BaseEntity>

   /**
    * Sends an AddrsaveBody as JSON. Addrlist, Addrdelete and Addrsave are all Observable-based, so
    * an address screen built on them runs each step through RxJava subscriptions, not coroutines.
    */
   @POST("api/frame/scFrameUserAddr/save")
   fun Addrsave(@Body body: AddrsaveBody): Observable<BaseEntity>
   //售后列表
   @GET("api/huilun/refund/view")
   suspend fun saleview(@Query("orderCode") orderCode: String): ResponseResult<SaleviewEntity.DataDTO>
   @POST("api/huilun/refund/add")
   suspend fun saleadd(@Body body: SaleaddBody?): ResponseResult<Any>
//未收货
   @GET("api/huilun/refund/apply")
   suspend fun refundapply(@Query("refundCode") refundCode: String): ResponseResult<Any>
   //未完成
   @GET("api/huilun/refund/finish")
   suspend fun refundfinish(@Query("refundCode") refundCode: String): ResponseResult<Any>

   //启动app查询协议
   @GET("api/frame/frameConfig/view2")
   suspend fun frameConfigview2(): ResponseResult<FArameConfigviewEntity.DataBean>
   //修改app协议
   @POST("api/frame/frameConfig/save")
   suspend fun frameConfigsave(@Body body: FrameConfigsaveBody): ResponseResult<BaseEntity>


   /*进电子商务城商品列表  "api/ecom/ecomGoods/list" */
   @GET("api/ecom/ecomGoods/list")
   suspend fun ecomGoodslist(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int,@Query("cateCode")cateCode:String?,@Query("key")key:String?):ResponseResult<EcomGoodslistEntity.DataDTO>

   /*电子商务城商品分类*/
   @GET("api/ecom/goodsCategory/list2")
   suspend fun goodsCategorylist2(@Query("cateLevel")cateLevel:String):ResponseResult<List<GoodsCategorylistEntity.DataDTO>>
   /*电子商务城商品 "api/ecom/ecomGoods/detail" */
   @GET("api/ecom/ecomGoods/detail")
   suspend fun ecomGoodsdetail(@Query("gcode")gcode:String):ResponseResult<EcomGoodsdetail.DataDTO>

   /*生成订单添加订单的用户 "api/huilun/orderUser/add" */
   @POST("api/huilun/orderUser/add")
   suspend fun orderUseradd(@Body body: OrderUseraddBody): ResponseResult<Any>
   /*取消指定用户选择 "api/huilun/orderUser/choose?" */
   @GET("api/huilun/orderUser/choose")
   suspend fun orderUserchoose(@Query("ouCode")ouCode:String): ResponseResult<Any>

   /*司机获取添加订单用户列表 "api/huilun/orderUser/list?" */
   @GET("api/huilun/orderUser/list")
   suspend fun orderUserlist(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int,@Query("orderCode")orderCode:String,@Query("gpsX")gpsX:String,@Query("gpsY")gpsY:String): ResponseResult<OrderUserlistEntity.DataDTO>

   /**
    * The JSON body is an OrdereditBody, and the data part is declared Any. The reply is therefore
    * not bound to a specific entity, and callers can inspect only what the converter produces for
    * an untyped value.
    */
   @POST("api/huilun/order/edit")
   suspend fun orderedit(@Body body: OrdereditBody): ResponseResult<Any>

   /*预支付宝/微信付款信息*/
   @GET("api/ecom/scEcomOrders/prePay")
   suspend fun prepay(@Query("orderCode")orderCode:String,@Query("orderForm")orderForm:String): ResponseResult<PrepayEntity.DataDTO>
   /*用户电商订单接口
   * 司机端接口
   * */
   @GET("api/rescue/order/myList")
   suspend fun myList2(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int,@Query("orderStatus")orderStatus:String,@Query("orderBrandName")orderBrandName:String): ResponseResult<MyList2Entity.DataDTO>
   /*用户接口
    *查询最新配置信息接口 /api/frame/scFrameUserVipApply/view
   * */

   @GET("api/frame/scFrameUserVipApply/view")
   suspend fun scFrameUserVipApplyview(@Query("applyType")applyType:String): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>

/*用户查看代理信息*/
   @GET("api/frame/scFrameUserVipApply/view")
   suspend fun scFrameUserVipApplyview(): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>
   /*司机查看代理信息*/
   @GET("api/frame/scFrameUserVipApply/user/view")
   suspend fun scFrameUserVipApplyviewUser():ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>
   /*司机申请代理信息*/
   @POST("api/frame/scFrameUserVipApply/agent")
   suspend fun scFrameUserVipApplyagent(@Body body: ScFrameUserVipApplyagentBody): ResponseResult<Any>
   //查询申请代理的人员信息
   @GET("api/frame/scFrameUserVipApply/agent/view")
   suspend fun scFrameUserVipApplyagentview(): ResponseResult<ScFrameUserVipApplyagentviewEntity.DataDTO>
   //代理的用户列表
   @GET("api/frame/scFrameUserVip/agent/userList")
   suspend fun userList(@Query("type")type:String,@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int): ResponseResult<UserListEntity.DataDTO>
   /*接口
   *代理列表 /api/frame/scFrameUserVipApply/extend
   * */
   @GET("api/frame/scFrameUserVipApply/extend")
   suspend fun pageextendlist(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int,@Query("userName")key:String): ResponseResult<PagelistEntity.DataDTO>
   //上线代理/api/frame/scFrameUserRelation/page/list
   @GET("api/frame/scFrameUserRelation/page/list")
   suspend fun pagelist(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int,@Query("userName")key:String): ResponseResult<PagelistEntity.DataDTO>
//用户电商订单接口"api/huilun/scEcomOrders/agent/list"
   @GET("api/huilun/scEcomOrders/agent/list")
   suspend fun scagentlist(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int): ResponseResult<AgentlistEntity.DataDTO>

   /*
   * 运营商/众创营/已提现
   * /api/frame/userAccount/page/list
   * */
   @GET("api/frame/userAccount/page/list")
   suspend fun pagelist(@Query("ptCode") ptCode: String,@Query("cCode") cCode: String): ResponseResult<UserAccountEntity.DataDTO>

   /*
   * 邀请好友列表/api/frame/scFrameUserRelation/fansList*/
   @GET("api/frame/scFrameUserRelation/fansList")
   suspend fun fansList(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int): ResponseResult<FanslistEntity.DataDTO>

   /*通讯录查询/api/message/notice/friendlist*/
   @GET("api/message/notice/friendlist")
   suspend fun friendlist(@Query("pageSize")pagesize:Int,@Query("pageNum")pageindex:Int,@Query("userName")userName:String): ResponseResult<FriendlistEntity.DataDTO>
   /*通讯录删除/api/message/notice/delete/friend*/
   @GET("api/message/notice/delete/friend")
   suspend fun deletefriend(@Query("id")id:String): ResponseResult<Any>
   /*系统通知/api/message/notice/system*/
   @GET("api/message/notice/system")
   suspend fun noticesystem(@Query("pageSize")pagesize:Int,@Query("pageNum")pageindex:Int,@Query("type")type:Int): ResponseResult<FriendlistEntity.DataDTO>
   /*系统通知/api/message/notice/list*/
   @GET("api/message/notice/list")
   suspend fun noticesystemlist(@Query("pageSize")pagesize:Int,@Query("pageNum")pageindex:Int,@Query("type")type:Int): ResponseResult<FriendlistEntity.DataDTO>
   //未读消息数量/api/message/notice/isUnread
   @GET("api/message/notice/isUnread")
   suspend fun noticeisUnread(): ResponseResult<NoticeisUnreadEntity.DataDTO>

   /////////yexa////////////

   /*我的订单接口*/
   @GET("api/yeya/orderreview/master/list")
   suspend fun masterlist(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int,@Query("userCode")userCode:String?): ResponseResult<MasterlistEntity.DataDTO>
   /*售后接口*/
   @GET("api/yeya/orderaftersale/view")
   suspend fun orderaftersaleview(@Query("orderCode")orderCode:String): ResponseResult<OrderaftersaleviewEntity.DataDTO>


   //评价
   @GET("api/huilun/review/list")
   suspend fun reviewlist(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int,@Query("userCode")userCode:String): ResponseResult<ReviewlistEntity.DataDTO>
   /**
    * Unlike reviewlist, which pages by pageNum and pageSize, this returns every review for one
    * orderCode as a List with no paging. An order with no reviews should give an empty or null
    * list in the wrapper, as the server decides.
    */
   @GET("api/huilun/review/view")
   suspend fun reviewview(@Query("orderCode")orderCode:String): ResponseResult<List<ReviewviewEntity.DataDTO>>
   /**
    * Shares OrderreviewAddBody with orderreviewadd but posts to the review path instead of the
    * orderreview path. The same body object can reach either endpoint, and the caller's choice of
    * method decides which. As with saleadd, a null body is refused when the request is built.
    */
   @POST("api/huilun/review/add")
   suspend fun reviewadd(@Body body: OrderreviewAddBody?):ResponseResult<BaseEntity>

   /**
    * Looks up shipment information by orderCode through a single GET. The result is mapped to
    * KdsearchByOrderCodeEntity.DataDTO, and a failure surfaces as a thrown exception from the
    * suspend call.
    */
   @GET("api/huilun/scEcomOrders/kdsearchByOrderCode")
   suspend fun kdsearchByOrderCode(@Query("orderCode")orderCode:String): ResponseResult<KdsearchByOrderCodeEntity.DataDTO>
}
