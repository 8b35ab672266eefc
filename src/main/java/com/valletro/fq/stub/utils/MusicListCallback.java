/*
 * Callback for loading the music list, reporting either the loaded beans or an error message.
 */
package com.valletro.fq.stub.utils;

import com.valletro.fq.stub.entity.MusicAllBean;

import java.util.List;

public interface MusicListCallback {
	void onMusicLoaded(List<MusicAllBean> musics);

	void onError(String error);
}
