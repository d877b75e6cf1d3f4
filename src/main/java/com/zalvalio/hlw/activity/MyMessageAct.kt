/*
 * Shows two lists in one RecyclerView: system notices (msgType 2, the default) and the user's
 * conversations (msgType 1). Both lists share the adapter field, pageNum and the SmartRefresh
 * layout. Tab clicks set msgType and reload page 1, while the pull-to-refresh and load-more
 * callbacks route by msgType to setData (conversations, filtered by key) or setData1 (notices).
 * Each load runs on viewModelScope, drops its result if the tab changed meanwhile, then replaces
 * or appends adapter rows and switches MultiStateView between content and empty. onResume triggers
 * a refresh every time the screen comes back.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.TimeUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView

import com.pk.im.R
import com.pk.im.entity.ChatInfoBean
import com.pk.im.socket.WebSocketManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.databinding.ActMyMessageBinding
import com.zalvalio.hlw.entity.FriendlistEntity
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.MyMessageViewModel

import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.SupportHelper

class MyMessageAct : BaseFullscreenVMActivity<MyMessageViewModel, ActMyMessageBinding>() {
    /**
     * Holds whichever list is current; setadapter and setMessageadapter replace it on every
     * refresh, and load-more appends to it whatever its layout.
     */
    var adapter: CommonAdapter<FriendlistEntity.DataDTO.RowsDTO>? = null
    /**
     * 1 selects conversations and 2 selects notices; loads also compare against it to discard
     * responses for a tab no longer shown.
     */
    var msgType = 2
    override fun widgetClick(v: View?) {
        when (v?.id) {
            // Reached because the title bar's back area registers this activity as its click
            // listener.
            com.zalvalio.hlw.R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun initParms(parms: Bundle?) {
    }
    /**
     * Search text, set only from the editor action and sent only by setData; the notice list
     * ignores it.
     */
    var key = ""
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "消息通知"
        // Notice tab: highlights itself, dims the user tab, sets msgType before loading so
        // setData1's msgType check accepts the response.
        viewBinding.tvTypeSystem.setOnClickListener {
            viewBinding.tvTypeSystem.setBackgroundResource(com.zalvalio.hlw.R.drawable.selector_btn_y)
            viewBinding.tvTypeSystem.setTextColor(ContextCompat.getColor(mContext!!, com.zalvalio.hlw.R.color._ffffff))
            viewBinding.tvTypeUser.setBackgroundResource(cn.pk.mylibrary.R.drawable.shape_ffffff_30)
            viewBinding.tvTypeUser.setTextColor(ContextCompat.getColor(mContext, cn.pk.mylibrary.R.color._999999))
            viewBinding.tvType.text = "全部通知"
            msgType = 2
            gone(viewBinding.tvType)
            setData1(true)
        }
        // User tab: the same swap in reverse; the last search key is kept and applied to the
        // reload.
        viewBinding.tvTypeUser.setOnClickListener {
            viewBinding.tvTypeUser.setBackgroundResource(com.zalvalio.hlw.R.drawable.selector_btn_y)
            viewBinding.tvTypeUser.setTextColor(ContextCompat.getColor(mContext!!, com.zalvalio.hlw.R.color._ffffff))
            viewBinding.tvTypeSystem.setBackgroundResource(cn.pk.mylibrary.R.drawable.shape_ffffff_30)
            viewBinding.tvTypeSystem.setTextColor(ContextCompat.getColor(mContext, cn.pk.mylibrary.R.color._999999))
            viewBinding.tvType.text = "用户消息"
            msgType = 1
            gone(viewBinding.tvType)
            setData(true)
        }

        // Initial styling matches the default msgType 2; no request is made here, the first load
        // comes from onResume's autoRefresh.
        viewBinding.tvTypeSystem.setBackgroundResource(com.zalvalio.hlw.R.drawable.selector_btn_y)
        viewBinding.tvTypeSystem.setTextColor(ContextCompat.getColor(mContext!!, com.zalvalio.hlw.R.color._ffffff))
        viewBinding.tvTypeUser.setBackgroundResource(cn.pk.mylibrary.R.drawable.shape_ffffff_30)
        viewBinding.tvTypeUser.setTextColor(ContextCompat.getColor(mContext, cn.pk.mylibrary.R.color._999999))
        viewBinding.tvType.text = "全部通知"

        viewBinding.top.linLeft.setOnClickListener(this) //返回

        viewBinding.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Key events carrying Enter, and an editor action without an event, start a search.
                if (event == null || event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    SupportHelper.hideSoftInput(viewBinding?.edContent)
                    // The key is captured before autoRefresh, because the refresh goes through
                    // onRefresh, which reads it; on the notice tab the search has no effect on
                    // results.
                    key = viewBinding.edContent.text.toString()
                    viewBinding?.edContent?.clearFocus()
                    viewBinding?.smartRefresh?.autoRefresh()
                    return true
                }
                return false
            }
        })
        // Both adapters are built empty; the second call wins, so the screen starts on the notice
        // layout, matching msgType 2.
        setadapter(ArrayList())
        setMessageadapter(ArrayList())
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (msgType == 1) {
                    setData(true)
                } else {
                    setData1(true)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (msgType == 1) {
                    setData(false)
                } else {
                    setData1(false)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Delayed by 300 ms and always restarts at page 1 of the current tab, so returning from a
        // chat reloads the list.
        viewBinding?.smartRefresh?.autoRefresh(300)
    }

    /**
     * Shared by both lists; a tab switch passes refresh = true, which resets it to 1 before the
     * other list loads.
     */
    var pageNum = 1
    var pageSize = 20
    /**
     * Loads conversations. pageNum advances before the request and is rolled back when the page
     * brings nothing new or the request fails, never dropping below 1.
     */
    fun setData(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum += 1
        }
        viewModel.viewModelScope.launch {
            val result = viewModel.friendlist(pageSize, pageNum, key)
            // If the tab changed while waiting, this result is dropped without touching the list
            // or the refresh indicators.
            if (msgType != 1) return@launch
            viewBinding?.smartRefresh?.finishRefresh()
            viewBinding?.smartRefresh?.finishLoadMore()
            if (result.code == 0) {
                if (refresh) {
                    if (result.data != null && result.data.rows != null) {
                        // A refresh builds a fresh adapter instead of clearing the old one, which
                        // also resets scrolling; rows are assumed to be an ArrayList.
                        setadapter(result.data.rows as ArrayList<FriendlistEntity.DataDTO.RowsDTO>)
                    } else {
                        setadapter(ArrayList())
                    }
                } else {
                    if (result.data != null && result.data.rows != null) {
                        // The total check uses the row count before appending. Example: total 45
                        // and 40 shown: page 3 brings 5 rows and they are added (45). The next
                        // load-more asks for page 4, finds 45 >= 45, rolls back to 3 and adds
                        // nothing.
                        if (adapter?.datas!!.size >= result.data.total) {
                            pageNum -= 1
                            if (pageNum < 1) {
                                pageNum = 1
                            }
                            return@launch
                        }
                        adapter?.addDatas(result.data.rows)
                    } else {
                        pageNum -= 1
                        if (pageNum < 1) {
                            pageNum = 1
                        }
                        return@launch
                    }
                }
            } else if (!refresh && pageNum > 1) {
                pageNum -= 1
            }
            // Runs after success and failure alike, so the state view follows whatever rows the
            // adapter now holds.
            if (adapter != null && adapter!!.datas != null) {
                if (adapter?.datas?.size!! > 0) {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                } else {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
                }
            } else {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    /**
     * Same paging, rollback and tab check as setData, but for system notices, queried by
     * WebSocketManager.identityid rather than the search key, and accepted only while msgType is
     * 2.
     */
    fun setData1(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum += 1
        }
        viewModel.viewModelScope.launch {
            val result = viewModel.noticesystem(pageSize, pageNum, WebSocketManager.identityid)
            if (msgType != 2) return@launch
            viewBinding?.smartRefresh?.finishRefresh()
            viewBinding?.smartRefresh?.finishLoadMore()
            if (result.code == 0) {
                if (refresh) {
                    if (result.data != null && result.data.rows != null) {
                        setMessageadapter(result.data.rows as ArrayList<FriendlistEntity.DataDTO.RowsDTO>)
                    } else {
                        setMessageadapter(ArrayList())
                    }
                } else {
                    if (result.data != null && result.data.rows != null) {
                        // Relies on adapter currently being the notice adapter, which holds as
                        // long as every notice refresh went through setMessageadapter.
                        if (adapter?.datas!!.size >= result.data.total) {
                            pageNum -= 1
                            if (pageNum < 1) {
                                pageNum = 1
                            }
                            return@launch
                        }
                        adapter?.addDatas(result.data.rows)
                    } else {
                        pageNum -= 1
                        if (pageNum < 1) {
                            pageNum = 1
                        }
                        return@launch
                    }
                }
            } else if (!refresh && pageNum > 1) {
                pageNum -= 1
            }
            if (adapter != null && adapter!!.datas != null) {
                if (adapter?.datas?.size!! > 0) {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                } else {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
                }
            } else {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    /**
     * Notice rows show title, message and a formatted createTime using item_message; each call
     * installs a new adapter and layout manager on the RecyclerView.
     */
    fun setMessageadapter(conversationInfoList: ArrayList<FriendlistEntity.DataDTO.RowsDTO>) {
        adapter = object : CommonAdapter<FriendlistEntity.DataDTO.RowsDTO>(
            mContext, com.zalvalio.hlw.R.layout.item_message,
            conversationInfoList
        ) {
            override fun convert(holder: ViewHolder, t: FriendlistEntity.DataDTO.RowsDTO) {
                holder.setText(R.id.tv_title, t.title)
                holder.setText(R.id.tv_lastmessage, t.msg)
                holder.setText(R.id.tv_time, Utils.getTime3(t.createTime))
                holder.getView<LinearLayout>(R.id.lin_info)?.setOnClickListener {
                }
            }
        }
        viewBinding.recyclerview.setHasFixedSize(true);
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    /**
     * Conversation rows: unread dot, friend name, last message, friendly time, round avatar, a
     * delete action and a tap that opens the chat.
     */
    fun setadapter(conversationInfoList: ArrayList<FriendlistEntity.DataDTO.RowsDTO>) {
        adapter = object : CommonAdapter<FriendlistEntity.DataDTO.RowsDTO>(
            mContext, R.layout.item_conversation,
            conversationInfoList
        ) {
            override fun convert(holder: ViewHolder?, t: FriendlistEntity.DataDTO.RowsDTO?) {
                val context = mContext
                // The string comparison means a null isUnread hides the dot; only the value "0"
                // shows it.
                if ("0".equals(t?.isUnread)) {
                    holder?.setVisible(R.id.view_unread, true)
                } else {
                    holder?.setVisible(R.id.view_unread, false)
                }
                // Every row must be non-null; a null item throws here.
                holder?.setText(R.id.tv_title, t!!.friend_name)
                holder?.setText(R.id.tv_lastmessage, t!!.lastMessage)
                holder?.setText(R.id.tv_time, TimeUtils.formatFriendly(t!!.createTime))
                var userHeader = t!!.friend_photo
                GlideUtils.loadCircle(context, userHeader, holder?.getView<ImageView>(R.id.img_head) as ImageView)
                // Delete asks for confirmation first; only sure() sends the request, with a
                // progress dialog around it, and the row is removed only on code 0, otherwise the
                // server message is toasted.
                holder?.getView<TextView>(R.id.tv_del)?.setOnClickListener {
                    val popup = TipsPopup(mContext)
                    popup.popupGravity = Gravity.CENTER
                    popup.showPopupWindow() //弹出悬浮框
                    popup?.setTitle("确认要删除该消息吗?")
                    popup?.setSel(object : TipsPopup.Sel {
                        override fun sure() {
                            popup.dismiss()
                            viewModel.viewModelScope.launch {
                                showProgress()
                                val result =
                                    viewModel.deletefriend(t.get_id());
                                dismissProgress()
                                if (result.code == 0) {
                                    // The row is looked up by its item after the delete finishes,
                                    // so it reflects the list as it is then, not as it was when the
                                    // row was bound.
                                    val pos = adapter!!.datas?.indexOf(t) ?: -1
                                    if (pos >= 0) adapter!!.remove(pos)
                                } else {
                                    toast(result.msg)
                                }
                            }
                        }
                    })
                }

                // Each tap fetches the signed-in user's profile, then sends ChatAct a ChatInfoBean
                // under "info": from is the owner with the profile's name and photo, to is the
                // friend with the row's name and photo. On a non-zero code nothing happens.
                holder?.getView<LinearLayout>(R.id.lin_info)?.setOnClickListener {
                    viewModel.viewModelScope.launch {
                        showProgress()
                        val result = viewModel.personalInfo()
                        dismissProgress()
                        if (result.code == 0) {
                            val info = ChatInfoBean()
                            info.from = t.owner
                            info.to = t.friend
                            info.fromname = result.data?.userName
                            info.fromphoto = result.data?.userHeader
                            info.tophoto = t.friend_photo
                            info.toname = t.friend_name
                            val bundle = Bundle()
                            bundle.putSerializable("info", info)
                            startActivity(ChatAct::class.java, bundle)
                        }
                    }
                }
            }
        }
        viewBinding.recyclerview.setHasFixedSize(true);
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }
}
