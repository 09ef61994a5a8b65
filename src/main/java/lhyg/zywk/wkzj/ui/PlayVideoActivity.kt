/*
 * Plays one video in a Jzvd player and ties playback to the activity lifecycle. The URL comes from
 * the "intent_web_url" intent extra.
 */
package lhyg.zywk.wkzj.ui

import android.os.Bundle
import android.text.TextUtils
import cn.jzvd.Jzvd
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.databinding.WkzjAcPlayVideoBinding
import cn.jzvd.JZDataSource

class PlayVideoActivity : BaseActivity<WkzjAcPlayVideoBinding>() {

    private fun playVideo(videoUrl: String?) {
        // A null or empty URL skips setup, so the player stays idle and nothing plays.
        if (!TextUtils.isEmpty(videoUrl)) {
            val dataSource = JZDataSource(videoUrl, "")
            binding!!.videoPlayer.setUp(dataSource, 0)
            binding!!.videoPlayer.startVideo()
        }
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        playVideo(intent.getStringExtra("intent_web_url"))

        binding!!.coverImage.setOnClickListener {
            finish()
        }
    }

    override fun getViewBinding(): WkzjAcPlayVideoBinding {
        return WkzjAcPlayVideoBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // Releasing every Jzvd player before super.onDestroy stops playback once the screen
        // closes.
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }
}
