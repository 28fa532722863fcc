/*
 * Plays sounds through one shared MediaPlayer held by a lazily created singleton. Each play method
 * stops any current sound, resets the player, sets a new source, prepares synchronously and
 * starts, then installs the completion listener. Any exception is swallowed, so a failed play
 * stays silent.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

public class SoundUtils {

	private MediaPlayer player = new MediaPlayer();
	private static SoundUtils soundUtils;

	public static SoundUtils getInstance() {
		if (soundUtils == null) {
			soundUtils = new SoundUtils();
		}
		return soundUtils;
	}

	public void playMusic(String url, boolean isLooping,
			MediaPlayer.OnCompletionListener completionListener) {
		try {
			if (player.isPlaying()) {
				player.stop();
			}
			// reset returns the player to the idle state, which setDataSource requires after a
			// previous source.
			player.reset();
			player.setLooping(isLooping);
			player.setDataSource(url);
			player.prepare();
			player.start();
			player.setOnCompletionListener(completionListener);
		} catch (Exception e) {
		}
	}
	
	public void playAssetsMusic(Context context, String filePath, boolean isLooping,
			MediaPlayer.OnCompletionListener completionListener) {
		try {
			AssetFileDescriptor des = context.getAssets().openFd(filePath);
			if(des != null) {
				if (player.isPlaying()) {
					player.stop();
				}
				player.reset();
				player.setDataSource(des.getFileDescriptor(), des.getStartOffset(), des.getLength());
				player.setLooping(isLooping);
				player.prepare();
				player.start();
				player.setOnCompletionListener(completionListener);
			}
		} catch (Exception e) {
		}
	}
	
	public void playDefaultMusic(Context context, boolean isLooping,
						MediaPlayer.OnCompletionListener completionListener) {
		UserSettingInfo isDis = new UserSettingInfo(context);
		// The notification sound plays only when isMuteOn() returns true.
		if(isDis.isMuteOn()) {
			try {
				if (player.isPlaying()) {
					player.stop();
				}
				Uri alert = RingtoneManager
						.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
				player.reset();
				player.setLooping(isLooping);
				player.setDataSource(context,alert);
				player.prepare();
				player.start();
				player.setOnCompletionListener(completionListener);
				} catch (Exception e) {
			}
		}
	}

	public void stopMusic() {
		try {
			// Only looping playback is stopped; a one-shot sound plays to its end.
			if (player != null && player.isLooping()) {
				player.stop();
			}
		} catch (Exception e) {
		}
	}
}
