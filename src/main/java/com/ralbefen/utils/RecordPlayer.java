package com.ralbefen.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class RecordPlayer {

	/**
	 * One player is shared by all instances. The completion listener is set on every play, so it
	 * reports to the callBack of the instance that started the current playback.
	 */
	private static MediaPlayer mediaPlayer;
	private Context mcontext;
	private int position;
	private String lastPath;
	// UI界面改变的回调
	public interface onChangeCallBack {
		void change(int time);
		void start(int time);
	}
	private onChangeCallBack callBack;
	private boolean isStop = false;
	private Handler handler = new Handler();

	public RecordPlayer(Context context,onChangeCallBack callBack) {
		this.mcontext = context;
		this.callBack = callBack;
	}
	public void playRecordFile(File recordFile) {
		if (recordFile==null||!recordFile.exists()) {
			return;
		}
		if(mediaPlayer==null){
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		}
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				handler.removeCallbacks(changeProgress);
				position = 0;
				// -1 tells the callback that playback has finished.
				callBack.change(-1);
			}
		});
		start(recordFile.getAbsolutePath());
	}

	public boolean isPlaying(){
		return mediaPlayer!=null && mediaPlayer.isPlaying();
	}

	private void start(String path) {
		try {
			if (!path.equals(lastPath)) {
				position = 0;
				lastPath = path;
			}
			mediaPlayer.reset();
			mediaPlayer.setDataSource(path);
			mediaPlayer.prepare();
			// Resumes from the last position saved by changeProgress. Completion resets position
			// to 0, and so does switching to a different file, so that play starts from the beginning.
			mediaPlayer.seekTo(position);
			mediaPlayer.start();	//开始播放
			callBack.start(mediaPlayer.getDuration());
			handler.post(changeProgress);
		} catch (IOException e) {
			Log.e("TAG", "播放失败", e);
			position = 0;
			callBack.change(-1);
		}
	}

	/**
	 * 更新播放进度的循环.
	 */
	private Runnable changeProgress = new Runnable() {
		@Override
		public void run() {
				if(handler!=null&&isPlaying()){
					position = mediaPlayer.getCurrentPosition();
					callBack.change(position);
				}
				// Reposts itself every 1000 ms even while playback is not running. Only
				// pausePalyer and completion remove it.
				handler.postDelayed(this, 1000);
		}
	};

	/**
	 * 暂停录音文件的播放
	 */
	public void pausePalyer() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			handler.removeCallbacks(changeProgress);
			Log.e("TAG", "停止播放");
		}
	}

}
