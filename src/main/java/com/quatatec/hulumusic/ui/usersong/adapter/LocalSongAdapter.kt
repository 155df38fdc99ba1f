/*
 * Shows a list of external songs and lets the user tick rows for selection, with at most ten
 * ticked at once; getSelectSong turns the current selection into JSON. Selection lives only in
 * selectedMap, keyed by each song's path. A row click changes the map and then calls
 * notifyItemChanged, so onBindViewHolder rebuilds the row's ticked state from the map.
 */
package com.quatatec.hulumusic.ui.usersong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavevex.bean.song.ExternalSong
import com.quatatec.hulumusic.utils.GsonUtil
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.utils.DateUtils
import com.quatatec.hulumusic.utils.ToastHelper

class LocalSongAdapter(val context: Context, var data: List<ExternalSong>) :
        RecyclerView.Adapter<LocalSongAdapter.LocalSongHolder>() {
    /**
     * Keyed by path, so two songs with the same path share one entry and count once toward the
     * limit of ten.
     */
    var selectedMap = HashMap<String, ExternalSong>()

    /**
     * Returns "" when nothing is selected. Otherwise it returns a JSON array of the selected songs
     * in HashMap iteration order, not in list order.
     */
    fun getSelectSong(): String{
        if(selectedMap.isEmpty()){
            return ""
        }

        var strArray = ArrayList<ExternalSong>().also { items ->
            selectedMap.map { item -> items.add(item.value) }
        }

        return GsonUtil.toJson(strArray)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalSongHolder {
        return LocalSongHolder(LayoutInflater.from(context).inflate(R.layout.local_song_item_layout, parent, false));
    }

    override fun onBindViewHolder(holder: LocalSongHolder, position: Int) {
        holder.tvSongName.text = data[position].song
        holder.tvSingerName.text = data[position].singer
        holder.songTime.text = DateUtils.formatTime(data[position].duration)
        // The ticked state is read from the map on every bind, so a recycled holder never keeps
        // the previous row's state.
        holder.ck.isSelected = selectedMap.get(data[position].path) != null
        holder.ck.setOnClickListener {
            if(holder.ck.isSelected){
                if(selectedMap.get(data[position].path)!=null){
                    selectedMap.remove(data[position].path)
                }
            }else{
                // at most ten songs can be selected at once
                if(selectedMap.size == 10){
                    ToastHelper.createToastToFail(context,"一次最多选中十首歌")
                    return@setOnClickListener
                }
                selectedMap[data[position].path] = data[position]
            }
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size;
    }


    inner class LocalSongHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvSongName: TextView = v.findViewById(R.id.tv_song_name)
        val tvSingerName: TextView = v.findViewById(R.id.tv_singer_name)
        val songTime: TextView = v.findViewById(R.id.song_time)
        val ck: TextView = v.findViewById(R.id.ck)
    }
}
