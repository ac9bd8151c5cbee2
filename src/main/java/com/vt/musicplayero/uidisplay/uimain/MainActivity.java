/*
 * Opens the top chart screen by adding a TopFragment straight into the window's content root, so
 * the activity needs no layout of its own.
 */
package com.vt.musicplayero.uidisplay.uimain;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.top.TopFragment;

/**
 * Hosts TopFragment. The fragment is added only on a fresh start; after recreation the fragment
 * manager restores it.
 */
public final class MainActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null)
		{
			getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, new TopFragment())
				.commit();
		}
	}
}
