/*
 * Shows the stored top songs in a vertical list built in code. The RecyclerView is the whole
 * content view, and the list is read once in onCreate.
 */
package com.vt.musicplayero.uidisplay.uitrending;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.cache.SearchCacheManager;
import app.core.data.model.SongList;

import b.a.a.a.SongAdapter;

/**
 * Lists the top songs stored under KEY_MUSIC_TOP.
 */
public final class TrendingActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		RecyclerView recyclerView = new RecyclerView(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		SongAdapter adapter = new SongAdapter();
		recyclerView.setAdapter(adapter);
		setContentView(recyclerView);
		// The third argument is the fallback, so when nothing is stored the screen opens on an
		// empty list instead of failing.
		SongList songs = SearchCacheManager.Companion.getInstance().get("KEY_MUSIC_TOP", SongList.class, new SongList());
		if (songs != null)
		{
			adapter.submitSongs(songs);
		}
	}
}
