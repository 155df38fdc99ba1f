/*
 * Binds ExternalSong rows and tracks which row is playing with two pieces of state: playPosition,
 * the last row whose play button was clicked, and selectedMap, a per-position playing flag. A play
 * click flips that row's flag, records the position, hands the song to the listener and redraws
 * every row; a delete click drops the flag and hands the song to the listener. The hosting screen
 * also writes selectedMap from its player callbacks, so both sides share that map. setListener
 * must be called before any click.
 */
package com.quatatec.hulumusic.ui.usersong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.quavevex.bean.song.ExternalSong
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.DateUtils
import com.quatatec.hulumusic.utils.MusicUtils

class CommonAdapter(
    val context: Context,
    var data: List<ExternalSong>,
    val showUpLoadTime: Boolean
) :
    RecyclerView.Adapter<CommonAdapter.VHolder>() {
    /**
     * Being lateinit, a click before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnPlayCallBack
    /**
     * Keyed by adapter position, not by song, so after a deletion shifts rows a flag belongs to
     * whichever song now sits at that index.
     */
    val selectedMap = LinkedHashMap<Int, Boolean>()
    /**
     * -1 means no play button has been clicked yet.
     */
    var playPosition: Int = -1
    interface OnPlayCallBack {
        fun onPlay(data: ExternalSong)
        fun deleteSong(data: ExternalSong)
    }

    fun setListener(listener: OnPlayCallBack) {
        this.mListener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.publish_song_item_layout, parent, false)
        return VHolder(itemView)
    }

    override fun onBindViewHolder(holder: VHolder, position: Int) {
        // Position is 0-based, so the first row is given 1.
        holder.tvNum.text = MusicUtils.covertNum(position + 1)
        holder.tvSongName.text = data[position].song
        holder.tvSingerName.text = data[position].singer
        holder.tvTime.text = DateUtils.formatTime(data[position].duration)
        holder.tvUploadTime.text = "上传时间:${data[position].upTime}"
        // The same uploader text is shown on every row; a null phone is printed as "null" by the
        // string template.
        holder.songUploadUser.text = "(上传者:${HuLuUser.currentUser.value?.phone})"
        if (showUpLoadTime) {
            holder.llBottom.visibility = View.VISIBLE
        } else {
            holder.llBottom.visibility = View.GONE
        }
        // For example, row 2 shows as playing only if selectedMap[2] is true and playPosition is
        // 2; every other row takes the else branch, which also resets its flag, so after a full
        // rebind at most one row looks active.
        if (selectedMap[position] == true && playPosition == position) {
            holder.btnPlay.setImageResource(R.mipmap.ic_localmusic_stop_small)
            holder.lottie.playAnimation()
            holder.ivPlayStop.visibility = View.GONE
            holder.lottie.visibility = View.VISIBLE
        } else {
            selectedMap[position] = false
            holder.lottie.pauseAnimation()
            holder.btnPlay.setImageResource(R.mipmap.ic_localmusic_play_small)
            holder.ivPlayStop.visibility = View.VISIBLE
            holder.lottie.visibility = View.GONE
        }
        holder.btnPlay.setOnClickListener {
            // The position is the one captured at bind time; clicking row 3 twice sets its flag
            // true, then false, and clicking another row lets the rebind clear row 3 through the
            // else branch.
            selectedMap[position] = selectedMap[position] != true
            playPosition = position
            mListener.onPlay(data[position])
            notifyDataSetChanged()
        }
        holder.btnDel.setOnClickListener {
            selectedMap.remove(position)
            // Only the flag is dropped here; reloading the list is left to the listener.
            mListener.deleteSong(data[position])
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class VHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvNum: TextView = v.findViewById(R.id.tv_num)
        val tvSongName: TextView = v.findViewById(R.id.tv_song_name)
        val tvSingerName: TextView = v.findViewById(R.id.tv_singer_name)
        val songUploadUser: TextView = v.findViewById(R.id.song_upload_user)
        val btnPlay: ImageButton = v.findViewById(R.id.btn_play)
        val lottie: LottieAnimationView = v.findViewById(R.id.lottieAnimationView)
        val tvTime: TextView = v.findViewById(R.id.tv_time)
        val tvUploadTime: TextView = v.findViewById(R.id.tv_upload_time)
        val tvLike: TextView = v.findViewById(R.id.tv_like)
        val llBottom: LinearLayout = v.findViewById(R.id.ll_bottom)
        val btnDel: RelativeLayout = v.findViewById(R.id.btn_del)
        val ivPlayStop: ImageView = v.findViewById(R.id.iv_play_stop)
    }
}
