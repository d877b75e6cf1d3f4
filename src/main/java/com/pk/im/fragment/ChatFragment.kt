/*
 * Runs a one-to-one chat screen: it pages stored history over HTTP, turns each row's JSON into a
 * typed message bean, keeps the beans oldest-first in loadedMessageInfoList and hands that list to
 * MessageAdapter. Outgoing text, image, audio and video from the input view, and places from a
 * LocationEvent, are uploaded where needed, sent as SocketBody JSON through WebSocketManager, then
 * appended locally. Incoming socket frames arrive over EventBus, are filtered to this conversation
 * and go through the same getList conversion as history. A video is hashed, cut into
 * littlefilecount slices in the cache folder and uploaded slice by slice. initParms must set info
 * before initData runs, because loading, sending and converting all read info!!.
 */
package com.pk.im.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.viewModelScope

import com.zalvalio.hlw.AppExecutors
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.dialog.UploadProgressDialog
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.Utils

import com.google.gson.Gson
import com.pk.im.R
import com.pk.im.act.PreViewAct
import com.pk.im.act.VideoPlayerAct
import com.pk.im.adapter.MessageAdapter
import com.pk.im.component.AudioPlayer
import com.pk.im.component.face.FaceManager
import com.pk.im.databinding.FragmentChatBinding
import com.pk.im.entity.ChatInfoBean
import com.pk.im.entity.ImageMessageBean
import com.pk.im.entity.JobMessageBean
import com.pk.im.entity.LocationMessageBean
import com.pk.im.entity.MongolistEntity
import com.pk.im.entity.SocketBody
import com.pk.im.entity.SocketBody1
import com.pk.im.entity.SocketJobBody
import com.pk.im.entity.SoundMessageBean
import com.pk.im.entity.TUIMessageBean
import com.pk.im.entity.TextMessageBean
import com.pk.im.entity.TextOrderBean
import com.pk.im.entity.UploadFileEntity
import com.pk.im.entity.VideoMessageBean
import com.pk.im.event.IntoLocationEvent
import com.pk.im.event.JobInfoEvent
import com.pk.im.event.LocationEvent
import com.pk.im.event.SocketEvent
import com.pk.im.http.HttpUtil
import com.pk.im.interfaces.OnItemImageClickListener
import com.pk.im.presenter.ChatPresenter
import com.pk.im.socket.WebSocketManager
import com.pk.im.utils.ChatMessageBuilder
import com.pk.im.utils.MyTimeUtils
import com.pk.im.view.InputView
import com.pk.im.view.MessageRecyclerView
import com.pk.im.viewmodel.ChatViewModel

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatFragment : BaseVMFragment<ChatViewModel, FragmentChatBinding>() {
    /**
     * Conversation parties: from is the local user and to is the peer. It is compared against each
     * message's from to decide who sent it, and it supplies both avatars and names.
     */
    var info :ChatInfoBean?=null
    var mAdapter: MessageAdapter? = null
    /**
     * The recording overlay views are taken from the binding in initData. The recording methods
     * below only touch them through handler posts.
     */
    protected var mRecordingGroup: View? = null
    protected var mRecordingIcon: ImageView? = null
    protected var mRecordingTips: TextView? = null
    private var mVolumeAnim: AnimationDrawable? = null
    private var presenter: ChatPresenter? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * A new dialog is created for each video upload. Any dialog still showing from an earlier
     * upload is dismissed first.
     */
    var uplaodprogressDialog: UploadProgressDialog? = null
    /**
     * Index of the slice being uploaded. cutfile resets it to 0 before every new video.
     */
    var video_pos:Int=0
    /**
     * One-element list that is reused for each image preview. It is cleared and refilled with the
     * tapped path on every click.
     */
    private val classStyleEntities = ArrayList<String> ()
    /**
     * Carries all recording overlay updates. onDestroy removes every pending post, including the
     * delayed hides.
     */
    val handler = Handler()

    /**
     * A missing "info" entry, or one of the wrong type, is swallowed by the catch and leaves info
     * null. The later info!! reads need it to be set.
     */
    override fun initParms(parms: Bundle?) {
        if (parms != null) {
            try {
                info = parms.getSerializable("info") as ChatInfoBean
            }catch (e:Exception){}
        }
    }
    override fun initData() {
        // Registration happens here and is undone in onDestroyView. SocketEvent and LocationEvent
        // are therefore only handled while the view exists.
        EventBus.getDefault().register(this)
        mRecordingGroup = viewBinding!!.voiceRecordingView
        mRecordingIcon = viewBinding!!.recordingIcon
        mRecordingTips = viewBinding!!.recordingTips
        mAdapter = MessageAdapter()
        viewBinding?.messageRecyclerview?.setAdapter(mAdapter)
        // Both face lists are emptied before loadFaceFiles. That way they hold only what this load
        // adds, even when the fragment is created again.
        FaceManager.getCustomFaceList().clear()
        FaceManager.getEmojiList().clear()
        FaceManager.loadFaceFiles()
        presenter = ChatPresenter()
        presenter!!.initListener()
        viewBinding?.chatInputLayout?.setPresenter(presenter)
        // The first load leaves pageindex unchanged, so it asks for page 1 of the history.
        load(true)
        initListener()
    }
    private fun getBaseUrl(url: String): String {
        var result = ""
        val p = Pattern.compile("^http(s)?://.+?/" )
        val m = p.matcher(url)
        if(m.find()) {
            Log.i("test22", "getBaseUrl=" + m.group())
            result = m.group()
        }
        return result
    }
    fun initListener(){
        viewBinding?.messageRecyclerview?.setEmptySpaceClickListener(object:MessageRecyclerView.OnEmptySpaceClickListener{
            override fun onClick() {
                viewBinding?.chatInputLayout?.onEmptyClick()
            }
        })
        mAdapter?.setmOnItemImageClickListener(object:OnItemImageClickListener {
            // Order cards are not opened here. The click is forwarded as a JobInfoEvent for
            // another subscriber.
            override fun onJobInfoClick(ordercode: String,userCode2:String,userCode:String) {
                EventBus.getDefault().post(JobInfoEvent(ordercode,userCode2,userCode))
            }

            override fun onLocationClick(gpsx: String?, gpsy: String?,addrTitle: String?,addrDetail: String?) {
                val event = IntoLocationEvent()
                event.gpsx=gpsx
                event.gpsy=gpsy
                event.addrTitle=addrTitle
                event.addrDetail=addrDetail
                EventBus.getDefault().post(event)
            }

            override fun onUserIconClick(position: Int, id: String?) {
            }

            // Previews exactly one image. path!! requires a non-null path, and the position and
            // column number are passed as strings.
            override fun onImageClick(path: String?) {
                classStyleEntities.clear()
                classStyleEntities.add(path!!)
                val intent = Intent(mContext, PreViewAct::class.java)
                intent.putStringArrayListExtra("preview_pic", classStyleEntities)
                intent.putExtra("position", "1")
                intent.putExtra("columnNum", "")
                startActivity(intent)
            }

            override fun onVideoClick(path: String?) {
                val bundle = Bundle()
                bundle.putString("url",path)
                startActivity(VideoPlayerAct::class.java,bundle)
            }
        })
        viewBinding?.chatInputLayout?.setMessageHandler(object:InputView.MessageHandler{
            // A coroutine on Main lets the suspend uploadfile calls run in sequence with the UI
            // steps. Each media branch puts its uploaded URL into dto. An upload error returns
            // from the launch, so nothing is sent or added to the list.
            override fun sendMessage(msg: TUIMessageBean?) {
                msg?.photo=info!!.fromphoto
                viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                    val body = SocketBody()
                    body.from = info?.from
                    body.to = info?.to
                    body.name = info!!.fromname
                    body.photo = info!!.fromphoto
                    val dto = SocketBody.TextDTO()
                    when(msg){
                        //文字
                        is TextMessageBean ->{
                            body.type="text"
                            dto.message=msg.text
                        }
                        //图片
                        is ImageMessageBean ->{
                            body.type="image"
                            showProgress()
                            Log.i("test22","imgWidth="+msg.imgWidth)
                            Log.i("test22","imgHeight="+msg.imgHeight)
                            Log.i("test22","dataPath="+msg.dataPath)
                            var res = viewModel!!.uploadfile(msg.dataPath)
                            dismissProgress()
                            if (res.code == 0) {
                                dto.img=res.data.url
                            } else {
                                Log.i("test22","err="+res.msg)
                                toasterr(res.msg)
                                return@launch
                            }
                        }
                        //视频
                        is VideoMessageBean ->{
                            body.type="video"
                            dto.setVideoSeconds(msg.duration.toString())
                            Log.i("test23","duration="+dto.getVideoSeconds())
                            uplaodprogressDialog?.dismiss()
                            uplaodprogressDialog = UploadProgressDialog(mContext)
                            uplaodprogressDialog?.showPopupWindow()
                            // The thumbnail image is uploaded first, and its URL becomes
                            // videoThumbImg. If it fails, the dialog is closed and no slicing
                            // starts.
                            val res1 = viewModel!!.uploadfile(msg.imgPath)
                            if (res1.code == 0) {
                                dto.setVideoThumbImg(res1.data.url)
                                // The MD5 of the whole video is read on IO and stored in Md5.
                                // uploadFile later sends it as fileMd5 with every slice.
                                var md5 = withContext(Dispatchers.IO) {
                                    Utils.getMD5String(Utils.getBytesByFile(msg.videoPath))
                                }
                                Md5=md5
                                cutfile(msg.videoPath,body,dto,msg)
                            } else {
                                uplaodprogressDialog?.dismiss()
                                toast("视频上传失败")
                            }
                            return@launch
                        }
                        //语音
                        is SoundMessageBean ->{
                            body.type="audio"
                            dto.setVoiceSeconds(msg.duration.toString())
                            showProgress()
                            val res = viewModel!!.uploadfile(msg.dataPath)
                            dismissProgress()
                            if (res.code == 0) {
                                dto.setVoiceUrl(res.data.url)
                            } else {
                                toasterr(res.msg)
                                return@launch
                            }
                        }
                    }
                    body.text = dto
                    // The date is sent in seconds. For example, 1700000000123 ms becomes
                    // "1700000000". getList also divides any 13-digit value it reads back down to
                    // seconds.
                    body.date=(System.currentTimeMillis()/1000).toString()
                    Log.i("test23"," body.date="+ body.date)
                    // The sender's own message is shown right after sending. A frame that echoes
                    // it back would not pass the filter in event, which only takes frames whose
                    // from is the peer.
                    WebSocketManager.getInstance().send(gson.toJson(body))
                    addMessageInfo(msg)
                    scrollToEnd()
                }
            }
        })
        viewBinding?.chatInputLayout?.setChatInputHandler(object : InputView.ChatInputHandler {
            override fun onRecordStatusChanged(status: Int) {
                // Status 1 starts, 2 stops, 3 cancels, and 4 or 5 end abnormally (too short, or
                // failed). Any other code changes nothing.
                when (status) {
                    1 -> startRecording()
                    2 -> stopRecording()
                    3 -> cancelRecording()
                    4, 5 -> stopAbnormally(status)
                }
            }

            override fun onInputAreaClick() {

            }

        })
        viewBinding?.messageRecyclerview?.setLoadMoreMessageHandler(object :
            MessageRecyclerView.OnLoadMoreHandler {
            override fun loadMore(type: Int) {
                // The type argument is ignored. Every load-more request asks for the next older
                // page.
                load(false)
            }

            // The list counts as at its end only when its last item is fully visible.
            override fun isListEnd(position: Int): Boolean {
                return viewBinding?.messageRecyclerview!!.isLastItemVisibleCompleted
            }

            override fun displayBackToNewMessage(
                display: Boolean,
                messageId: String,
                count: Int
            ) {
            }

            override fun displayBackToLastMessage(display: Boolean) {

            }

            override fun hideBackToAtMessage() {

            }

            override fun loadMessageFinish() {

            }

            override fun scrollMessageFinish() {

            }

        })

    }

    var saveFilePath=""
    /**
     * Each new video starts from an empty slice list and index 0, so slices from an earlier video
     * are not reused. Only the first slice is started here. uploadFile hands its index, the count
     * and the message data to UploadSliceCallback. Any exception is printed and no upload starts.
     */
    fun cutfile(filePath:String,body: SocketBody,bean: SocketBody.TextDTO,msg: TUIMessageBean) {
        viewModel!!.viewModelScope.launch(Dispatchers.Main){
            littlefilelist.clear()
            video_pos = 0
            try {
                // Splitting and the slices' logged MD5 read and write files, so they run on the IO
                // dispatcher while the coroutine itself stays on Main.
                withContext(Dispatchers.IO) {
                    splitVideoFile(this@ChatFragment,filePath)
                    // The MD5 of each slice is logged for checking. uploadFile computes each
                    // slice's hash again before sending it.
                    littlefilelist?.forEach {
                        Log.i("test22","d5="+Utils.getMD5String(Utils.getBytesByFile(it.path)))
                    }
                }
                uploadFile(littlefilelist[video_pos].path,video_pos,littlefilecount,body,bean,msg)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * diskIO runs the slice hashing off the main thread, and mainThread runs the request building
     * after it.
     */
    var mAppExecutors = AppExecutors()
    var Md5:String=""
    var littlefilelist = ArrayList<File>()
    /**
     * Number of slices every video is cut into. splitVideoFile uses it for the slice size, and
     * uploadFile sends it as totalSliceCount.
     */
    var littlefilecount = 3
    /**
     * Two hops run in order: the slice's MD5 is read on the disk thread, then the request is built
     * on the main thread with that hash. sliceCount is 1-based, so slice_Count 0 of 3 goes out as
     * sliceCount "1" and totalSliceCount "3".
     */
    fun uploadFile(path: String, slice_Count:Int, littlefilecount:Int, socketbody: SocketBody, bean: SocketBody.TextDTO, msg: TUIMessageBean) {
        mAppExecutors.diskIO().execute {
            Log.i("test15","path="+path)
            val sliceMd5: String = Utils.getMD5String(Utils.getBytesByFile(path))
            Log.i("test15","sliceMd5="+sliceMd5)
            mAppExecutors.mainThread().execute {
                val file = File(path)
                // The slice file is passed as a file body, and its bytes are read when the request
                // is written. All other fields are plain text parts.
                val requestFile: RequestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
                val fileMd5 =
                    RequestBody.create("multipart/form-data".toMediaType(), Md5)
                val fileType =
                    RequestBody.create("multipart/form-data".toMediaType(), "video")
                val fileExtension =
                    RequestBody.create("multipart/form-data".toMediaType(), "mp4")
                val sliceCount =
                    RequestBody.create("multipart/form-data".toMediaType(), (slice_Count+1).toString())
                val totalSliceCount =
                    RequestBody.create("multipart/form-data".toMediaType(), littlefilecount.toString())
                val sliceMd5part = RequestBody.create("multipart/form-data".toMediaType(), sliceMd5)
                val body = MultipartBody.Part.createFormData("sliceFile", file.name, requestFile)
                Log.i("test15","fileMd5="+Md5)
                Log.i("test15","sliceCount="+(slice_Count+1))
                Log.i("test15","totalSliceCount="+littlefilecount)
                Log.i("test15","sliceMd5="+sliceMd5)
                Log.i("test15","======")
                val hdbbuilder = MultipartBody.Builder()
                hdbbuilder.setType(MultipartBody.FORM)
                hdbbuilder.addFormDataPart("fileMd5" ,Md5)
                hdbbuilder.addFormDataPart("fileType" ,"video")
                hdbbuilder.addFormDataPart("fileExtension" ,"mp4")
                hdbbuilder.addFormDataPart("sliceCount" ,(slice_Count+1).toString())
                hdbbuilder.addFormDataPart("totalSliceCount" ,littlefilecount.toString())
                hdbbuilder.addFormDataPart("sliceMd5" ,sliceMd5)
                // The slice is uploaded under the string MyTimeUtils returns for this format,
                // followed by the slice's own extension (for example ".mp4"). Its name on disk,
                // such as slice_1, is not sent.
                var format="yyyyMMddHHmmss"
                var time= MyTimeUtils.getTimeString(format)
                var name=time+path.substring(path.lastIndexOf("."))
                var imgname= MultipartBody.Part.createFormData("sliceFile", name, requestFile)
                var requestbody = hdbbuilder.build()
                // The call gets the renamed slice and the six text parts. enqueue returns at once,
                // and UploadSliceCallback receives this slice's index and the total count when the
                // response arrives.
                val hdbcall = HttpUtil.getTocApi().fileSliceUpload1(imgname,fileMd5,fileType,fileExtension,sliceCount,totalSliceCount,sliceMd5part)
                hdbcall.enqueue(UploadSliceCallback(this,slice_Count,littlefilecount,bean,socketbody,msg))
            }
        }

    }

    fun load(refresh:Boolean){
        // Loading more moves to the next page before the request. onFailure and a failed response
        // step pageindex back, so the next attempt asks for the same page again.
        if(!refresh) {
            // Loading more moves to the next page before the request. onFailure and a failed
            // response step pageindex back, so the next attempt asks for the same page again.
            pageindex++
        }
        // Requests pagesize rows of page pageindex for the conversation with the peer (info.to).
        HttpUtil.getTocApi().mongolist(pagesize,pageindex,info!!.to)
            .enqueue(object : Callback<ResponseResult<MongolistEntity.DataDTO?>?> {
                override fun onFailure(
                    call: Call<ResponseResult<MongolistEntity.DataDTO?>?>,
                    t: Throwable
                ) {
                    Log.i("test22","t="+t.message)
                    pageindex--
                    Toast.makeText(mContext, t.message, Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onResponse(
                    call: Call<ResponseResult<MongolistEntity.DataDTO?>?>,
                    response: Response<ResponseResult<MongolistEntity.DataDTO?>?>
                ) {
                    // The body may be null. loadResponse treats a null body like a non-zero code,
                    // and it runs on Main because it changes the list and the adapter.
                    if (response.isSuccessful) {
                        val result =
                            response.body()
                        viewModel!!.viewModelScope.launch(Dispatchers.Main){
                            loadResponse(result,this@ChatFragment,refresh)
                        }
                    } else {
                        Log.i("test22","err")
                        if (!refresh) pageindex--
                    }
                }
            })
    }
    /**
     * Each row's message is a JSON string. It is parsed once as SocketBody1 only to read its type,
     * then parsed again as the full type. Order rows that throw are logged and skipped. Rows of
     * any type other than order, repairOrder, text, audio, image, video or position add nothing.
     * The result keeps the rows' order.
     */
    fun getList(bean: MongolistEntity.DataDTO?) : ArrayList<TUIMessageBean> {
        val list = ArrayList<TUIMessageBean>()
        bean?.rows?.forEach {
            it.type=gson.fromJson(it.message, SocketBody1::class.java).type
            // Both order types carry a SocketJobBody whose text field is itself JSON for a
            // TextOrderBean. Its order field holds the card.
            if("repairOrder" == it.type || "order" == it.type){
                try {
                    Log.i("test22","message="+it.message)
                    var body = gson.fromJson(it.message, SocketJobBody::class.java)
                    // A date of 13 or more characters is read as milliseconds and cut to seconds.
                    // For example, "1700000000123" becomes "1700000000". Shorter values are kept
                    // as they are.
                    if (!TextUtils.isEmpty(body.date) && body.date!!.length>=13) {
                        body.date=(body.date!!.toLong()/1000).toString()
                    }
                    Log.i("test22","text="+body.text)
                    var bean = gson.fromJson(body.text, TextOrderBean::class.java)
                    // order can arrive either as a JSON string or as an already parsed object. The
                    // object is serialized back to JSON so that both cases end in the same
                    // JobMessageBean parse.
                    if(bean.order is String){
                        var jobbean : JobMessageBean? = null
                        try {
                            jobbean = gson.fromJson(bean.order.toString(), JobMessageBean::class.java)
                        }catch (e:Exception){}
                        try {
                            jobbean!!.msgTime = body.date!!.toLong()
                        } catch (e: Exception) {
                            jobbean!!.msgTime = 0
                        }
                        // The local user is the sender when body.from equals info.from. That side
                        // gets fromphoto, and the other side gets tophoto.
                        if (info!!.from.equals(body.from)) {
                            jobbean!!.photo = info!!.fromphoto
                            jobbean.isMessageSender = true
                        } else {
                            jobbean!!.isMessageSender = false
                            jobbean.photo = info!!.tophoto
                        }
                        list.add(jobbean!!)
                    }else{
                        Log.i("test22","11111")
                        var jobbean : JobMessageBean? = null
                        try {
                            jobbean = gson.fromJson(gson.toJson(bean.order), JobMessageBean::class.java)
                        }catch (e:Exception){}
                        Log.i("test22","22222")
                        try {
                            jobbean!!.msgTime = body.date!!.toLong()
                        } catch (e: Exception) {
                            jobbean!!.msgTime = 0
                        }
                        if (info!!.from.equals(body.from)) {
                            jobbean!!.photo = info!!.fromphoto
                            jobbean.isMessageSender = true
                        } else {
                            jobbean!!.isMessageSender = false
                            jobbean.photo = info!!.tophoto
                        }
                        list.add(jobbean!!)
                    }
                }catch (e:Exception){
                    Log.i("test22","text="+e.message)
                }
            }else {
                Log.i("test55","message="+it.message)
                // Every type other than the two order types is parsed as a SocketBody, and its
                // text field holds the type-specific fields.
                var body = gson.fromJson(it.message, SocketBody::class.java)
                // This is the same milliseconds-to-seconds cut as for orders, but here a value
                // that is not a number becomes "0" instead of throwing.
                if (!TextUtils.isEmpty(body.date) && body.date!!.length>=13) {
                    try {
                        body.date=(body.date!!.toLong()/1000).toString()
                    }catch (e:Exception){
                        body.date="0"
                    }
                }
                when (body.type) {
                    "text" -> {
                        var t = TextMessageBean()
                        t.nickName=info!!.fromname
                        try {
                            // An unparseable or null date gives msgTime 0. Every branch below
                            // follows the same rule.
                            t.msgTime = body.date!!.toLong()
                        } catch (e: Exception) {
                            t.msgTime = 0
                        }
                        Log.i("test23","msgTime="+t.msgTime)
                        t.text = body.text!!.message
                        if (info!!.from.equals(body.from)) {
                            t.photo=info!!.fromphoto
                            t.isMessageSender = true
                        } else {
                            t.isMessageSender = false
                            Log.i("test25","photo="+it.friend_photo)
                            // For the peer's messages, the row's friend_photo is used whenever
                            // info.tophoto is null or empty. The audio, image, video and position
                            // branches repeat this choice.
                            if (info?.tophoto.isNullOrEmpty()){
                                t.photo=it.friend_photo
                            }else{
                                t.photo=info!!.tophoto
                            }
                        }
                        list.add(t)
                    }
                    "audio" -> {
                        var t = SoundMessageBean()
                        try {
                            t.msgTime = body.date!!.toLong()
                        } catch (e: Exception) {
                            t.msgTime = 0
                        }
                        try {
                            // voiceSeconds is a string. When it is missing or not a number, the
                            // duration falls back to 0.
                            t.duration = body.text!!.voiceSeconds!!.toInt()
                        } catch (e: Exception) {
                            t.duration = 0
                        }
                        t.dataPath = body.text!!.voiceUrl
                        if (info!!.from.equals(body.from)) {
                            t.photo=info!!.fromphoto
                            t.isMessageSender = true
                        } else {
                            t.isMessageSender = false
                            if (info?.tophoto.isNullOrEmpty()){
                                t.photo=it.friend_photo
                            }else{
                                t.photo=info!!.tophoto
                            }
                        }
                        list.add(t)
                    }
                    "image" -> {
                        // The image bean is built from the stored URL alone. No upload or local
                        // path is involved.
                        val bean = ChatMessageBuilder.buildImageMessageUrl(body.text!!.img)
                        bean.nickName = info!!.fromname
                        try {
                            bean.msgTime = body.date!!.toLong()
                        } catch (e: Exception) {
                            bean.msgTime = 0
                        }
                        if (info!!.from.equals(body.from)) {
                            bean.photo = info!!.fromphoto
                            bean.isMessageSender = true
                        } else {
                            bean.isMessageSender = false
                            if (info?.tophoto.isNullOrEmpty()){
                                bean.photo=it.friend_photo
                            }else{
                                bean.photo=info!!.tophoto
                            }
                        }
                        list.add(bean)
                    }
                    "video" -> {
                        var t = VideoMessageBean()
                        try {
                            t.msgTime = body.date!!.toLong()
                        } catch (e: Exception) {
                            t.msgTime = 0
                        }
                        try {
                            // videoSeconds falls back to 0 in the same way. The thumbnail and
                            // video URLs are copied as they are.
                            t.duration = body.text!!.videoSeconds!!.toInt()
                        } catch (e: Exception) {
                            t.duration = 0
                        }
                        t.imgPath = body.text!!.videoThumbImg
                        t.videoPath = body.text!!.videoUrl
                        if (info!!.from.equals(body.from)) {
                            t.photo=info!!.fromphoto
                            t.isMessageSender = true
                        } else {
                            t.isMessageSender = false
                            if (info?.tophoto.isNullOrEmpty()){
                                t.photo=it.friend_photo
                            }else{
                                t.photo=info!!.tophoto
                            }
                        }
                        list.add(t)
                    }
                    "position" -> {
                        var t = LocationMessageBean()
                        try {
                            t.msgTime = body.date!!.toLong()
                        } catch (e: Exception) {
                            t.msgTime = 0
                        }
                        // Every location field is copied unchanged from the stored text.
                        t.setAddrDetail(body.text!!.addrDetail)
                        t.gpsY=body.text!!.gpsY
                        t.areaCode=body.text!!.areaCode
                        t.gpsX=body.text!!.gpsX
                        t.addrTitle=body.text!!.addrTitle
                        if (info!!.from.equals(body.from)) {
                            t.photo=info!!.fromphoto
                            t.isMessageSender = true
                        } else {
                            t.isMessageSender = false
                            if (info?.tophoto.isNullOrEmpty()){
                                t.photo=it.friend_photo
                            }else{
                                t.photo=info!!.tophoto
                            }
                        }
                        list.add(t)
                    }
                    else -> {
                    }
                }
            }
        }
        return list
    }
    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns epoch
     * milliseconds. On a ParseException it prints the trace and returns 0.
     */
    fun convertStringToTimestamp(timeStr: String): Long {
        var timestamp = 0L
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val date = sdf.parse(timeStr)
            timestamp = date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timestamp
    }

    fun Refresh() {
        // After 500 ms, two fixed text messages with the current time in seconds are put at the
        // top of the list through RefreshMessageInfo.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val messageInfo: MutableList<TUIMessageBean> = java.util.ArrayList()
                var t = TextMessageBean()
                t.nickName="测试"
                t.msgTime=System.currentTimeMillis()/1000
                t.text="头部数据一"
                var t1 = TextMessageBean()
                t1.nickName="测试"
                t1.msgTime=System.currentTimeMillis()/1000
                t1.text="头部数据二"
                messageInfo.add(t)
                messageInfo.add(t1)
                RefreshMessageInfo(messageInfo)
            }
        }, 500)
    }
    /**
     * Holds every message shown, oldest first. History pages are inserted at index 0, and new
     * messages are appended at the end.
     */
    protected var loadedMessageInfoList = ArrayList<TUIMessageBean>()
    /**
     * A first page goes in at the top with refresh code 1. RefreshMessageInfo uses code 2 with the
     * number of rows added, and addMessageInfo uses code 8 with 1. MessageAdapter decides what
     * each code does.
     */
    protected fun LoadMessageInfo(messageInfo: List<TUIMessageBean>) {
        loadedMessageInfoList.addAll(0, messageInfo)
        updateAdapter(1, 1)
    }
    protected fun RefreshMessageInfo(messageInfo: List<TUIMessageBean>) {
        loadedMessageInfoList.addAll(0, messageInfo)
        updateAdapter(2, messageInfo.size)
    }

    /**
     * A null bean adds nothing and leaves the adapter untouched.
     */
    protected fun addMessageInfo(messageInfo: TUIMessageBean?) {
        if (messageInfo == null) {
            return
        }
        loadedMessageInfoList.add(messageInfo)
        updateAdapter(8, 1)
    }

    /**
     * Both overloads give the adapter the whole list first and then the refresh request. With no
     * adapter set, both do nothing.
     */
    protected fun updateAdapter(type: Int, locateMessage: TUIMessageBean?) {
        if (mAdapter != null) {
            mAdapter!!.onDataSourceChanged(loadedMessageInfoList)
            if (mAdapter != null) {
                mAdapter!!.onViewNeedRefresh(type, locateMessage)
            }
        }
    }
    protected fun updateAdapter(type: Int, value: Int) {
        if (mAdapter != null) {
            mAdapter!!.onDataSourceChanged(loadedMessageInfoList)
            if (mAdapter != null) {
                mAdapter!!.onViewNeedRefresh(type, value)
            }
        }
    }

    fun scrollToEnd() {
        viewBinding?.messageRecyclerview?.scrollToEnd()
    }
    /**
     * Shared paging state for load and loadResponse. pageindex goes up for each older page and
     * back down after a failure or an empty page.
     */
    var pagesize = 20
    var pageindex = 1
    var refresh : Boolean=true
    var gson = Gson()
    /**
     * Playback is stopped before the overlay appears. The icon's drawable is cast to
     * AnimationDrawable, so recording_volume must be an animation drawable.
     */
    fun startRecording() {
        handler.post {
            AudioPlayer.getInstance().stopPlay()
            mRecordingGroup!!.visibility = View.VISIBLE
            mRecordingIcon!!.setImageResource(R.drawable.recording_volume)
            mVolumeAnim = mRecordingIcon!!.drawable as AnimationDrawable
            mVolumeAnim!!.start()
            mRecordingTips!!.setTextColor(Color.WHITE)
            mRecordingTips!!.text = "手指上滑，取消发送"
        }
    }

    /**
     * The overlay is hidden 500 ms after recording stops. The animation stops only if
     * startRecording created it.
     */
    private fun stopRecording() {
        handler.postDelayed({
            if (mVolumeAnim != null) {
                mVolumeAnim!!.stop()
            }
            mRecordingGroup!!.visibility = View.GONE
        }, 500)
    }

    /**
     * Status 4 shows "too short" and anything else shows "failed". The overlay hides 1000 ms
     * later. mVolumeAnim!! needs startRecording to have run first.
     */
    private fun stopAbnormally(status: Int) {
        handler.post {
            mVolumeAnim!!.stop()
            mRecordingIcon!!.setImageResource(R.drawable.ic_volume_dialog_length_short)
            mRecordingTips!!.setTextColor(Color.WHITE)
            if (status == 4) {
                mRecordingTips?.text = "说话时间太短"
            } else {
                mRecordingTips?.text = "录音失败"
            }
        }
        handler.postDelayed({ mRecordingGroup!!.visibility = View.GONE }, 1000)
    }

    /**
     * Only the icon and text change here. The overlay stays visible until stopRecording or
     * stopAbnormally hides it.
     */
    private fun cancelRecording() {
        handler.post {
            mRecordingIcon!!.setImageResource(R.drawable.ic_volume_dialog_cancel)
            mRecordingTips?.text = "松开手指，取消发送"
        }
    }
    override fun onPause() {
        super.onPause()
        // Any voice message still playing stops when the fragment leaves the foreground.
        AudioPlayer.getInstance().stopPlay()
    }
    @Subscribe
    fun event(event: Any) {
        if (event is SocketEvent) {
            var str = event.getMessage()
            Log.i("test23","str="+str)
            if (TextUtils.isEmpty(str)) return
            try {
                var bean = gson.fromJson(str, SocketBody::class.java)
                // A frame is taken only when it comes from the peer and is addressed to the local
                // user. Frames for other conversations, and frames that do not parse, are dropped
                // silently.
                if (info!!.to.equals(bean.from) && info!!.from.equals(bean.to)) {
                    Log.i("test23","to="+info!!.to)
                    Log.i("test23","beanto="+bean.to)
                    Log.i("test23","from="+info!!.from)
                    Log.i("test23","beanfrom="+bean.from)
                    setEventData(str)
                }
            } catch (e: Exception) {}
        }else if (event is LocationEvent) {
            // A place picked elsewhere is sent as a "position" message. The steps match
            // sendMessage: the same SocketBody fields, the date in seconds, a socket send, then a
            // local append and scroll.
            var t = LocationMessageBean()
            t.photo=info!!.fromphoto
            t.setAddrDetail(event.addrDetail)
            t.gpsY=event.gpsY
            t.areaCode=event.areaCode
            t.gpsX=event.gpsX
            t.addrTitle=event.addrTitle
            t.msgTime=System.currentTimeMillis()/1000
            val body = SocketBody()
            body.from = info?.from
            body.to = info?.to
            body.name = info!!.fromname
            body.photo = info!!.fromphoto
            val dto = SocketBody.TextDTO()
            dto.setAddrDetail(event.addrDetail)
            dto.gpsY=event.gpsY
            dto.areaCode=event.areaCode
            dto.gpsX=event.gpsX
            dto.addrTitle=event.addrTitle
            body.type="position"
            body.text = dto
            body.date=(System.currentTimeMillis()/1000).toString()
            Log.i("test23"," body.date="+ body.date)
            WebSocketManager.getInstance().send(gson.toJson(body))
            addMessageInfo(t)
            scrollToEnd()
        }
    }

    /**
     * The lock covers only scheduling the launch. The conversion itself runs later on Main.
     */
    @Synchronized
    fun setEventData(str:String) {
        viewModel!!.viewModelScope.launch(Dispatchers.Main){
            handleEventData(str,this@ChatFragment)
        }
    }
    /**
     * One frame from the peer, shown at the end of the list. It is read as a one-row history page,
     * so it takes the same shape as the stored messages.
     */
    fun handleEventData(str: String, fragment: ChatFragment) {
        val row = MongolistEntity.DataDTO.RowsDTO()
        row.message = str
        val data = MongolistEntity.DataDTO()
        data.rows = arrayListOf(row)
        // A frame whose type getList does not handle gives an empty list. In that case nothing is
        // added, but the list still scrolls.
        fragment.getList(data).forEach { fragment.addMessageInfo(it) }
        fragment.scrollToEnd()
    }

    /**
     * Rows come newest first and the list keeps the oldest first, so a page is reversed before it
     * goes in at the top. The first page scrolls to the end; an empty later page steps pageindex
     * back, so the next try asks for the same page.
     */
    fun loadResponse(result: ResponseResult<MongolistEntity.DataDTO?>?, fragment: ChatFragment, refresh: Boolean) {
        // A first load that fails keeps pageindex, because it never moved.
        if (result == null || result.code != 0) {
            Log.i("test22", "mongolist=" + result?.msg)
            if (!refresh) fragment.pageindex--
            return
        }
        val list = fragment.getList(result.data)
        // For example, rows [m3, m2, m1] become [m1, m2, m3] before they are inserted at index 0.
        list.reverse()
        if (refresh) {
            fragment.LoadMessageInfo(list)
            fragment.scrollToEnd()
        } else if (list.isEmpty()) {
            fragment.pageindex--
        } else {
            fragment.RefreshMessageInfo(list)
        }
    }

    /**
     * Cuts the video at filePath into littlefilecount slices of equal size (the last one shorter)
     * in the cache folder, named slice_1.mp4 and so on after the video's extension, and puts them
     * into littlefilelist in order.
     */
    fun splitVideoFile(fragment: ChatFragment, filePath: String) {
        val source = File(filePath)
        val ext = filePath.substring(filePath.lastIndexOf("."))
        val dir = File(fragment.requireContext().cacheDir, "video_slice")
        dir.mkdirs()
        // This is ceiling division. For example, 10 bytes in 3 slices gives (10 + 2) / 3 = 4, so
        // the slices hold 4, 4 and 2 bytes.
        val sliceSize = (source.length() + fragment.littlefilecount - 1) / fragment.littlefilecount
        val buffer = ByteArray(8192)
        source.inputStream().use { input ->
            for (i in 0 until fragment.littlefilecount) {
                // The names are fixed, so each split overwrites the slices of the one before.
                // cutfile clears littlefilelist before this runs.
                val slice = File(dir, "slice_" + (i + 1) + ext)
                slice.outputStream().use { output ->
                    var left = sliceSize
                    while (left > 0) {
                        // Each read takes at most one buffer or what the slice still needs. If the
                        // input ends early (n <= 0), the slice stops short and later slices stay
                        // empty.
                        val n = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                        if (n <= 0) break
                        output.write(buffer, 0, n)
                        left -= n
                    }
                }
                fragment.littlefilelist.add(slice)
            }
        }
    }

    override fun widgetClick(v: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in initData, so no events reach the fragment once its
        // view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the handler drops any pending overlay hides. Any recording and playback are
        // stopped too.
        handler.removeCallbacksAndMessages(null)
        AudioPlayer.getInstance().stopRecord()
        AudioPlayer.getInstance().stopPlay()
    }
}
