/*
 * Plays one voice clip from a URL at a time. Each start request releases the previous MediaPlayer,
 * takes transient audio focus and prepares a new player asynchronously. The static voiceUrl is set
 * only once playback begins and is cleared on each new request and on destroy. Every change posts
 * a PlanChatVoicePlaybackEvent so subscribers can re-read getVoiceUrl. Completion, errors, setup
 * failures and focus loss all end in stopSelf, and onDestroy does the cleanup.
 */
package com.telvono.travel.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import com.telvono.travel.entity.event.PlanChatVoicePlaybackEvent;

import org.greenrobot.eventbus.EventBus;
import unnamed.StringUtils;

public final class PlanChatVoiceService extends Service {
	public static final Companion Companion = new Companion();

	public static String voiceUrl;

	public static final String getVoiceUrl() {
		return voiceUrl;
	}

	public static final class Companion {
		public Companion() {}

		public final String getVoiceUrl() {
			return PlanChatVoiceService.getVoiceUrl();
		}

		public final void start(Context context, String voiceUrl) {
			context.startService(new Intent(context, PlanChatVoiceService.class).putExtra("voice_url", voiceUrl));
		}

		public final void stop(Context context) {
			context.stopService(new Intent(context, PlanChatVoiceService.class));
		}
	}

	public MediaPlayer mediaPlayer;
	public AudioFocusRequest audioFocusRequest;
	public final AudioManager.OnAudioFocusChangeListener focusListener = focusChange -> {
		// Any negative value is a focus loss, transient or permanent, and stops the service rather
		// than pausing it.
		if(focusChange < 0) {
			stopSelf();
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = null;
		voiceUrl = null;
		EventBus.getDefault().post(new PlanChatVoicePlaybackEvent());
		AudioManager audioManager = getSystemService(AudioManager.class);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			if (audioFocusRequest != null) {
				audioManager.abandonAudioFocusRequest(audioFocusRequest);
			}
		} else {
			audioManager.abandonAudioFocus(focusListener);
		}
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String voiceUrl = intent != null ? intent.getStringExtra("voice_url") : null;
		// A blank request also ends a clip already playing, because stopSelf() without a start id
		// stops the whole service.
		if(voiceUrl == null || StringUtils.isBlank(voiceUrl)) {
			stopSelf();
			return START_NOT_STICKY;
		}
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        PlanChatVoiceService.voiceUrl = null;
        EventBus.getDefault().post(new PlanChatVoicePlaybackEvent());
        AudioManager audioManager = getSystemService(AudioManager.class);
        AudioAttributes attributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build();
        // On API 26+ the old focus request is abandoned before a new one replaces it, so only one
        // is held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioFocusRequest != null) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            }
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(attributes)
                .setOnAudioFocusChangeListener(focusListener)
                .build();
            if (audioFocusRequest != null) {
                audioManager.requestAudioFocus(audioFocusRequest);
            }
		} else {
			audioManager.requestAudioFocus(
				focusListener,
				AudioManager.STREAM_MUSIC,
				AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
			);
		}
		try {
			// The player is assigned to the field before its listeners are set, so the identity
			// checks below match it. A callback from a player replaced by a later request returns
			// without acting.
			MediaPlayer mediaPlayer = this.mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioAttributes(attributes);
			mediaPlayer.setDataSource(voiceUrl);
			String voiceUrlCopy = voiceUrl;
			mediaPlayer.setOnPreparedListener(it -> {
				if(PlanChatVoiceService.this.mediaPlayer != it) {
					return;
				}
				it.start();
				PlanChatVoiceService.voiceUrl = voiceUrlCopy;
				EventBus.getDefault().post(new PlanChatVoicePlaybackEvent());
			});
			mediaPlayer.setOnCompletionListener(it -> {
				if(PlanChatVoiceService.this.mediaPlayer != it) {
					return;
				}
				stopSelf();
			});
			mediaPlayer.setOnErrorListener((mp, what, extra) -> {
				if(PlanChatVoiceService.this.mediaPlayer != mp) {
					return true;
				}
				stopSelf();
				// Returning true marks the error as handled, so MediaPlayer does not also call the
				// completion listener.
				return true;
			});
			mediaPlayer.prepareAsync();
			this.mediaPlayer = mediaPlayer;
		}catch(Exception e) {
			stopSelf();
		}
		return START_NOT_STICKY;
	}

}
