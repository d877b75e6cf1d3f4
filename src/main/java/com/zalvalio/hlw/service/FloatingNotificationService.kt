/*
 * Shows one overlay view at the top of the screen for chat notices. Each start command reads the
 * sender and the current user from the intent extras and fills that view. The overlay window is
 * added only on the first command and removed in onDestroy, so a non-null binding means the view
 * is attached. A tap builds a ChatInfoBean from the latest command's extras, opens ChatAct and
 * stops the service.
 */
package com.zalvalio.hlw.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import cn.pk.mylibrary.util.GlideUtils
import com.pk.im.entity.ChatInfoBean
import com.zalvalio.hlw.activity.ChatAct
import com.zalvalio.hlw.databinding.FloatingNotificationBinding

/**
 * Floating chat notice over other apps, started by the homes for each new socket message and
 * stopped by them 3 s later. Tapping it opens the chat with the sender.
 */
class FloatingNotificationService : Service() {

    private var windowManager: WindowManager? = null
    private var binding: FloatingNotificationBinding? = null

    /**
     * Started only; binding to it is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent is ignored. START_NOT_STICKY tells the system not to recreate the service
        // after killing it.
        if (intent != null) {
            show(intent)
        }
        return START_NOT_STICKY
    }

    /**
     * A new message replaces the text of the notice already shown instead of adding a second one.
     */
    private fun show(intent: Intent) {
        // Missing extras become empty strings, so the text views and the chat bean never get null.
        val photo = intent.getStringExtra("photo") ?: ""
        val name = intent.getStringExtra("name") ?: ""
        val message = intent.getStringExtra("message") ?: ""
        val code = intent.getStringExtra("code") ?: ""
        val mycode = intent.getStringExtra("mycode") ?: ""
        val myphoto = intent.getStringExtra("myphoto") ?: ""
        val myname = intent.getStringExtra("myname") ?: ""

        // binding also serves as the flag for the attached window, so only the first message adds
        // it.
        if (binding == null) {
            windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            binding = FloatingNotificationBinding.inflate(LayoutInflater.from(this))
            // A full-width window as tall as its content. It doesn't take focus, so input still
            // goes to what is underneath. It uses TYPE_APPLICATION_OVERLAY from Android O and
            // TYPE_PHONE before that.
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else
                    WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
            params.gravity = Gravity.TOP
            windowManager!!.addView(binding!!.root, params)
        }
        binding!!.tvName.text = name
        binding!!.tvMessage.text = message
        GlideUtils.load(this, photo, binding!!.imagePhoto)
        // The listener is replaced with each message, so a tap opens the chat with the latest
        // sender.
        binding!!.root.setOnClickListener {
            val bean = ChatInfoBean()
            // The from fields take the current user and the to fields the sender, so the chat
            // opens from the user's side.
            bean.from = mycode
            bean.fromname = myname
            bean.fromphoto = myphoto
            bean.to = code
            bean.toname = name
            bean.tophoto = photo
            val bundle = Bundle()
            bundle.putSerializable("info", bean)
            val chat = Intent(this, ChatAct::class.java)
            chat.putExtras(bundle)
            // A service has no activity task of its own, so NEW_TASK is required to start an
            // activity from it.
            chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(chat)
            // Stopping leads to onDestroy, which takes the overlay off the screen.
            stopSelf()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is removed only if it was added, and binding is then cleared.
        binding?.let {
            windowManager?.removeView(it.root)
        }
        binding = null
    }
}
