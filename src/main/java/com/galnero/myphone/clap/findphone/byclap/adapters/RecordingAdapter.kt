/*
 * Lists a fixed set of recordings in a RecyclerView, one row each with the file name and a
 * formatted length, and passes a tapped row's recording to the supplied callback.
 * onCreateViewHolder inflates a row, the view holder looks up its two text views once, and
 * onBindViewHolder fetches the item by position and hands it to bind, which fills the row and
 * installs the tap listener.
 */
package com.galnero.myphone.clap.findphone.byclap.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galnero.myphone.clap.findphone.byclap.R
import com.galnero.myphone.clap.findphone.byclap.utils.Recording

class RecordingAdapter(
    private val recordings: List<Recording>,
    private val onItemClick: (Recording) -> Unit
) : RecyclerView.Adapter<RecordingAdapter.RecordingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recording_item_layout, parent, false)
        return RecordingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecordingViewHolder, position: Int) {
        val recording = recordings[position]
        holder.bind(recording)
    }

    override fun getItemCount(): Int {
        return recordings.size
    }

    inner class RecordingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val fileNameTextView: TextView = itemView.findViewById(R.id.fileNameTextView)
        /**
         * Nullable because the layout may lack this view; the safe call in bind then leaves the
         * length unshown.
         */
        private val recordingLengthTextView: TextView? = itemView.findViewById(R.id.durationTv)

        fun bind(recording: Recording) {
            fileNameTextView.text = recording.fileName
            recordingLengthTextView?.text = formatRecordingLength(recording.recordingLength)
            // The listener is replaced on every bind, so a recycled row reports the recording it
            // shows now.
            itemView.setOnClickListener {
                onItemClick(recording)
            }
        }
        private fun formatRecordingLength(length: Long): String {
            // The length is in milliseconds and uses integer division, e.g. 125000 gives 2 minutes
            // and 5 seconds, printed "2:05"; minutes never wrap into hours.
            val minutes = length / 1000 / 60
            val seconds = length / 1000 % 60
            return String.format("%d:%02d", minutes, seconds)
        }
    }
}
